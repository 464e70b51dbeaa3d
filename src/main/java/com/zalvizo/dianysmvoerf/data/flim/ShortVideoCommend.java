/*
 * Four text fields of one recommended short video, using the same keys title, img, url and plays
 * that FantasyVideoFilm uses.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Recommended short video. */
public class ShortVideoCommend {
    private String title;
    private String img;
    private String url;
    /**
     * Play count as text; compare only after Integer.parseInt, since as strings "9" sorts after
     * "10".
     */
    private String plays;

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

    public String getPlays() {
        return plays;
    }

    public void setPlays(String plays) {
        this.plays = plays;
    }
}
