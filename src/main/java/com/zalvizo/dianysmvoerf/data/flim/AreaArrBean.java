/*
 * Serializable pair of an area id and its label, filled either by a reader or by the two-argument
 * constructor.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.io.Serializable;

/** Area filter of the movie library: the area id sent to the server and its label. */
public class AreaArrBean implements Serializable {
    private int area_id;
    private String area;

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this empty
     * constructor is what lets readers create an instance before filling its fields.
     */
    public AreaArrBean() {
    }

    public AreaArrBean(int area_id, String area) {
        this.area_id = area_id;
        this.area = area;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
