/*
 * Aggregate data holder for one home-screen payload, with plain getters and setters. It holds
 * lists of news, hot, top and discount films, menu entries and special lists, plus hot keywords
 * and two nested beans. A few plain strings cover an advert text, an image and two counts. No list
 * has a default, so any list that was never set is null rather than empty, and callers must check
 * before iterating.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

public class FreeTicketHome {
    private String advert_str;
    /**
     * A count kept as a String, like count_discount_film, so it must be parsed before numeric use.
     */
    private String count_hot_film;

    public DataWonderfulBean getData_wonderful() {
        return data_wonderful;
    }

    public void setData_wonderful(DataWonderfulBean data_wonderful) {
        this.data_wonderful = data_wonderful;
    }

    /**
     * A single nested object rather than a list, and null until set.
     */
    private DataWonderfulBean data_wonderful;

    public String getCount_discount_film() {
        return count_discount_film;
    }

    public void setCount_discount_film(String count_discount_film) {
        this.count_discount_film = count_discount_film;
    }

    public String getCount_hot_film() {
        return count_hot_film;
    }

    public void setCount_hot_film(String count_hot_film) {
        this.count_hot_film = count_hot_film;
    }

    /**
     * Set independently of discount_film; nothing here keeps this count equal to that list's size.
     */
    private String count_discount_film;

    public List<String> getHot_keyword() {
        return hot_keyword;
    }

    public void setHot_keyword(List<String> hot_keyword) {
        this.hot_keyword = hot_keyword;
    }

    public String getAdvert_str() {
        return advert_str;
    }

    public void setAdvert_str(String advert_str) {
        this.advert_str = advert_str;
    }

    /**
     * The hot keywords are plain strings; the list is null until setHot_keyword is called.
     */
    private List<String> hot_keyword;

    public List<NewsFilmBean> getNews_film() {
        return news_film;
    }

    public void setNews_film(List<NewsFilmBean> news_film) {
        this.news_film = news_film;
    }

    private List<NewsFilmBean> news_film;
    private List<HotFilmBean> hot_film;
    private List<TopFilmBean> top_film;
    /**
     * The elements are the DiscountFilmBean type, whose money field is an int.
     */
    private List<DiscountFilmBean> discount_film;
    private List<MenuBean> menu;
    private List<SpecialListBeanFa> special_list;

    public String getHot_film_img() {
        return hot_film_img;
    }

    public void setHot_film_img(String hot_film_img) {
        this.hot_film_img = hot_film_img;
    }

    private String hot_film_img;

    public NewsRecommendFilmBean getNews_recommend_film() {
        return news_recommend_film;
    }

    public void setNews_recommend_film(NewsRecommendFilmBean news_recommend_film) {
        this.news_recommend_film = news_recommend_film;
    }

    /**
     * Another single nested object, and null until setNews_recommend_film is called.
     */
    private NewsRecommendFilmBean news_recommend_film;

    public List<HotFilmBean> getHot_film() {
        return hot_film;
    }

    public void setHot_film(List<HotFilmBean> hot_film) {
        this.hot_film = hot_film;
    }

    public List<TopFilmBean> getTop_film() {
        return top_film;
    }

    public void setTop_film(List<TopFilmBean> top_film) {
        this.top_film = top_film;
    }

    public List<DiscountFilmBean> getDiscount_film() {
        return discount_film;
    }

    public void setDiscount_film(List<DiscountFilmBean> discount_film) {
        this.discount_film = discount_film;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    public List<SpecialListBeanFa> getSpecial_list() {
        return special_list;
    }

    public void setSpecial_list(List<SpecialListBeanFa> special_list) {
        this.special_list = special_list;
    }



}
