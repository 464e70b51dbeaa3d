/*
 * Generic reply wrapper whose type argument fixes the element type of data, so one class serves
 * every endpoint's reply.
 */
package com.zalvizo.dianysmvoerf.data;

import java.util.List;

/**
 * Server reply envelope: {code, note, data}, where data is a list of results.
 */
public class YqFilmApiResponse<T> {

    /**
     * Result code as text, e.g. "0" or "200" for success (see ApiConfig.codeSuccess/codeOk).
     */
    private String code;
    /**
     * Free text sent along with the code; nothing here interprets it.
     */
    private String note;
    /**
     * Left null when the reply has no data key, so check it before use.
     */
    private List<T> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
