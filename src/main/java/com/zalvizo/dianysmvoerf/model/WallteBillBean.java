package com.zalvizo.dianysmvoerf.model;

/** Wallet bill. */
public class WallteBillBean {
}
