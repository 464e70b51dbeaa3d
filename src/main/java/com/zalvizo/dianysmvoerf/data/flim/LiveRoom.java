/*
 * Two text fields, id and z_url, each null until a reader or setter fills it; nothing here checks
 * their format.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Live room with its stream address. */
public class LiveRoom {
    private String id;
    private String z_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZ_url() {
        return z_url;
    }

    public void setZ_url(String z_url) {
        this.z_url = z_url;
    }
}
