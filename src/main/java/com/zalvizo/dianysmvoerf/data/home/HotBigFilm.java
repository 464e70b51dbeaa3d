/*
 * Holds one film entry in eight fields with matching getters and setters; it has the same fields
 * as HotFilm plus an integer money value.
 */
package com.zalvizo.dianysmvoerf.data.home;

public class HotBigFilm {

    private int film_id;
    private String title;
    private String film_data_detail;
    /**
     * The film_data values are kept as strings, so any numeric meaning must be parsed by the
     * reader, who also has to handle null or non-numeric text.
     */
    private String film_data_num;
    private String film_data_unit;
    private String img;
    /**
     * An int rather than a boolean; this class gives no meaning to particular values, and it reads
     * 0 when never set.
     */
    private int is_run;
    /**
     * Integer only, so fractional amounts cannot be held here; 0 when never set.
     */
    private int money;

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

    public int getIs_run() {
        return is_run;
    }

    public void setIs_run(int is_run) {
        this.is_run = is_run;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
