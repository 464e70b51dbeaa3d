package com.zalvizo.dianysmvoerf.model;

/** Recommended film. */
public class Recommend_FilmBean {
}
