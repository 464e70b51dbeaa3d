/*
 * Maps each constant to the string key sent for it; use getTitle, because name() gives
 * "REGISTER_AGREEMENT" rather than "register_agreement".
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Titles of the setting texts that getSettingInfo fetches from the server. */
public enum UsrSetting {
    REGISTER_AGREEMENT("register_agreement");

    private final String title;

    UsrSetting(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
