package com.zalvizo.dianysmvoerf.model;

/** Image of the film info. */
public class ImgBean {
}
