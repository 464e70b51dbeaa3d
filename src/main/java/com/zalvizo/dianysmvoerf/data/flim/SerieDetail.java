/*
 * Record of one title: descriptive text fields plus a nested list, all read from the reply and
 * returned unchanged.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

/** Detail of a film or series; info holds the episode play urls of each source. */
public class SerieDetail {
    private String id;
    /**
     * url is a single string kept beside info's nested lists; nothing here ties it to any entry of
     * info.
     */
    private String url;
    private String vod_name;
    /**
     * Blurb text as sent; nothing here trims or shortens it.
     */
    private String vod_blurb;
    private String vod_pic_thumb;
    private String vod_area;
    private String vod_year;
    /**
     * Version text stored as given, apart from the score and year fields.
     */
    private String vod_version;
    private String vod_score;
    private String vod_director;
    private String vod_actor;
    /**
     * Two levels of lists, where each outer entry holds an inner list of strings. Either level can
     * be empty and the whole field null, so check before indexing, e.g. info.get(0).get(0) throws
     * IndexOutOfBoundsException when the outer list is empty.
     */
    private List<List<String>> info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getVod_blurb() {
        return vod_blurb;
    }

    public void setVod_blurb(String vod_blurb) {
        this.vod_blurb = vod_blurb;
    }

    public String getVod_pic_thumb() {
        return vod_pic_thumb;
    }

    public void setVod_pic_thumb(String vod_pic_thumb) {
        this.vod_pic_thumb = vod_pic_thumb;
    }

    public String getVod_area() {
        return vod_area;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public String getVod_year() {
        return vod_year;
    }

    public void setVod_year(String vod_year) {
        this.vod_year = vod_year;
    }

    public String getVod_version() {
        return vod_version;
    }

    public void setVod_version(String vod_version) {
        this.vod_version = vod_version;
    }

    public String getVod_score() {
        return vod_score;
    }

    public void setVod_score(String vod_score) {
        this.vod_score = vod_score;
    }

    public String getVod_director() {
        return vod_director;
    }

    public void setVod_director(String vod_director) {
        this.vod_director = vod_director;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public void setVod_actor(String vod_actor) {
        this.vod_actor = vod_actor;
    }

    public List<List<String>> getInfo() {
        return info;
    }

    /**
     * Stores the given list itself, not a copy, so changes the caller makes afterwards show
     * through getInfo.
     */
    public void setInfo(List<List<String>> info) {
        this.info = info;
    }
}
