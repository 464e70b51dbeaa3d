/*
 * Holds one film of the screening list: an int film_id; title, img, performer, start_time,
 * film_data_num and film_data_detail as Strings; and an int is_run. Fields are filled only through
 * setters, so the ints start at 0 and the Strings at null.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Film of the hot-film screening list. */
public class HotFilmScreen {
    private int film_id;
    private String title;
    private String img;
    private String performer;
    private String start_time;
    /**
     * Kept as a String even though its name ends in num, so no arithmetic happens on it here.
     */
    private String film_data_num;
    private String film_data_detail;
    /**
     * An int here, while YiQiFilmProject holds its is_run as a String, so values from the two
     * cannot be compared without converting one of them.
     */
    private int is_run;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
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

    public int getIs_run() {
        return is_run;
    }

    public void setIs_run(int is_run) {
        this.is_run = is_run;
    }
}
