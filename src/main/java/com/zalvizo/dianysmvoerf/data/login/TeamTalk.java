package com.zalvizo.dianysmvoerf.data.login;

/** Team chat of the user; the app reads no field of it yet. */
public class TeamTalk {
}
