/*
 * Lists the two socket actions. Each constant's action string equals its own name, so getAction
 * and name() return the same text.
 */
package com.zalvizo.dianysmvoerf.model;

/** Actions the socket server sends in the "action" key of a message. */
public enum SocketAction {
    SENDID("SENDID"),
    LOGOUT("LOGOUT");

    private final String action;

    SocketAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
