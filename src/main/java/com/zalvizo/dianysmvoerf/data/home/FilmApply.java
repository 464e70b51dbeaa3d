/*
 * Plain record of one free-ticket application held in six String fields, each read and written
 * only through its own getter and setter. With no constructor declared, Java supplies the
 * no-argument one, so every field starts null and stays null until its setter runs.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Free-ticket application of the user with its cinema, time and ticket code. */
public class FilmApply {
    private String vod_name;
    private String vod_pic_thumb;
    private String cinema;
    /**
     * Kept as free text, so any date format is whatever the setter was given.
     */
    private String look_time;
    /**
     * The ticket code is stored as a String; nothing here renders or checks it.
     */
    private String qrcode;
    private String remark;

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

    public String getCinema() {
        return cinema;
    }

    public void setCinema(String cinema) {
        this.cinema = cinema;
    }

    public String getLook_time() {
        return look_time;
    }

    public void setLook_time(String look_time) {
        this.look_time = look_time;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
