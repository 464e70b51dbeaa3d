/*
 * Section bean with the same three fields as FantasyVideoShortHome; both wrap a list of
 * FantasyVideoFilm.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

/** Video section of the fantasy-video home: its title, class id and first videos. */
public class FantasyVideoFilmHome {
    private String title;
    /**
     * An int, so an absent key leaves 0, while a missing title or list stays null.
     */
    private int classId;
    private List<FantasyVideoFilm> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public List<FantasyVideoFilm> getList() {
        return list;
    }

    public void setList(List<FantasyVideoFilm> list) {
        this.list = list;
    }
}
