package com.zalvizo.dianysmvoerf.model;

/** Notice in the full notice list. */
public class NoticeMoreBean {
}
