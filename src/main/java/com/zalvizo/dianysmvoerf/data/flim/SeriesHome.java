/*
 * Bundles the three lists of a series home result: banner items, FilmCommand entries in tuijian
 * and DailyCommand entries in mryt.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

public class SeriesHome {

    private List<FilmBanner> banner;

    /**
     * tuijian uses FilmCommand, the same element type as the paged command list calls.
     */
    private List<FilmCommand> tuijian;


    private List<DailyCommand> mryt;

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

    public List<DailyCommand> getMryt() {
        return mryt;
    }

    public void setMryt(List<DailyCommand> mryt) {
        this.mryt = mryt;
    }
}
