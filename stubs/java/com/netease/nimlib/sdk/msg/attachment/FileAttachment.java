// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the attachment of a file
// message.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

/**
 * A local file: its path, size, display name and extension (the part of the name after the last
 * dot, empty when there is none).
 */
public class FileAttachment implements MsgAttachment {

    private final String path;
    private final long size;
    private final String displayName;
    private final String extension;

    /**
     * Describes a local file; the display name defaults to the file's own name.
     */
    public FileAttachment(File file, String displayName) {
        this.path = file.getPath();
        this.size = file.length();
        this.displayName = displayName != null ? displayName : file.getName();
        int dot = file.getName().lastIndexOf('.');
        this.extension = dot >= 0 ? file.getName().substring(dot + 1) : "";
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * The local path is only kept in the stored form, never sent.
     */
    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        if (!send) {
            json.put("path", path);
        }
        json.put("size", size);
        json.put("name", displayName);
        json.put("ext", extension);
        return json.toJSONString();
    }
}
