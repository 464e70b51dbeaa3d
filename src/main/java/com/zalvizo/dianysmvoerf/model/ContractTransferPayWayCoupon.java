package com.zalvizo.dianysmvoerf.model;

/** Coupon for a contract transfer. */
public class ContractTransferPayWayCoupon {
}
