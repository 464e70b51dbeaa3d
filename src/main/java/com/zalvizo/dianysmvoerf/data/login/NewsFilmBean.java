package com.zalvizo.dianysmvoerf.data.login;

/** News film of the free-ticket home; the app reads no field of it yet. */
public class NewsFilmBean {
}
