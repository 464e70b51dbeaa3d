/*
 * Serializable video record shared by the film and short-video sections of the fantasy-video home,
 * both of which hold lists of it.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.io.Serializable;

/** Video of the fantasy-video section (film clip, photo story or short video). */
public class FantasyVideoFilm implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing a field makes copies serialized earlier unreadable.
     */
    private String video_id;
    private String title;
    private String img;
    /**
     * video and url are separate fields; nothing here picks which one is played.
     */
    private String video;
    private String url;
    /**
     * plays, loves, comments and shares are strings, so parse them before comparing, since as text
     * "9" sorts after "10".
     */
    private String plays;
    private String loves;
    private String comments;
    private String shares;
    /**
     * Kept as text exactly as sent; nothing here parses it as a date.
     */
    private String date;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getPlays() {
        return plays;
    }

    public void setPlays(String plays) {
        this.plays = plays;
    }

    public String getLoves() {
        return loves;
    }

    public void setLoves(String loves) {
        this.loves = loves;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
