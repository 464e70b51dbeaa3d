package com.zalvizo.dianysmvoerf.model;

/** Result of a withdrawal. */
public class PutForwardBean {
}
