package com.zalvizo.dianysmvoerf.model;

/** Result of a contract payment. */
public class ContractPayResult {
}
