/*
 * Holds one entry of the topic list as an id, a name, an int vod_num and a picture string, each
 * exposed through a plain getter and setter.
 */
package com.zalvizo.dianysmvoerf.data.flim;

public class FilmTopic {

    private String id;
    private String zt_name;
    private int vod_num;
    private String zt_pic;

    /**
     * The empty constructor leaves id, zt_name and zt_pic null and vod_num at 0 until setters fill
     * them.
     */
    public FilmTopic(){}
    /**
     * Sets all four fields at once, in declaration order.
     */
    public FilmTopic(String id, String zt_name, int vod_num, String zt_pic) {
        this.id = id;
        this.zt_name = zt_name;
        this.vod_num = vod_num;
        this.zt_pic = zt_pic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZt_name() {
        return zt_name;
    }

    public void setZt_name(String zt_name) {
        this.zt_name = zt_name;
    }

    public int getVod_num() {
        return vod_num;
    }

    public void setVod_num(int vod_num) {
        this.vod_num = vod_num;
    }

    public String getZt_pic() {
        return zt_pic;
    }

    public void setZt_pic(String zt_pic) {
        this.zt_pic = zt_pic;
    }
}
