/*
 * Holds a project news item's title, image and link. Each is a string stored and returned exactly
 * as set, with no checks.
 */
package com.zalvizo.dianysmvoerf.model;

/** Film project news. */
public class FilmProjectNewsBean {

    private String title;
    private String img;
    private String url;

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
}
