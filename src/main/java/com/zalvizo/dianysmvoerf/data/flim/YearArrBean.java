/*
 * Holds a single year for the year filter and can be written out with Java serialization; nothing
 * checks the range of the value.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.io.Serializable;

/** Year filter of the movie library; 0 means all years. */
public class YearArrBean implements Serializable {
    private int year;

    /**
     * Leaves year at 0, which by the class rule means all years.
     */
    public YearArrBean() {
    }

    public YearArrBean(int year) {
        this.year = year;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
