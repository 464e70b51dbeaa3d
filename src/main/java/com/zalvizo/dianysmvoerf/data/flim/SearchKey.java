/*
 * Three text fields of one suggestion, using the same key names as SearchFlim but without an id.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Search suggestion of the film search. */
public class SearchKey {
    /**
     * There is no id field here, so code handling a suggestion has only these three strings to go
     * on.
     */
    private String vod_name;
    private String type_name;
    private String vod_year;

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getVod_year() {
        return vod_year;
    }

    public void setVod_year(String vod_year) {
        this.vod_year = vod_year;
    }
}
