/*
 * Holds one news block of the home page as a title, a moreText and a list of HomeNewsDataChild
 * items.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

/** News block of the home page. */
public class HomeNewsData {
    private String title;
    private String moreText;
    private List<HomeNewsDataChild> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    /**
     * Returns the stored list itself, not a copy, and null until setList runs.
     */
    public List<HomeNewsDataChild> getList() {
        return list;
    }

    public void setList(List<HomeNewsDataChild> list) {
        this.list = list;
    }
}
