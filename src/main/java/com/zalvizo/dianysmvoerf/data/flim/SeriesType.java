/*
 * Three fields of a series class: an int cid plus two strings.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** TV series class (channel). */
public class SeriesType {
    /**
     * An int, so an absent key leaves 0, unlike the string ids of the film beans.
     */
    private int cid;
    private String classname;
    private String tag;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
