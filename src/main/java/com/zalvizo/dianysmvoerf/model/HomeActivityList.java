/*
 * Holds one activity entry: title, image, date, link and two int flags, isNew and status. Both
 * flags stay 0 until set, and nothing here limits their values.
 */
package com.zalvizo.dianysmvoerf.model;

/** Activity in the home page activity list. */
public class HomeActivityList {

    private String title;
    private String img;
    private String date;
    private String url;
    /**
     * An int rather than a boolean, so any value can be stored.
     */
    private int isNew;
    /**
     * A plain int; its meaning is decided where it is read.
     */
    private int status;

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

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
