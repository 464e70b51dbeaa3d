/*
 * One-field bean whose id stays text, so compare it with equals rather than ==.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Banner entry of the movie and TV series homes; its id opens the film. */
public class FilmBanner {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
