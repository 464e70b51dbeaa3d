/*
 * Holds a recommended film's title, image, target address and click count as four strings with
 * plain accessors.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Recommended news film of the free-ticket home. */
public class NewsRecommendFilmBean {
    private String title;
    private String img;
    private String url;
    /**
     * The click count is a string, so sorting it as text would put "9" after "10"; parse it first
     * to get numeric order.
     */
    private String clicks;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }
}
