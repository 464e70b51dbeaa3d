/*
 * Mutable holder for one top-film record with seventeen private fields. It has every HotFilmBean
 * field except is_run, plus performer, tag_type, tag and money. Each accessor passes its value
 * straight through, and nothing is set at construction.
 */
package com.zalvizo.dianysmvoerf.data.login;

/**
 * 顶部电影的数据结构
 */
public class TopFilmBean {
    /**
     * The only int field. It reads 0 when unset, so an absent value and a real 0 look the same.
     */
    private int preferential;
    private String film_id;
    private String title;
    /**
     * tag_type and tag are separate strings, and nothing here keeps them consistent with each
     * other.
     */
    private String tag_type;
    private String tag;
    /**
     * money is a String, so an amount must be parsed before any arithmetic and keeps whatever
     * format it arrived in.
     */
    private String money;
    private String img;
    private String performer;
    private String showst;
    private String rt;
    private String ver;
    private String look_ponit;
    private String film_data_num;
    private String film_data_detail;
    private String film_data_unit;
    /**
     * is_love and love_count change independently, so toggling the flag does not update the count.
     */
    private boolean is_love;
    private String love_count;

    public int getPreferential() {
        return preferential;
    }

    public void setPreferential(int preferential) {
        this.preferential = preferential;
    }

    /**
     * isIs_love comes from adding the is prefix to the field name is_love.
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

    public String getTag_type() {
        return tag_type;
    }

    public void setTag_type(String tag_type) {
        this.tag_type = tag_type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public String getShowst() {
        return showst;
    }

    public void setShowst(String showst) {
        this.showst = showst;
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
}
