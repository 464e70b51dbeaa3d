/*
 * Wraps one string, content, with a getter and setter; it is null until set.
 */
package com.zalvizo.dianysmvoerf.model;

public class GetInfoBean {
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
