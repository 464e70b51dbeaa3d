// Stand-in for the NetEase NIM SDK full-text search plugin (not served by any registry): index field names.
package com.netease.nimlib.lucene.index;

/** Field names of an index record document. */
public final class IndexFields {
    public static final String TYPE = "type";
    public static final String DATA_ID = "dataid";
    public static final String ID = "id";
    public static final String TIME = "time";
    public static final String CONTENT = "content";

    private IndexFields() {
    }
}
