/*
 * Nine text fields of one search hit, read from the reply and returned unchanged. It has
 * FilmCommand's descriptive fields plus type_name, but no remarks or total.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Film found by the film search. */
public class SearchFlim {
    private String id;
    private String vod_name;
    private String vod_pic_thumb;
    /**
     * Text, so compare it with equals, not ==: two equal names read from separate replies are
     * different String objects.
     */
    private String type_name;
    private String vod_director;
    private String vod_actor;
    /**
     * Score as text; Float.parseFloat("7.2") gives 7.2f, and a null score throws
     * NullPointerException.
     */
    private String vod_score;
    private String vod_area;
    /**
     * The year is text, as in FilmCommand; guard against null or empty values before any numeric
     * use.
     */
    private String vod_year;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getVod_pic_thumb() {
        return vod_pic_thumb;
    }

    public void setVod_pic_thumb(String vod_pic_thumb) {
        this.vod_pic_thumb = vod_pic_thumb;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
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

    public String getVod_score() {
        return vod_score;
    }

    public void setVod_score(String vod_score) {
        this.vod_score = vod_score;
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
}
