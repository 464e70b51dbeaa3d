package com.zalvizo.dianysmvoerf.model;

/** Ad position data. */
public class AdposBean {
}
