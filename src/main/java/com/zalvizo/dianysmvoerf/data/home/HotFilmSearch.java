/*
 * Holds one film entry in sixteen fields, each behind a plain getter and setter that store and
 * return the value unchanged. It shares the id, title, film_data, image and is_run fields with
 * HotFilm, keeps four values as int and holds the rest, money included, as strings. Unset ints
 * read 0 and unset strings read null.
 */
package com.zalvizo.dianysmvoerf.data.home;

public class HotFilmSearch {

    private int film_id;
    private String title;
    private String film_data_detail;
    private String film_data_num;
    private String film_data_unit;
    /**
     * One string, unlike HotFilmDetail's list of performer objects, so any number of performers
     * share a single text value.
     */
    private String performer;
    private int is_run;
    /**
     * Text, not a date; comparing two of these as strings orders them correctly only when both use
     * the same fixed-width format.
     */
    private String start_time;
    private String img;
    private String ver;
    private String showst;
    private String look_ponit;
    /**
     * A String here, while HotBigFilm keeps money as int, so turning it into a number needs
     * parsing and a plan for null or non-numeric text.
     */
    private String vod_money;
    /**
     * Int, 0 when never set; this class attaches no meaning to particular values.
     */
    private int vod_type;
    /**
     * An int rather than a boolean, reading 0 when never set.
     */
    private int preferential;
    private String category;

    public String getFilm_data_unit() {
        return film_data_unit;
    }

    public void setFilm_data_unit(String film_data_unit) {
        this.film_data_unit = film_data_unit;
    }

    public int getVod_type() {
        return vod_type;
    }

    public void setVod_type(int vod_type) {
        this.vod_type = vod_type;
    }

    public String getVod_money() {
        return vod_money;
    }

    public void setVod_money(String vod_money) {
        this.vod_money = vod_money;
    }

    public int getFilm_id() {
        return film_id;
    }

    public void setFilm_id(int film_id) {
        this.film_id = film_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFilm_data_detail() {
        return film_data_detail;
    }

    public void setFilm_data_detail(String film_data_detail) {
        this.film_data_detail = film_data_detail;
    }

    public String getFilm_data_num() {
        return film_data_num;
    }

    public void setFilm_data_num(String film_data_num) {
        this.film_data_num = film_data_num;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public int getIs_run() {
        return is_run;
    }

    public void setIs_run(int is_run) {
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

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getShowst() {
        return showst;
    }

    public void setShowst(String showst) {
        this.showst = showst;
    }

    public String getLook_ponit() {
        return look_ponit;
    }

    public void setLook_ponit(String look_ponit) {
        this.look_ponit = look_ponit;
    }

    public int getPreferential() {
        return preferential;
    }

    public void setPreferential(int preferential) {
        this.preferential = preferential;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
