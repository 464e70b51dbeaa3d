/*
 * Holds one weekly article's title, cycle, day, date and target address as five plain strings with
 * no checks.
 */
package com.zalvizo.dianysmvoerf.model;

/** Weekly box-office commentary article. */
public class BollyWeekExplain {

    private String title;
    /**
     * The cycle, day and date are stored independently, so the class keeps no consistency between
     * them.
     */
    private String cycle;
    private String day;
    private String date;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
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
