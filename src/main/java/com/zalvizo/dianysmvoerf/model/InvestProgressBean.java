/*
 * Holds one progress step's title and time. time is text, so ordering steps by it needs parsing.
 */
package com.zalvizo.dianysmvoerf.model;

/** Progress step of an investment. */
public class InvestProgressBean {

    private String title;
    private String time;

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
}
