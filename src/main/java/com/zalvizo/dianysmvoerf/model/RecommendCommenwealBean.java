package com.zalvizo.dianysmvoerf.model;

/** Recommended charity project. */
public class RecommendCommenwealBean {
}
