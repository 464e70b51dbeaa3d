/*
 * Holds one cash-flow entry's price, status, note and time as strings with plain accessors.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Cash-flow entry. */
public class YqCashList {
    /**
     * The price is text, so totals need parsing first; for example, "1.50" plus "2" concatenates
     * to "1.502" if left unparsed.
     */
    private String price;
    private String status;
    private String note;
    private String time;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
