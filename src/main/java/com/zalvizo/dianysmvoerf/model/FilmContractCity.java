/*
 * Holds a city's name and code. It implements Serializable without declaring serialVersionUID, so
 * the default computed id changes whenever the fields change.
 */
package com.zalvizo.dianysmvoerf.model;

import java.io.Serializable;

/** City offered when choosing a film contract. */
public class FilmContractCity implements Serializable {

    private String name;
    private String cityCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
