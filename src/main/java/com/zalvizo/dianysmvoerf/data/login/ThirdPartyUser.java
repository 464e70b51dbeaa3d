/*
 * Adds an int registration flag to the LoginUser fields; it defaults to 0, so an instance whose
 * flag was never set reads as not registered.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** User of a third-party login; isExist is 1 when already registered. */
public class ThirdPartyUser extends LoginUser {
    private int isExist;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }
}
