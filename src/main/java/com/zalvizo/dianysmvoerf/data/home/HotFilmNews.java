/*
 * Holds one news item of the hot-film page: title, content, img, film_bg_img and url Strings, each
 * read and written only through its getter and setter.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** News of the hot-film page. */
public class HotFilmNews {
    private String title;
    private String content;
    private String img;
    /**
     * Kept apart from img, so one item carries two separate image references.
     */
    private String film_bg_img;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFilm_bg_img() {
        return film_bg_img;
    }

    public void setFilm_bg_img(String film_bg_img) {
        this.film_bg_img = film_bg_img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
