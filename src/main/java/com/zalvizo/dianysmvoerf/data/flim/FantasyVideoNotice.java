/*
 * Plain bean for one announced film: seven text fields plus a label list, read from the reply and
 * returned unchanged.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

/** Upcoming film announced in the fantasy-video section. */
public class FantasyVideoNotice {
    private String title;
    private String img;
    /**
     * url and filmUrl are separate addresses; nothing here relates one to the other.
     */
    private String url;
    private String filmUrl;
    private String director;
    private String performer;
    /**
     * A second title string, kept apart from title; nothing here chooses between them.
     */
    private String showTitle;
    /**
     * Zero or more label strings, null if the key is absent, so check before iterating or joining,
     * e.g. String.join(" / ", labels) throws NullPointerException on null.
     */
    private List<String> labels;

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

    public String getFilmUrl() {
        return filmUrl;
    }

    public void setFilmUrl(String filmUrl) {
        this.filmUrl = filmUrl;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
