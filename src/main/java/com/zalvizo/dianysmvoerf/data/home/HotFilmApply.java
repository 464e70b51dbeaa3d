/*
 * Holds one free-ticket application for a hot film: the film's title and image, the chosen city
 * and cinema, the viewing and application times as text, and a list of remark tags. It is a plain
 * bean of getters and setters with no checks. Being Serializable lets it be put in a Bundle or an
 * intent extra whole, which is how the tests pass one to HotFilmApplyResultFragment.newInstance.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.io.Serializable;
import java.util.List;

/** Hot-film free-ticket application. */
public class HotFilmApply implements Serializable {
    private String title;
    private String img;
    private String city;
    private String cinema;
    /**
     * Both times are plain strings with no parsing or format check; the tests send look_time as
     * "2019-02-10 19:30".
     */
    private String look_time;
    private String apply_time;
    /**
     * Null until set; the getter hands back the stored list itself, so changes to it show through
     * the bean.
     */
    private List<String> remark_tag;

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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public List<String> getRemark_tag() {
        return remark_tag;
    }

    public void setRemark_tag(List<String> remark_tag) {
        this.remark_tag = remark_tag;
    }
}
