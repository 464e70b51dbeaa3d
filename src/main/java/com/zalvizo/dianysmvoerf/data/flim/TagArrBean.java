/*
 * Holds one tag filter as an id and a name, filled either through the two-argument constructor or
 * through the setters, and can be written out with Java serialization.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.io.Serializable;

/** Tag filter of the movie library. */
public class TagArrBean implements Serializable {
    private int tag_id;
    private String tag_name;

    /**
     * Leaves tag_id at 0 and tag_name null until the setters run.
     */
    public TagArrBean() {
    }

    public TagArrBean(int tag_id, String tag_name) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
