/*
 * Extends LoginUser with one extra string, connectMsg, which is stored and returned as given with
 * no checks.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class RegisterUser extends LoginUser{
    private String connectMsg;

    public String getConnectMsg() {
        return connectMsg;
    }

    public void setConnectMsg(String connectMsg) {
        this.connectMsg = connectMsg;
    }
}
