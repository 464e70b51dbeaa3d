package com.zalvizo.dianysmvoerf.model;

/** Banner. */
public class BannerBean {
}
