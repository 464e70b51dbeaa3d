/*
 * Six text fields of one library film, a subset of FilmCommand's fields with the same names, so
 * both read the same keys.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Film listed in the movie library by type, area and year. */
public class FilmByType {
    private String id;
    private String vod_name;
    private String vod_pic_thumb;
    /**
     * The score is text, so parse it before comparing, e.g. Float.parseFloat("8.5") gives 8.5f,
     * while a null score throws NullPointerException and a blank one NumberFormatException.
     */
    private String vod_score;
    private String vod_remarks;
    /**
     * vod_remarks and vod_total are kept as sent; nothing here relates the total to the remarks.
     */
    private String vod_total;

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

    public String getVod_score() {
        return vod_score;
    }

    public void setVod_score(String vod_score) {
        this.vod_score = vod_score;
    }

    public String getVod_remarks() {
        return vod_remarks;
    }

    public void setVod_remarks(String vod_remarks) {
        this.vod_remarks = vod_remarks;
    }

    public String getVod_total() {
        return vod_total;
    }

    public void setVod_total(String vod_total) {
        this.vod_total = vod_total;
    }
}
