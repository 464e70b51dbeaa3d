/*
 * Holds four text values for one recommended article, each behind a plain getter and setter that
 * stores and returns the value unchanged, with no checks or conversion.
 */
package com.zalvizo.dianysmvoerf.model;

/** Recommended article in the article list. */
public class CommandArticleDetailBean {

    private String title;
    private String img;
    /**
     * The underscores carry over into the accessor names getExternal_links and getWx_group_time,
     * so tools that read properties by accessor name see these exact spellings.
     */
    private String external_links;
    private String wx_group_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getExternal_links() {
        return external_links;
    }

    public void setExternal_links(String external_links) {
        this.external_links = external_links;
    }

    public String getWx_group_time() {
        return wx_group_time;
    }

    public void setWx_group_time(String wx_group_time) {
        this.wx_group_time = wx_group_time;
    }
}
