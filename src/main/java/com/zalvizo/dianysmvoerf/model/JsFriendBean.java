/*
 * Pairs a call's type with its data, which is kept as an unparsed JSON string; nothing here reads
 * or checks either value.
 */
package com.zalvizo.dianysmvoerf.model;

/** Call from a web page: its type and its JSON data. */
public class JsFriendBean {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
