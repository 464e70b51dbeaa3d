// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the account and token an IM
// login is made with.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * An IM account with its login token.
 */
public class LoginInfo implements Serializable {

    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
