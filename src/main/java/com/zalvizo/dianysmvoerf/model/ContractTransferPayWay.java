package com.zalvizo.dianysmvoerf.model;

/** Payment way of a contract transfer. */
public class ContractTransferPayWay {
}
