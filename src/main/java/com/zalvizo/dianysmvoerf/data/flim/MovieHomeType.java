/*
 * Holds one home tag entry made of two String keys, two int keys and a display name, with an empty
 * constructor, an all-field constructor and plain accessors.
 */
package com.zalvizo.dianysmvoerf.data.flim;

public class MovieHomeType {

    private String tag_type;
    private String tag_key;
    /**
     * area_key and year_key are ints and stay 0 when the empty constructor is used, while the
     * three String fields start as null.
     */
    private int area_key;
    private int year_key;
    private String tag_name;


    public MovieHomeType(){}

    /**
     * Arguments follow field order; tag_type and tag_key are both Strings, so swapping them
     * compiles without error.
     */
    public MovieHomeType(String tag_type, String tag_key, int area_key, int year_key, String tag_name) {
        this.tag_type = tag_type;
        this.tag_key = tag_key;
        this.area_key = area_key;
        this.year_key = year_key;
        this.tag_name = tag_name;
    }

    public String getTag_type() {
        return tag_type;
    }

    public void setTag_type(String tag_type) {
        this.tag_type = tag_type;
    }

    public String getTag_key() {
        return tag_key;
    }

    public void setTag_key(String tag_key) {
        this.tag_key = tag_key;
    }

    public int getArea_key() {
        return area_key;
    }

    public void setArea_key(int area_key) {
        this.area_key = area_key;
    }

    public int getYear_key() {
        return year_key;
    }

    public void setYear_key(int year_key) {
        this.year_key = year_key;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
