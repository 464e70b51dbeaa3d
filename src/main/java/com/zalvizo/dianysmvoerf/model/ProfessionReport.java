/*
 * Holds one industry report: title, image, date and url, as strings stored unchanged. Unlike
 * ProReportList, it has an image but no abstract or new flag, and date stays text that the class
 * never parses.
 */
package com.zalvizo.dianysmvoerf.model;

/** Industry report. */
public class ProfessionReport {

    private String title;
    private String img;
    private String date;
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
