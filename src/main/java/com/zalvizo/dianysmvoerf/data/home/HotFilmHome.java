/*
 * Groups four film lists of different item types with two integer counts and two single strings,
 * all stored and returned unchanged by plain getters and setters. The discount list reuses
 * HotBigFilm, which carries HotFilm's fields plus money.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

public class HotFilmHome {

    /**
     * Set apart from the lists, so nothing keeps them in step: a hot_film list of 3 items may sit
     * beside a count of 10, and callers must choose the count or the list size on purpose.
     */
    private int count_hot_film;
    private int count_discount_film;
    private String hot_film_img;
    private String hot_keyword;
    /**
     * Each list stays null until set, which differs from an empty list, so test for null before
     * iterating.
     */
    private List<HotFilm> hot_film;
    private List<HotFilmCap> top_film;
    private List<HotBigFilm> discount_film;
    private List<HotFilmNews> news_film;

    public int getCount_hot_film() {
        return count_hot_film;
    }

    public void setCount_hot_film(int count_hot_film) {
        this.count_hot_film = count_hot_film;
    }

    public int getCount_discount_film() {
        return count_discount_film;
    }

    public void setCount_discount_film(int count_discount_film) {
        this.count_discount_film = count_discount_film;
    }

    public List<HotFilm> getHot_film() {
        return hot_film;
    }

    public void setHot_film(List<HotFilm> hot_film) {
        this.hot_film = hot_film;
    }

    public List<HotFilmCap> getTop_film() {
        return top_film;
    }

    public void setTop_film(List<HotFilmCap> top_film) {
        this.top_film = top_film;
    }

    public List<HotBigFilm> getDiscount_film() {
        return discount_film;
    }

    public void setDiscount_film(List<HotBigFilm> discount_film) {
        this.discount_film = discount_film;
    }

    public List<HotFilmNews> getNews_film() {
        return news_film;
    }

    public void setNews_film(List<HotFilmNews> news_film) {
        this.news_film = news_film;
    }

    public String getHot_film_img() {
        return hot_film_img;
    }

    public void setHot_film_img(String hot_film_img) {
        this.hot_film_img = hot_film_img;
    }

    public String getHot_keyword() {
        return hot_keyword;
    }

    public void setHot_keyword(String hot_keyword) {
        this.hot_keyword = hot_keyword;
    }
}
