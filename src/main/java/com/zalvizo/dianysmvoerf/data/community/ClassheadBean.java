/*
 * Bean of two strings read from a reply; the field names keep the reply's snake_case keys, so
 * renaming class_name breaks the mapping.
 */
package com.zalvizo.dianysmvoerf.data.community;

/** Header of a community class page: its name and cover image. */
public class ClassheadBean {
    private String class_name;
    private String img;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
