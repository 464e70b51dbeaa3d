/*
 * Holds a film title and a creation time as raw strings; the setters store whatever they get, null
 * included, with no parsing or checks.
 */
package com.zalvizo.dianysmvoerf.data.home;

public class FilmOrderPlatChild {

    private String film_title;
    private String create_time;

    public String getFilm_title() {
        return film_title;
    }

    public void setFilm_title(String film_title) {
        this.film_title = film_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
