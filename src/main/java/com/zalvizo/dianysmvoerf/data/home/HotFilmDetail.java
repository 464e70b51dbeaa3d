/*
 * Describes one film in full: ids, titles, image strings, date text, counters and flags, plus a
 * nested company object, a list of performer objects and a list of comment image strings. Every
 * field has a plain getter and setter that stores or returns the value as given, with no
 * validation, conversion or copying of lists. Numeric and boolean fields read 0 or false and
 * object fields read null until set, so readers must tell a real zero apart from a value that
 * never arrived.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

public class HotFilmDetail {

    /**
     * Primitive int, so a missing id reads as 0.
     */
    private int film_id;

    /**
     * An int flag rather than a boolean, unlike is_click below; this class defines no meaning for
     * its values.
     */
    private int is_self;
    private String title;
    private String short_name;
    /**
     * Held as text, not a date type, so any parsing or comparison of the two time strings falls to
     * the reader.
     */
    private String start_time;
    private String img;
    private String film_bg_img;
    private String type_str;
    private String open_address;
    private String over_time_str;
    private String film_data_detail;
    private String film_data_num;
    private int film_type;
    /**
     * Kept as an int, so fractional amounts cannot be held; HotBigFilm holds its amount in a field
     * named money instead.
     */
    private int film_money;
    private String introduce;
    private int is_run;
    /**
     * A boolean whose getter is isIs_click, the is-prefix form applied to a field already named
     * is_click.
     */
    private boolean is_click;
    private int invented;
    /**
     * Counters held as int, 0 when never set; the setters accept any value, negatives included.
     */
    private int click_num;
    private String film_url;
    private String film_data_unit;
    private String film_data_logo;

    /**
     * Null until set, so it must be checked before its members are read.
     */
    private HotFilmDetailCompany company;
    /**
     * The getter returns this stored list itself, so edits made through it change this object's
     * data.
     */
    private List<HotFilmDetailActor> performer_list;

    /**
     * Holds plain strings, unlike performer_list, which holds objects.
     */
    private List<String> comment_img_list;

    public int getFilm_id() {
        return film_id;
    }

    public void setFilm_id(int film_id) {
        this.film_id = film_id;
    }

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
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

    public String getFilm_bg_img() {
        return film_bg_img;
    }

    public void setFilm_bg_img(String film_bg_img) {
        this.film_bg_img = film_bg_img;
    }

    public String getType_str() {
        return type_str;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }

    public String getOpen_address() {
        return open_address;
    }

    public void setOpen_address(String open_address) {
        this.open_address = open_address;
    }

    public String getOver_time_str() {
        return over_time_str;
    }

    public void setOver_time_str(String over_time_str) {
        this.over_time_str = over_time_str;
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

    public int getFilm_type() {
        return film_type;
    }

    public void setFilm_type(int film_type) {
        this.film_type = film_type;
    }

    public int getFilm_money() {
        return film_money;
    }

    public void setFilm_money(int film_money) {
        this.film_money = film_money;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIs_run() {
        return is_run;
    }

    public void setIs_run(int is_run) {
        this.is_run = is_run;
    }

    public boolean isIs_click() {
        return is_click;
    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }

    public int getInvented() {
        return invented;
    }

    public void setInvented(int invented) {
        this.invented = invented;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public List<HotFilmDetailActor> getPerformer_list() {
        return performer_list;
    }

    public void setPerformer_list(List<HotFilmDetailActor> performer_list) {
        this.performer_list = performer_list;
    }

    public List<String> getComment_img_list() {
        return comment_img_list;
    }

    public void setComment_img_list(List<String> comment_img_list) {
        this.comment_img_list = comment_img_list;
    }

    public String getFilm_data_unit() {
        return film_data_unit;
    }

    public void setFilm_data_unit(String film_data_unit) {
        this.film_data_unit = film_data_unit;
    }

    public String getFilm_data_logo() {
        return film_data_logo;
    }

    public void setFilm_data_logo(String film_data_logo) {
        this.film_data_logo = film_data_logo;
    }

    public HotFilmDetailCompany getCompany() {
        return company;
    }

    public void setCompany(HotFilmDetailCompany company) {
        this.company = company;
    }

    public String getFilm_url() {
        return film_url;
    }

    public void setFilm_url(String film_url) {
        this.film_url = film_url;
    }
}
