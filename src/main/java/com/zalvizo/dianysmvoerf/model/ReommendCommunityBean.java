package com.zalvizo.dianysmvoerf.model;

/** Recommended community article. */
public class ReommendCommunityBean {
}
