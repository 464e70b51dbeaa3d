/*
 * Holds the count as a string, so it must be parsed before any arithmetic.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Unread message count. */
public class MsgCount {
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
