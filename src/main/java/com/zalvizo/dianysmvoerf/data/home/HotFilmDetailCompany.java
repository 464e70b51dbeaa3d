/*
 * Holds one company of a hot film as a title, a logo and a url, all Strings that stay null until
 * set.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Company of a hot film. */
public class HotFilmDetailCompany {
    private String title;
    private String logo;
    /**
     * Stored as given, with no check on its form.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
