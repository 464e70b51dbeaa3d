package com.zalvizo.dianysmvoerf.model;

/** Mine page data. */
public class MineHomeBean {
}
