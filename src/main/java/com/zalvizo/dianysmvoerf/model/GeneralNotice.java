/*
 * Holds a single notice text, stored and returned unchanged.
 */
package com.zalvizo.dianysmvoerf.model;

/** Notice text shown on a page. */
public class GeneralNotice {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
