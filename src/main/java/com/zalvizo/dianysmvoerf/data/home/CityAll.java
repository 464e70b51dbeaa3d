/*
 * Carries the full city list as a list of inner lists plus a flat hot-city list, each behind a
 * plain getter and setter.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

public class CityAll {
    /*
    *
    * 全国所有城市
    */
    private List<List<CityBean>> city_all;
    /*
    *
    * 热门城市
    */
    private List<CityBean> city_hot;

    /**
     * Hands back the stored list itself, so a caller's edits change this object.
     */
    public List<List<CityBean>> getCity_all() {
        return city_all;
    }

    public void setCity_all(List<List<CityBean>> city_all) {
        this.city_all = city_all;
    }

    public List<CityBean> getCity_hot() {
        return city_hot;
    }

    public void setCity_hot(List<CityBean> city_hot) {
        this.city_hot = city_hot;
    }


}
