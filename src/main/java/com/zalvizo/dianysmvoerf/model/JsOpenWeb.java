/*
 * Carries the url the page asked to open, stored and returned with no validation.
 */
package com.zalvizo.dianysmvoerf.model;

/** Page data of the web page's open-page call. */
public class JsOpenWeb {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
