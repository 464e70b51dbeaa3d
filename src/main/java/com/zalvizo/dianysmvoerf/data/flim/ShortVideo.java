/*
 * Three text fields with a v_ prefix, read from the reply and returned unchanged.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Short video with its play address and like count. */
public class ShortVideo {
    private String v_name;
    private String v_url;
    /**
     * v_goods is text, so parse it before any arithmetic, since "12" + 1 gives "121".
     */
    private String v_goods;

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getV_url() {
        return v_url;
    }

    public void setV_url(String v_url) {
        this.v_url = v_url;
    }

    public String getV_goods() {
        return v_goods;
    }

    public void setV_goods(String v_goods) {
        this.v_goods = v_goods;
    }
}
