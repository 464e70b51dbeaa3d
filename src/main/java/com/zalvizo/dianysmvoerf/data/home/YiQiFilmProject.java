/*
 * Holds one film project: an int id; text fields for name, the three images, description,
 * director, performer, progress, url and is_run; and four lists for labels, look, outside sources
 * and news. The two static nested classes describe the list entries; they are built on their own
 * and then attached through setOut_side and setFilm_news. No constructor is declared, so id starts
 * at 0 and every other field, the lists included, starts at null.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

/** Film project with its labels, progress, outside links and news. */
public class YiQiFilmProject {
    private int id;
    private String name;
    private String img;
    private String film_bg_img;
    private String recommend_img;
    private String description;
    private String director;
    private String performer;
    /**
     * Stored as a String, so nothing is computed from it here; it is shown as given.
     */
    private String progress;
    private String url;
    /**
     * A String here, while HotFilmScreen keeps is_run as an int, so values from the two classes
     * need converting before they can be compared.
     */
    private String is_run;
    /**
     * Holds the stored reference; both labels and look stay null until their setters run, so
     * readers must check before iterating.
     */
    private List<String> labels;
    private List<String> look;
    private List<OutSideBean> out_side;
    private List<FilmNewsBean> film_news;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFilm_bg_img() {
        return film_bg_img;
    }

    public void setFilm_bg_img(String film_bg_img) {
        this.film_bg_img = film_bg_img;
    }

    public String getRecommend_img() {
        return recommend_img;
    }

    public void setRecommend_img(String recommend_img) {
        this.recommend_img = recommend_img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIs_run() {
        return is_run;
    }

    public void setIs_run(String is_run) {
        this.is_run = is_run;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<String> getLook() {
        return look;
    }

    public void setLook(List<String> look) {
        this.look = look;
    }

    /**
     * Returns the stored list itself, not a copy, so adding an OutSideBean through it changes this
     * project.
     */
    public List<OutSideBean> getOut_side() {
        return out_side;
    }

    public void setOut_side(List<OutSideBean> out_side) {
        this.out_side = out_side;
    }

    /**
     * Like getOut_side, returns the live list, which is null until setFilm_news runs.
     */
    public List<FilmNewsBean> getFilm_news() {
        return film_news;
    }

    public void setFilm_news(List<FilmNewsBean> film_news) {
        this.film_news = film_news;
    }

    /** Outside source of the project (logo and detail text). */
    public static class OutSideBean {
        /**
         * Both fields of OutSideBean are Strings and stay null until set.
         */
        private String logo;
        private String detail;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /** News item of the project: title and page url. */
    public static class FilmNewsBean {
        /**
         * Unlike YiQiProjectNews, an entry here carries only a title and a url, with no image,
         * source or time.
         */
        private String title;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
