/*
 * Holds two lists of CountMovieToday and one CountFilmTop, exposed through plain getters and
 * setters. The fields are declared between accessor pairs; their order has no effect on behavior.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

public class CountFilmHead {
    /**
     * This list and discountFilmOk are separate fields of the same element type; neither is
     * derived from the other, and both start as null.
     */
    private List<CountMovieToday> discountFilm;

    public List<CountMovieToday> getDiscountFilmOk() {
        return discountFilmOk;
    }

    public void setDiscountFilmOk(List<CountMovieToday> discountFilmOk) {
        this.discountFilmOk = discountFilmOk;
    }

    private List<CountMovieToday> discountFilmOk;

    public List<CountMovieToday> getDiscountFilm() {
        return discountFilm;
    }

    public void setDiscountFilm(List<CountMovieToday> discountFilm) {
        this.discountFilm = discountFilm;
    }

    public CountFilmTop getHot_film_tehui() {
        return hot_film_tehui;
    }

    public void setHot_film_tehui(CountFilmTop hot_film_tehui) {
        this.hot_film_tehui = hot_film_tehui;
    }

    private CountFilmTop hot_film_tehui;


}
