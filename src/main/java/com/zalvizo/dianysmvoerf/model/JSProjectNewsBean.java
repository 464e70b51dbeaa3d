/*
 * Carries the fid string of the page's project news call, stored and returned unchanged.
 */
package com.zalvizo.dianysmvoerf.model;

/** Page data of the web page's project news call. */
public class JSProjectNewsBean {

    private String fid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
