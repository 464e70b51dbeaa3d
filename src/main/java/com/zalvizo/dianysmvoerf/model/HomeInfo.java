/*
 * Aggregates every section of the home screen into one object: announcement, film, news film,
 * activities, company news, reports, banners, menu entries and successful films.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

public class HomeInfo {

    /**
     * A single announcement object, not a list, unlike the activity, report, banner, menu and
     * success sections.
     */
    private GonggaoBean gonggao;
    private FilmBean film;
    private NewsFilmBean newsFilm;
    /**
     * Holds HomeNewActivityBean items, a different element type from the HomeActivityBean list in
     * HomeCom, even though both are named activity.
     */
    private List<HomeNewActivityBean> activity;
    private CompanyNewsBean companyNews;
    /**
     * Like every list in this class, this stays null until it is set, so readers must check for
     * null before they iterate.
     */
    private List<ProfessionalReportBean> professionalReport;
    private List<HomeBannerBean> banner;
    /**
     * Each menu entry is a HomeMenuBean, which carries separate iOS and Android image fields.
     */
    private List<HomeMenuBean> menu;
    private List<SuccessFilmBean> successFilm;

    public GonggaoBean getGonggao() {
        return gonggao;
    }

    public void setGonggao(GonggaoBean gonggao) {
        this.gonggao = gonggao;
    }

    public FilmBean getFilm() {
        return film;
    }

    public void setFilm(FilmBean film) {
        this.film = film;
    }

    public NewsFilmBean getNewsFilm() {
        return newsFilm;
    }

    public void setNewsFilm(NewsFilmBean newsFilm) {
        this.newsFilm = newsFilm;
    }

    public List<HomeNewActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<HomeNewActivityBean> activity) {
        this.activity = activity;
    }

    public CompanyNewsBean getCompanyNews() {
        return companyNews;
    }

    public void setCompanyNews(CompanyNewsBean companyNews) {
        this.companyNews = companyNews;
    }

    public List<ProfessionalReportBean> getProfessionalReport() {
        return professionalReport;
    }

    public void setProfessionalReport(List<ProfessionalReportBean> professionalReport) {
        this.professionalReport = professionalReport;
    }

    public List<HomeBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }

    public List<HomeMenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<HomeMenuBean> menu) {
        this.menu = menu;
    }

    public List<SuccessFilmBean> getSuccessFilm() {
        return successFilm;
    }

    /**
     * The setter stores the caller's list itself, so later changes the caller makes to that list
     * show up here too.
     */
    public void setSuccessFilm(List<SuccessFilmBean> successFilm) {
        this.successFilm = successFilm;
    }

}
