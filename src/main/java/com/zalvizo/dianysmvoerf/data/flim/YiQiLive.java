/*
 * Holds one entry of the live list returned by the paged live calls; its id is a String, while the
 * detail lookup takes an int liveId.
 */
package com.zalvizo.dianysmvoerf.data.flim;

public class YiQiLive {

    private String id;
    private String z_name;
    private String z_url;
    private String z_pic;
    /**
     * z_hits is kept as a String, so it is neither counted nor compared numerically here.
     */
    private String z_hits;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZ_name() {
        return z_name;
    }

    public void setZ_name(String z_name) {
        this.z_name = z_name;
    }

    public String getZ_url() {
        return z_url;
    }

    public void setZ_url(String z_url) {
        this.z_url = z_url;
    }

    public String getZ_pic() {
        return z_pic;
    }

    public void setZ_pic(String z_pic) {
        this.z_pic = z_pic;
    }

    public String getZ_hits() {
        return z_hits;
    }

    public void setZ_hits(String z_hits) {
        this.z_hits = z_hits;
    }
}
