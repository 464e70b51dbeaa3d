/*
 * Plain data holder for one record with eleven text fields, each read and written through its own
 * getter and setter with no checks or conversion. Every value is kept as a String, including
 * film_data_num, vod_money and start_time, so any parsing into numbers or times is left to the
 * code that reads it.
 */
package com.zalvizo.dianysmvoerf.data.home;

public class YiqiSearchProDetailFree {

    /**
     * Each field starts as null and stays null until its setter is called, because no constructor
     * or initializer fills them in.
     */
    private String film_id;
    private String title;
    private String film_data_detail;
    private String film_data_num;
    private String film_data_unit;
    private String performer;
    private String is_run;
    private String vod_type;
    private String vod_money;
    private String start_time;
    private String img;

    /**
     * Getters return the stored reference as is and setters accept null, so an absent value reads
     * back as null rather than as an empty string.
     */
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

    public String getVod_type() {
        return vod_type;
    }

    public void setVod_type(String vod_type) {
        this.vod_type = vod_type;
    }

    public String getVod_money() {
        return vod_money;
    }

    public void setVod_money(String vod_money) {
        this.vod_money = vod_money;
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
}
