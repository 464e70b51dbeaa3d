/*
 * Carries one entry of the weekend list as six String fields, each read and written through its
 * own getter and setter with no checks.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/**
 * No constructor is declared, so instances start from the implicit no-argument one with every
 * field null until set.
 */
public class FilmWeekend {

    private String id;
    private String vod_name;
    /**
     * vod_periods is a String, so any number it holds is not parsed here.
     */
    private String vod_periods;
    private String vod_remarks;
    private String vod_pic_slide;
    private String type;

    public String getVod_periods() {
        return vod_periods;
    }

    public void setVod_periods(String vod_periods) {
        this.vod_periods = vod_periods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVod_remarks() {
        return vod_remarks;
    }

    public void setVod_remarks(String vod_remarks) {
        this.vod_remarks = vod_remarks;
    }

    public String getVod_pic_slide() {
        return vod_pic_slide;
    }

    public void setVod_pic_slide(String vod_pic_slide) {
        this.vod_pic_slide = vod_pic_slide;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }
}
