package com.zalvizo.dianysmvoerf.model;

/** Notice. */
public class NoticeBean {
}
