/*
 * Adds a string isExist flag to the LoginUser fields and inherits LoginUser's Serializable
 * behavior.
 */
package com.zalvizo.dianysmvoerf.model;

import com.zalvizo.dianysmvoerf.data.login.LoginUser;

/**
 * Answer to the third-party account check; isExist is "1" when the account is bound, and then the
 * user fields inherited from LoginUser are filled (ThirdPartyLoginListener saves it as the user).
 */
public class CheckthridPartyBean extends LoginUser {

    /**
     * Unlike the int flag in ThirdPartyUser, this one is a String, so test it with
     * "1".equals(...), which also copes with null.
     */
    private String isExist;

    public String getIsExist() {
        return isExist;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }
}
