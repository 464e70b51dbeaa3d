/*
 * Holds one company notice as title, time and url Strings plus an int isReaded.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Company notice of the message center. */
public class CompanyNotice {
    private String title;
    private String time;
    private String url;
    /**
     * An int rather than a boolean; a notice whose value was never set reads 0.
     */
    private int isReaded;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }
}
