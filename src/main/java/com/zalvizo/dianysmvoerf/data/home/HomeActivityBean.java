/*
 * Holds one activity block of the home page as four Strings, title, moreText, img and url, all
 * null until set.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Activity block of the home page. */
public class HomeActivityBean {
    private String title;
    private String moreText;
    private String img;
    /**
     * Stored as given; nothing here checks that it is a well-formed address.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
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
}
