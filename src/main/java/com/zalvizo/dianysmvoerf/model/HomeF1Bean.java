package com.zalvizo.dianysmvoerf.model;

/** Film circle home data. */
public class HomeF1Bean {

    /** Film of the film circle. */
    public static class FilmBean {
    }
}
