package com.zalvizo.dianysmvoerf.model;

/** Payment parameters. */
public class PayParameterBean {
}
