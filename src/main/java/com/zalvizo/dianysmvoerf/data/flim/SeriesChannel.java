/*
 * Groups series items under one channel: a class name, an int vod_type and the SeriesChannelChild
 * list in info, delivered as a list by the series channel calls.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.util.List;

public class SeriesChannel {

    private String classname;
    private int vod_type;
    private List<SeriesChannelChild> info;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public int getVod_type() {
        return vod_type;
    }

    public void setVod_type(int vod_type) {
        this.vod_type = vod_type;
    }

    /**
     * Returns the stored list itself, which is null until setInfo runs.
     */
    public List<SeriesChannelChild> getInfo() {
        return info;
    }

    public void setInfo(List<SeriesChannelChild> info) {
        this.info = info;
    }

}
