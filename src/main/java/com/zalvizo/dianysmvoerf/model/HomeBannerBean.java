/*
 * Holds a banner's image, link and background colour. bgColor is kept as text, so turning it into
 * a colour value needs parsing.
 */
package com.zalvizo.dianysmvoerf.model;

/** Home page banner with its background colour. */
public class HomeBannerBean {

    private String img;
    private String url;
    /**
     * Stored unparsed; nothing here checks its format.
     */
    private String bgColor;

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

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
