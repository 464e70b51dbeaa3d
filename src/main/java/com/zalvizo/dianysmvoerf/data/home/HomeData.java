/*
 * Gathers seven lists and two single nested objects into one holder, each reached through a plain
 * getter and setter with no checks. The getters return the stored reference itself, so a caller
 * that changes a returned list changes this object's data too. Any part never set stays null,
 * which is distinct from an empty list, so readers must test for null before iterating.
 */
package com.zalvizo.dianysmvoerf.data.home;

import com.zalvizo.dianysmvoerf.model.HomeMenuBean;

import java.util.List;

public class HomeData {
    private List<HomeBannerData> banner;
    private List<HomeNoticeData> notice;
    private List<HomeActivityBean> activity;
    private List<HomeCapsuleBannerBean> capsuleBanner;
    /**
     * This item type comes from the model package, while the other item types here belong to this
     * package.
     */
    private List<HomeMenuBean> menu;
    private List<HomePorcelainBannerBean> porcelainBanner;
    /**
     * Holds plain strings, unlike the other lists, which hold item objects.
     */
    private List<String> searchDefault;
    /**
     * Single objects rather than lists, so each holds one section and stays null until set.
     */
    private HomeEntertainment entertainment;
    private HomeNewsData news;

    public List<String> getSearchDefault() {
        return searchDefault;
    }

    public void setSearchDefault(List<String> searchDefault) {
        this.searchDefault = searchDefault;
    }

    public HomeNewsData getNews() {
        return news;
    }

    public void setNews(HomeNewsData news) {
        this.news = news;
    }

    public HomeEntertainment getEntertainment() {
        return entertainment;
    }

    public void setEntertainment(HomeEntertainment entertainment) {
        this.entertainment = entertainment;
    }

    public List<HomeActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<HomeActivityBean> activity) {
        this.activity = activity;
    }

    public List<HomeBannerData> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeBannerData> banner) {
        this.banner = banner;
    }

    public List<HomeMenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<HomeMenuBean> menu) {
        this.menu = menu;
    }

    public List<HomeNoticeData> getNotice() {
        return notice;
    }

    public void setNotice(List<HomeNoticeData> notice) {
        this.notice = notice;
    }

    public List<HomeCapsuleBannerBean> getCapsuleBanner() {
        return capsuleBanner;
    }

    public void setCapsuleBanner(List<HomeCapsuleBannerBean> capsuleBanner) {
        this.capsuleBanner = capsuleBanner;
    }

    public List<HomePorcelainBannerBean> getPorcelainBanner() {
        return porcelainBanner;
    }

    public void setPorcelainBanner(List<HomePorcelainBannerBean> porcelainBanner) {
        this.porcelainBanner = porcelainBanner;
    }
}
