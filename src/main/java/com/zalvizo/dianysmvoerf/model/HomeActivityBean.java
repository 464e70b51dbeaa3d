/*
 * Holds a cover image and a link for one activity, both stored exactly as set with no checks.
 */
package com.zalvizo.dianysmvoerf.model;

/** Activity shown in the home page ad dialog. */
public class HomeActivityBean {

    private String coverImg;
    private String url;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
