/*
 * Carries the single fid string of the page's feedback call, stored and returned unchanged.
 */
package com.zalvizo.dianysmvoerf.model;

/** Page data of the web page's feedback call. */
public class JsFeedback {

    private String fid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
