// Stand-in for the NetEase NIM SDK full-text search plugin (not served by any registry): one index record.
package com.netease.nimlib.search.model;

/**
 * A searchable text of a message: its type, data id (message id), session id, time and content.
 * Query results also carry the hit count of a session (count) and the search cursor (doc).
 */
public class NIMIndexRecord {
    public long type;
    public long dataid;
    public String id;
    public long time;
    public String content;
    public int count;
    public Object doc;

    @Override
    public String toString() {
        return "NIMIndexRecord{type=" + type + ", dataid=" + dataid + ", id=" + id + ", time=" + time
                + ", count=" + count + ", content=" + content + "}";
    }
}
