/*
 * Plain two-field bean shared by the helper and notice attachments for their imgs and files lists.
 */
package com.netease.nim.uikit.business.session.module.extension;

/** One picture or file of a team notice: its address and its original file name. */
public class YiqiCusImgsBean {

    private String file;
    /**
     * The getter and setter keep the underscore, so fastjson writes the key as original_name.
     */
    private String original_name;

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
}
