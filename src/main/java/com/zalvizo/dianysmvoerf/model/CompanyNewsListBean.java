package com.zalvizo.dianysmvoerf.model;

/** Latest company news item shown in the home page block: a company news item. */
public class CompanyNewsListBean extends CompanyNews {
}
