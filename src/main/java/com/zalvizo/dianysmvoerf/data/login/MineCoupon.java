/*
 * Holds a coupon's display data as five strings with plain accessors.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Coupon of the user. */
public class MineCoupon {
    private String title;
    /**
     * The amount is text rather than a number, so arithmetic or comparison needs parsing first;
     * for example, "10" and "10.00" are different strings.
     */
    private String amount;
    private String des;
    private String useTime;
    /**
     * A free-text limit; the class enforces nothing from it.
     */
    private String useLimit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(String useLimit) {
        this.useLimit = useLimit;
    }
}
