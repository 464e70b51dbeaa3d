package com.zalvizo.dianysmvoerf.data.login;

/** Entertainment entry of the mine page; the app reads no field of it yet. */
public class MineEntertainmentBean {
}
