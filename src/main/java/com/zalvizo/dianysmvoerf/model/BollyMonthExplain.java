/*
 * Holds one monthly article's full title, a shorter title, an image, a date and a target address
 * as plain strings.
 */
package com.zalvizo.dianysmvoerf.model;

/** Monthly box-office commentary article. */
public class BollyMonthExplain {

    private String title;
    /**
     * Kept separately from title; nothing here derives one from the other or limits its length.
     */
    private String shortTitle;
    private String img;
    /**
     * Raw text, so sorting articles by date needs parsing first.
     */
    private String date;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
