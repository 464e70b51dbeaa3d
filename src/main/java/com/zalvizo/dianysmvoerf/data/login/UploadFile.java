/*
 * Describes an uploaded file by its address, original name and size, all strings with plain
 * accessors; its fields match those of NetTeamNoticeImg.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Uploaded file as returned by the upload api. */
public class UploadFile {
    private String file;
    private String original_name;
    /**
     * Kept as text, so any size-limit check needs parsing first.
     */
    private String size;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getOriginal_name() {
        return original_name;
    }

    public void setOriginal_name(String original_name) {
        this.original_name = original_name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
