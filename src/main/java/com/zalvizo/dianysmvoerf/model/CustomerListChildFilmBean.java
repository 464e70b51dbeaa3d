/*
 * Holds a film name, a total kept as a string and an int isNew that starts at 0, and because it is
 * Serializable it can be passed in a Bundle or an Intent extra.
 */
package com.zalvizo.dianysmvoerf.model;

import java.io.Serializable;

public class CustomerListChildFilmBean implements Serializable {
    String filmName;
    String total;
    int isNew;

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
