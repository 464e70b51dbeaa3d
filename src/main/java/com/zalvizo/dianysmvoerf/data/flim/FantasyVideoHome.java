/*
 * Holds the home screen's notice section and three video sections. The first two sections share
 * one type and the third uses a short-video type. It is plain state with a getter and setter for
 * each field.
 */
package com.zalvizo.dianysmvoerf.data.flim;

public class FantasyVideoHome {

    /**
     * Every field is null until its setter runs, because none has an initializer.
     */
    private FantasyVideoNoticeHome film;

    private FantasyVideoFilmHome videoClassOne;

    private FantasyVideoFilmHome videoClassTwo;

    /**
     * Unlike videoClassOne and videoClassTwo, this section is typed as FantasyVideoShortHome.
     */
    private FantasyVideoShortHome videoClassThree;



    public FantasyVideoNoticeHome getFilm() {
        return film;
    }

    public void setFilm(FantasyVideoNoticeHome film) {
        this.film = film;
    }

    public FantasyVideoFilmHome getVideoClassOne() {
        return videoClassOne;
    }

    public void setVideoClassOne(FantasyVideoFilmHome videoClassOne) {
        this.videoClassOne = videoClassOne;
    }

    public FantasyVideoFilmHome getVideoClassTwo() {
        return videoClassTwo;
    }

    public void setVideoClassTwo(FantasyVideoFilmHome videoClassTwo) {
        this.videoClassTwo = videoClassTwo;
    }

    public FantasyVideoShortHome getVideoClassThree() {
        return videoClassThree;
    }

    public void setVideoClassThree(FantasyVideoShortHome videoClassThree) {
        this.videoClassThree = videoClassThree;
    }
}
