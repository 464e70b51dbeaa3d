/*
 * Bundles the library's three filter lists into one reply object; each list element is its own
 * small bean.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

/** Filters of the movie library: areas, tags and years. */
public class MovieType {
    /**
     * Each list may be null when its key is absent, so check before building filter rows from it.
     */
    private List<AreaArrBean> area_arr;
    private List<TagArrBean> tag_arr;
    private List<YearArrBean> year_arr;

    public List<AreaArrBean> getArea_arr() {
        return area_arr;
    }

    public void setArea_arr(List<AreaArrBean> area_arr) {
        this.area_arr = area_arr;
    }

    public List<TagArrBean> getTag_arr() {
        return tag_arr;
    }

    public void setTag_arr(List<TagArrBean> tag_arr) {
        this.tag_arr = tag_arr;
    }

    public List<YearArrBean> getYear_arr() {
        return year_arr;
    }

    public void setYear_arr(List<YearArrBean> year_arr) {
        this.year_arr = year_arr;
    }
}
