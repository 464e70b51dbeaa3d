/*
 * Holds one notice line of the home page as a tag string and a title string, both null until set.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Notice line of the home page. */
public class HomeNoticeData {
    private String tag;
    private String title;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
