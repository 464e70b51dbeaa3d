// Stand-in for the NetEase NIM SDK (not served by any registry): the logged-in account.
package com.netease.nimlib;

/** The account of the current SDK login, or null before login. */
public class AccountCache {
    private static volatile String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String value) {
        account = value;
    }
}
