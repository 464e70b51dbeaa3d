/*
 * Models the result of a topic detail request: the topic's own id, name and picture, the id, name
 * and picture of the next topic, and the list of FilmTopicDetail entries under info.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

public class MovieTopicDetail {

    private String id;
    private String zt_name;
    private String zt_pic;
    /**
     * next_zt_id is a String, the same type as the topicId parameter the detail request takes.
     */
    private String next_zt_id;
    private String next_zt_name;
    private String next_zt_pic;
    /**
     * info is null until setInfo runs.
     */
    private List<FilmTopicDetail> info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZt_name() {
        return zt_name;
    }

    public void setZt_name(String zt_name) {
        this.zt_name = zt_name;
    }

    public String getZt_pic() {
        return zt_pic;
    }

    public void setZt_pic(String zt_pic) {
        this.zt_pic = zt_pic;
    }

    public String getNext_zt_id() {
        return next_zt_id;
    }

    public void setNext_zt_id(String next_zt_id) {
        this.next_zt_id = next_zt_id;
    }

    public String getNext_zt_name() {
        return next_zt_name;
    }

    public void setNext_zt_name(String next_zt_name) {
        this.next_zt_name = next_zt_name;
    }

    public String getNext_zt_pic() {
        return next_zt_pic;
    }

    public void setNext_zt_pic(String next_zt_pic) {
        this.next_zt_pic = next_zt_pic;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; setInfo likewise keeps the caller's list.
     */
    public List<FilmTopicDetail> getInfo() {
        return info;
    }

    public void setInfo(List<FilmTopicDetail> info) {
        this.info = info;
    }
}
