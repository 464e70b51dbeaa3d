/*
 * Five text fields of a film listed in a topic, the same content as FilmByType but with the id
 * stored under vod_id.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Film listed in a movie topic. */
public class FilmTopicDetail {
    /**
     * Named vod_id, not id as in FilmByType and FilmCommand, so code that handles both types must
     * call the matching getter.
     */
    private String vod_id;
    private String vod_name;
    private String vod_pic_thumb;
    private String vod_remarks;
    /**
     * Score as text; null when the key is absent.
     */
    private String vod_score;

    public String getVod_id() {
        return vod_id;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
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

    public String getVod_remarks() {
        return vod_remarks;
    }

    public void setVod_remarks(String vod_remarks) {
        this.vod_remarks = vod_remarks;
    }

    public String getVod_score() {
        return vod_score;
    }

    public void setVod_score(String vod_score) {
        this.vod_score = vod_score;
    }
}
