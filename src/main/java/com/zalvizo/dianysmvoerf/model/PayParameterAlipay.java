/*
 * Holds the reply of an Alipay payment request as a numeric code and a note string.
 */
package com.zalvizo.dianysmvoerf.model;

/** Response of an Alipay payment request. */
public class PayParameterAlipay {

    /**
     * code is an int, so it reads 0 if it was never set, and a caller cannot tell that apart from
     * a real 0.
     */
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
