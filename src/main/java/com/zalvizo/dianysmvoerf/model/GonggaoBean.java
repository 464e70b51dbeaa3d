/*
 * Holds an announcement's title, date, link, Android image and an int type. type stays 0 until
 * set, and nothing here limits its values or ties it to whether the image is present.
 */
package com.zalvizo.dianysmvoerf.model;

/** Announcement block of the home page; type picks its style. */
public class GonggaoBean {

    private String title;
    private String date;
    private String url;
    private String noticeImgForAndroid;
    /**
     * A plain int; its meaning is decided where it is read.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getNoticeImgForAndroid() {
        return noticeImgForAndroid;
    }

    public void setNoticeImgForAndroid(String noticeImgForAndroid) {
        this.noticeImgForAndroid = noticeImgForAndroid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
