/*
 * Mutable holder for one film entry in a hot-film list. It has sixteen private fields, and each
 * one is read and written through a getter and setter that pass the value straight through with no
 * checks or conversion. The accessor names keep each field's snake_case spelling, so renaming a
 * field also changes the public method names. Nothing is set at construction, so the strings stay
 * null, is_love stays false and preferential stays 0 until a setter runs. FreeTivHotFilmFa holds a
 * list of these entries.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class FreeTivHotFilm {
    private String film_id;
    private String title;
    /**
     * is_run is a String, not a boolean, so callers must compare its text rather than test it as a
     * flag.
     */
    private String is_run;
    private String start_time;
    /**
     * film_data_num, film_data_detail and film_data_unit are three separate strings, and nothing
     * here combines or parses them.
     */
    private String film_data_num;
    private String film_data_detail;
    private String film_data_unit;
    private String img;
    private String category;
    private String performer;
    private String showst;
    private String look_ponit;
    /**
     * The only int field. When unset it reads 0 rather than null, so a missing value cannot be
     * told apart from a real 0.
     */
    private int preferential;
    private String ver;
    /**
     * love_count is text. Changing the count means the caller must parse and re-format it, and it
     * is not kept in step with is_love.
     */
    private String love_count;
    private boolean is_love;

    /**
     * The getter is named isIs_love because the is prefix is added to the field name is_love as
     * written.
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

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getLook_ponit() {
        return look_ponit;
    }

    public void setLook_ponit(String look_ponit) {
        this.look_ponit = look_ponit;
    }

    public String getShowst() {
        return showst;
    }

    public void setShowst(String showst) {
        this.showst = showst;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public String getIs_run() {
        return is_run;
    }

    public void setIs_run(String is_run) {
        this.is_run = is_run;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPreferential() {
        return preferential;
    }

    public void setPreferential(int preferential) {
        this.preferential = preferential;
    }
}
