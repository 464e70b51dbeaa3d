/*
 * Holds an entry's title, Android image and link, each stored exactly as set. Nothing here checks
 * the link or image value.
 */
package com.zalvizo.dianysmvoerf.model;

/** Film data page entry. */
public class FilmWebData {

    private String title;
    private String imgForAndroid;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgForAndroid() {
        return imgForAndroid;
    }

    public void setImgForAndroid(String imgForAndroid) {
        this.imgForAndroid = imgForAndroid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
