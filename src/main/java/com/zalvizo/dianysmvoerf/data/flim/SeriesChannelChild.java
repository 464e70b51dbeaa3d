/*
 * Describes one series item inside a channel with six String fields and plain accessors.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/**
 * With no declared constructor, every field is null until a setter runs.
 */
public class SeriesChannelChild {

    private String id;
    private String type;
    /**
     * vod_total is a String, not a number, so any count it carries must be parsed by whoever reads
     * it.
     */
    private String vod_total;
    private String vod_remarks;
    private String vod_pic_thumb;
    private String vod_name;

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

    public String getVod_total() {
        return vod_total;
    }

    public void setVod_total(String vod_total) {
        this.vod_total = vod_total;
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
}
