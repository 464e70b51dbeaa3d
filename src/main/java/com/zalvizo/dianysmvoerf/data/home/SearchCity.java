/*
 * Wraps the city search reply as a single list of CityBean entries, null until set.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

/** Reply of the city search: the cities found. */
public class SearchCity {
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }
}
