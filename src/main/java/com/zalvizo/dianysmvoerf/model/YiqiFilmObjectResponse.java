/*
 * Holds a reply that has only a code and a note, with no data part. code is an int, so it reads 0
 * when missing.
 */
package com.zalvizo.dianysmvoerf.model;

/** Server response with code and note. */
public class YiqiFilmObjectResponse {

    private int code;
    private String note;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
