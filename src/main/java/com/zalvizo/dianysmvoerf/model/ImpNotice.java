/*
 * Holds an important notice's title, content, date and link as strings. The date is text, so
 * ordering notices needs parsing.
 */
package com.zalvizo.dianysmvoerf.model;

/** Important notice. */
public class ImpNotice {

    private String title;
    private String content;
    private String date;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
