/*
 * Carries one film filter made of ftype, vod_type, a tag, an area, a year and a display name. The
 * no-argument constructor keeps the field defaults, and the six-argument constructor replaces
 * every one of them.
 */
package com.zalvizo.dianysmvoerf.data.flim;

public class FilmAllType {
    /**
     * Defaults used by the no-argument constructor: ftype 1, vod_type 11, tag "all", area 0 and
     * year 0. vod_type_name has no default and stays null.
     */
    private int ftype = 1;
    private int vod_type = 11;
    private String tag = "all";
    private int area = 0;
    private int year = 0;
    private String vod_type_name;

    public FilmAllType() {
    }

    /**
     * Parameter order differs from field order: the name comes third, before the tag. Example: new
     * FilmAllType(1, 11, "Action", "all", 0, 0) sets vod_type_name to "Action" and tag to "all".
     */
    public FilmAllType(int ftype, int vod_type, String vod_type_name, String tag, int area, int year) {
        this.ftype = ftype;
        this.vod_type = vod_type;
        this.vod_type_name = vod_type_name;
        this.tag = tag;
        this.area = area;
        this.year = year;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public int getVod_type() {
        return vod_type;
    }

    public String getVod_type_name() {
        return vod_type_name;
    }

    public void setVod_type_name(String vod_type_name) {
        this.vod_type_name = vod_type_name;
    }

    public void setVod_type(int vod_type) {
        this.vod_type = vod_type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
