package com.zalvizo.dianysmvoerf.data.home;

/** Tile banner of the home page: a home banner with the same fields. */
public class HomePorcelainBannerBean extends HomeBannerData {
}
