/*
 * Pairs a tab name with an int type and an int isShowDian flag; both ints default to 0 when never
 * set, so an unset tab carries type 0.
 */
package com.zalvizo.dianysmvoerf.model;

/** Box-office history tab; type picks the page shown. */
public class BollyWoodSpot {

    private String name;
    private int type;
    private int isShowDian;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsShowDian() {
        return isShowDian;
    }

    public void setIsShowDian(int isShowDian) {
        this.isShowDian = isShowDian;
    }
}
