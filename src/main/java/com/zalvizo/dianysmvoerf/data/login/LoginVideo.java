package com.zalvizo.dianysmvoerf.data.login;

/** Login video of the splash page; the app reads no field of it yet. */
public class LoginVideo {
}
