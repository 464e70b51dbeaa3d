/*
 * Holds one home news item: an int type, text fields, a single img, a list imgs, a video and a
 * url. Every field is kept whatever type holds, and nothing here links a field to a type value, so
 * readers must use type to choose which fields to show.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

/** News item of the home page; type 1 is text, 2 several pictures, 3 a video. */
public class HomeNewsDataChild {
    /**
     * Reads 0 until setType runs, which is none of the three values named in the class comment.
     */
    private int type;
    private String title;
    private String des;
    private String from;
    /**
     * Kept as text, so no arithmetic is done on it here.
     */
    private String clicks;
    private String img;
    private List<String> imgs;
    private String video;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns the stored list itself; it is null until setImgs runs.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
