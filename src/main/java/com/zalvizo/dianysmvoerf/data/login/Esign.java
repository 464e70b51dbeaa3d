/*
 * Wraps one page address string for signing, with a plain getter and setter.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** E-sign page to open. */
public class Esign {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
