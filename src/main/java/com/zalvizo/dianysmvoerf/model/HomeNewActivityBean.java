/*
 * Holds an image and a link for one block, each stored exactly as set.
 */
package com.zalvizo.dianysmvoerf.model;

/** Activity block of the home page. */
public class HomeNewActivityBean {

    private String img;
    private String url;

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
