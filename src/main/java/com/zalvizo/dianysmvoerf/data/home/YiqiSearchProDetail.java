/*
 * Bundles five result lists, three of item types from this package and two from the community and
 * model packages. Each has a plain getter and setter that keep the list reference without copying
 * it.
 */
package com.zalvizo.dianysmvoerf.data.home;

import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.model.FilmNews;

import java.util.List;

public class YiqiSearchProDetail {

    /**
     * Null until set, which differs from an empty list, so callers must test for null before
     * iterating.
     */
    private List<YiqiSearchProDetailFree> hot_film;
    private List<YiQiFilmProject> film_detail;
    /**
     * new_list and news_data are distinct fields with different item types, so setting one leaves
     * the other unchanged.
     */
    private List<YiQiProjectNews> new_list;

    /**
     * Holds CommunityCenterArticle items, while ProjectSearchAll's field of the same name holds
     * SearchBbsListBean, so the lists of the two classes cannot be assigned to each other.
     */
    private List<CommunityCenterArticle> bbs_list;
    private List<FilmNews> news_data;


    public List<YiqiSearchProDetailFree> getHot_film() {
        return hot_film;
    }

    public void setHot_film(List<YiqiSearchProDetailFree> hot_film) {
        this.hot_film = hot_film;
    }

    public List<YiQiFilmProject> getFilm_detail() {
        return film_detail;
    }

    public void setFilm_detail(List<YiQiFilmProject> film_detail) {
        this.film_detail = film_detail;
    }

    public List<YiQiProjectNews> getNew_list() {
        return new_list;
    }

    public void setNew_list(List<YiQiProjectNews> new_list) {
        this.new_list = new_list;
    }

    public List<CommunityCenterArticle> getBbs_list() {
        return bbs_list;
    }

    public void setBbs_list(List<CommunityCenterArticle> bbs_list) {
        this.bbs_list = bbs_list;
    }

    public List<FilmNews> getNews_data() {
        return news_data;
    }

    public void setNews_data(List<FilmNews> news_data) {
        this.news_data = news_data;
    }
}
