/*
 * Holds a news search result as a title and a url; subclassing ProjectSearchRes lets it share a
 * result list with the other search types.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** News found by the project search. */
public class SearchNewListBean extends ProjectSearchRes {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
