package com.zalvizo.dianysmvoerf.model;

/** Business card data. */
public class BusinessCode1Bean {
}
