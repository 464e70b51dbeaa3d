/*
 * Data holder for a film entry with plain getters and setters, used as the element type of
 * FreeTicketHome's discount_film list. Its fields largely match CountMovieToday, but money is an
 * int here. It adds film_status, is_love and love_count. The fields preferential, is_love and
 * love_count are declared after some accessors; their position has no effect.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class DiscountFilmBean {

    private String rt;
    private String film_id;
    private String title;
    private String showst;
    private String ver;
    private String film_data_num;
    private String film_data_detail;
    private String film_data_unit;
    private String look_ponit;
    private String img;
    private String is_run;
    /**
     * Stored as an int, unlike the String money in CountMovieToday and CountFilmHis, so a
     * fractional amount cannot be held here.
     */
    private int money;
    /**
     * A primitive int, so an unset value reads 0.
     */
    private int dif;
    private String ticket_sum_num;
    private String ticket_str;
    /**
     * Another int status alongside ticket_status; both default to 0 when unset, and this class
     * never relates them.
     */
    private int film_status;
    private int ticket_status;

    public String getLove_count() {
        return love_count;
    }

    public void setLove_count(String love_count) {
        this.love_count = love_count;
    }

    /**
     * The getter is named isIs_love because it applies the boolean "is" prefix to a field that
     * already starts with "is_".
     */
    public boolean isIs_love() {
        return is_love;
    }

    public void setIs_love(boolean is_love) {
        this.is_love = is_love;
    }
    private int preferential;

    /**
     * Defaults to false until set.
     */
    private boolean is_love;

    /**
     * A count kept as a String, so it must be parsed before incrementing or comparing.
     */
    private String love_count;

    public int getPreferential() {
        return preferential;
    }

    public void setPreferential(int preferential) {
        this.preferential = preferential;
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

    public String getShowst() {
        return showst;
    }

    public void setShowst(String showst) {
        this.showst = showst;
    }

    public int getDif() {
        return dif;
    }

    public void setDif(int dif) {
        this.dif = dif;
    }

    public String getTicket_str() {
        return ticket_str;
    }

    public void setTicket_str(String ticket_str) {
        this.ticket_str = ticket_str;
    }

    public int getTicket_status() {
        return ticket_status;
    }

    public void setTicket_status(int ticket_status) {
        this.ticket_status = ticket_status;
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

    public String getLook_ponit() {
        return look_ponit;
    }

    public void setLook_ponit(String look_ponit) {
        this.look_ponit = look_ponit;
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

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getTicket_sum_num() {
        return ticket_sum_num;
    }

    public void setTicket_sum_num(String ticket_sum_num) {
        this.ticket_sum_num = ticket_sum_num;
    }

    public int getFilm_status() {
        return film_status;
    }

    public void setFilm_status(int film_status) {
        this.film_status = film_status;
    }
}
