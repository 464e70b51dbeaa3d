/*
 * Holds a span payload as an int type and its text, set through the constructor or the setters;
 * nothing here checks either value.
 */
package com.zalvizo.dianysmvoerf.data.flim;

/** Payload of a highlighted span: a type and the highlighted text. */
public class Topic {
    private int type;
    private String text;

    /**
     * Leaves type at 0 and text null.
     */
    public Topic() {
    }

    public Topic(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
