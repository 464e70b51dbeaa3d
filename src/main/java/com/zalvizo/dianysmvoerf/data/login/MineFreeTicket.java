/*
 * Holds one free ticket's display data: title, image, an int status with its text description, the
 * film address and time, and a tip.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Free ticket of the user with its status. */
public class MineFreeTicket {
    private String title;
    private String img;
    /**
     * Primitive int, so a ticket whose status was never set has status 0; statusDes is a separate
     * string and is not derived from this code.
     */
    private int status;
    private String statusDes;
    private String filmAddr;
    /**
     * Kept as raw text; no date handling happens here.
     */
    private String filmTime;
    /**
     * Free text, null until set.
     */
    private String tip;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getFilmAddr() {
        return filmAddr;
    }

    public void setFilmAddr(String filmAddr) {
        this.filmAddr = filmAddr;
    }

    public String getFilmTime() {
        return filmTime;
    }

    public void setFilmTime(String filmTime) {
        this.filmTime = filmTime;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
