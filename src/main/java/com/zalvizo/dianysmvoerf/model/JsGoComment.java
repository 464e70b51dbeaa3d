/*
 * Carries three strings from the page's comment call: fid, respondid and responname, all stored
 * unchanged. It implements Serializable, and its fields are all Strings, so the whole object can
 * be put into an Intent or Bundle extra.
 */
package com.zalvizo.dianysmvoerf.model;

import java.io.Serializable;

/** Page data of the web page's comment call. */
public class JsGoComment implements Serializable {

    private String fid;
    private String respondid;
    private String responname;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getRespondid() {
        return respondid;
    }

    public void setRespondid(String respondid) {
        this.respondid = respondid;
    }

    public String getResponname() {
        return responname;
    }

    public void setResponname(String responname) {
        this.responname = responname;
    }
}
