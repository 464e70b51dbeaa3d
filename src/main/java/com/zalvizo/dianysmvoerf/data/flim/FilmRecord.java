/*
 * Holds one viewing-history entry: ids, title, thumbnail, score, year, area, remarks, type and
 * time, all kept as strings. It also carries a boolean flag read through isDel and written through
 * setDel, plus a free-form dataTag. It is plain state with no logic.
 */
package com.zalvizo.dianysmvoerf.data.flim;

public class FilmRecord {

    private String look_id;

    private String vod_id;

    private String type;

    private String vod_name;

    private String vod_pic_thumb;

    /**
     * Score, year and time are strings, so any sorting or arithmetic on them needs parsing first.
     */
    private String vod_score;

    private String look_time;

    private String vod_year;

    private String vod_area;

    private String vod_remarks;

    private String vod_js;

    private String type_name;

    /**
     * Defaults to false. Its accessors are named isDel and setDel rather than after the field in
     * full.
     */
    private boolean isDel;


    /**
     * Starts as null until setDataTag runs, and nothing in this class reads or checks it.
     */
    private String dataTag;


    public String getLook_id() {
        return look_id;
    }

    public void setLook_id(String look_id) {
        this.look_id = look_id;
    }

    public String getVod_id() {
        return vod_id;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getVod_remarks() {
        return vod_remarks;
    }

    public void setVod_remarks(String vod_remarks) {
        this.vod_remarks = vod_remarks;
    }

    public String getVod_pic_thumb() {
        return vod_pic_thumb;
    }

    public void setVod_pic_thumb(String vod_pic_thumb) {
        this.vod_pic_thumb = vod_pic_thumb;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getVod_score() {
        return vod_score;
    }

    public void setVod_score(String vod_score) {
        this.vod_score = vod_score;
    }

    public String getLook_time() {
        return look_time;
    }

    public void setLook_time(String look_time) {
        this.look_time = look_time;
    }

    public String getVod_year() {
        return vod_year;
    }

    public void setVod_year(String vod_year) {
        this.vod_year = vod_year;
    }

    public String getVod_area() {
        return vod_area;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public String getVod_js() {
        return vod_js;
    }

    public void setVod_js(String vod_js) {
        this.vod_js = vod_js;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public String getDataTag() {
        return dataTag;
    }

    public void setDataTag(String dataTag) {
        this.dataTag = dataTag;
    }
}
