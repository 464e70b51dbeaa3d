/*
 * Carries the src string of the image the page asked to save, with no checks.
 */
package com.zalvizo.dianysmvoerf.model;

/** Page data of the web page's save-image call. */
public class JsSaveImage {

    private String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
