/*
 * Describes one coupon tab as a title, a count held as text and an int status code.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Coupon type (tab of the coupon list). */
public class MineCouponType {
    private String title;
    /**
     * Stored as a string, so a count such as "3" must be parsed before any arithmetic.
     */
    private String number;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
