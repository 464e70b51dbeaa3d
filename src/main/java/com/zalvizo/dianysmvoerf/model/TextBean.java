package com.zalvizo.dianysmvoerf.model;

/** Text of the film info. */
public class TextBean {
}
