package com.zalvizo.dianysmvoerf.model;

/** Film introduction. */
public class FilmIntroduceListBean {
}
