/*
 * Three text fields for one daily pick, with the same field names as the first three in
 * FilmCommand, so both read the same keys.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Daily pick shown in the TV series banner. */
public class DailyCommand {
    private String id;
    private String vod_name;
    /**
     * Thumbnail address as text; null if the reply leaves it out.
     */
    private String vod_pic_thumb;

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
}
