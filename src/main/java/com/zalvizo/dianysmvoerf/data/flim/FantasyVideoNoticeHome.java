/*
 * Pairs a section title with its list of FantasyVideoNotice entries; unlike the film and short
 * sections, it carries no class id.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

/** Upcoming-films section of the fantasy-video home. */
public class FantasyVideoNoticeHome {
    private String title;
    private List<FantasyVideoNotice> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FantasyVideoNotice> getList() {
        return list;
    }

    public void setList(List<FantasyVideoNotice> list) {
        this.list = list;
    }
}
