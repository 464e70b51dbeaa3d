/*
 * Mutable holder for one hot-film record, with fourteen private fields, each read and written
 * through a plain getter and setter. It shares most field names with FreeTivHotFilm and
 * TopFilmBean but not all of them. Unlike FreeTivHotFilm, it has rt but no category, performer or
 * start_time, so values must be moved between these classes field by field. When unset, strings
 * read null, preferential reads 0 and is_love reads false.
 */
package com.zalvizo.dianysmvoerf.data.login;

/**
 * 热门电影的数据结构
 */
public class HotFilmBean {

    private String film_id;
    private String title;
    /**
     * rt is kept as raw text, and this class never parses it.
     */
    private String rt;
    private String ver;
    private String film_data_num;
    private String film_data_detail;
    private String film_data_unit;
    private String img;
    /**
     * is_run is a String rather than a boolean, as in FreeTivHotFilm.
     */
    private String is_run;
    private String showst;
    private String look_ponit;
    /**
     * When unset, preferential reads 0, which cannot be told apart from a value that was set to 0.
     */
    private int preferential;
    /**
     * love_count is a String and is_love is a separate boolean. Setting one leaves the other
     * unchanged.
     */
    private String love_count;
    private boolean is_love;

    public int getPreferential() {
        return preferential;
    }

    public void setPreferential(int preferential) {
        this.preferential = preferential;
    }

    /**
     * The getter name adds the is prefix to the field name is_love, which gives isIs_love.
     */
    public boolean isIs_love() {
        return is_love;
    }

    public void setIs_love(boolean is_love) {
        this.is_love = is_love;
    }

    public String getLove_count() {
        return love_count;
    }

    public void setLove_count(String love_count) {
        this.love_count = love_count;
    }

    public String getLook_ponit() {
        return look_ponit;
    }

    public void setLook_ponit(String look_ponit) {
        this.look_ponit = look_ponit;
    }

    public String getFilm_id() {
        return film_id;
    }

    public void setFilm_id(String film_id) {
        this.film_id = film_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getRt() {
        return rt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public String getFilm_data_num() {
        return film_data_num;
    }

    public void setFilm_data_num(String film_data_num) {
        this.film_data_num = film_data_num;
    }

    public String getFilm_data_detail() {
        return film_data_detail;
    }

    public void setFilm_data_detail(String film_data_detail) {
        this.film_data_detail = film_data_detail;
    }

    public String getFilm_data_unit() {
        return film_data_unit;
    }

    public void setFilm_data_unit(String film_data_unit) {
        this.film_data_unit = film_data_unit;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIs_run() {
        return is_run;
    }

    public void setIs_run(String is_run) {
        this.is_run = is_run;
    }

    public String getShowst() {
        return showst;
    }

    public void setShowst(String showst) {
        this.showst = showst;
    }
}
