/*
 * Carries one share request: the target platform and the link, title, text and image to show.
 */
package com.zalvizo.dianysmvoerf.model;

public class JsShareBean {

    /**
     * These five names are the same as the share fields in WebStartingSwitchBean.DataBean, so the
     * same share payload can fill either class.
     */
    private String sharePlatform;
    private String showwebsite;
    private String showtitle;
    private String showcontent;
    private String showimgUrl;

    public String getSharePlatform() {
        return sharePlatform;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public String getShowwebsite() {
        return showwebsite;
    }

    public void setShowwebsite(String showwebsite) {
        this.showwebsite = showwebsite;
    }

    public String getShowtitle() {
        return showtitle;
    }

    public void setShowtitle(String showtitle) {
        this.showtitle = showtitle;
    }

    public String getShowcontent() {
        return showcontent;
    }

    public void setShowcontent(String showcontent) {
        this.showcontent = showcontent;
    }

    public String getShowimgUrl() {
        return showimgUrl;
    }

    public void setShowimgUrl(String showimgUrl) {
        this.showimgUrl = showimgUrl;
    }
}
