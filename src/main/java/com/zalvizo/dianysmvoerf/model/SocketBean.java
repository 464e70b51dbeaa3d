/*
 * Holds one socket server message: action, clientId and msg, as strings. action is a plain String
 * rather than a SocketAction, so an unknown action is kept as text instead of failing to map.
 */
package com.zalvizo.dianysmvoerf.model;

/** Message from the socket server. */
public class SocketBean {

    private String action;
    private String clientId;
    private String msg;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
