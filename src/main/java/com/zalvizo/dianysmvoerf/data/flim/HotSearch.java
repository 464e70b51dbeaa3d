/*
 * One keyword string, null if the reply leaves out the key.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Hot search keyword of the film search. */
public class HotSearch {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
