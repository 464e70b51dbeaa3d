/*
 * Groups the home screen's banner, recommended, topic, weekend and tag lists. Each list is null
 * until its setter runs, and setters store the given list reference as it is.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

public class FilmHome {

    private List<FilmBanner> banner;
    /**
     * The field names tuijian, zt and week stand as they are; their getters and setters follow the
     * same names.
     */
    private List<FilmCommand> tuijian;
    private List<FilmTopic> zt;
    private List<FilmWeekend> week;
    private List<MovieHomeType> tags;


    public List<FilmBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<FilmBanner> banner) {
        this.banner = banner;
    }

    public List<FilmCommand> getTuijian() {
        return tuijian;
    }

    public void setTuijian(List<FilmCommand> tuijian) {
        this.tuijian = tuijian;
    }

    public List<FilmTopic> getZt() {
        return zt;
    }

    public void setZt(List<FilmTopic> zt) {
        this.zt = zt;
    }

    public List<FilmWeekend> getWeek() {
        return week;
    }

    public void setWeek(List<FilmWeekend> week) {
        this.week = week;
    }

    public List<MovieHomeType> getTags() {
        return tags;
    }

    public void setTags(List<MovieHomeType> tags) {
        this.tags = tags;
    }

}
