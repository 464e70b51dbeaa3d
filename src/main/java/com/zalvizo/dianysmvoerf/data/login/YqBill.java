/*
 * Groups one months label with its list of YqCashList entries; the label is a string, and the list
 * is null until set.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

/** Month of the user's cash flow. */
public class YqBill {
    private String months;
    private List<YqCashList> cash_list;

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public List<YqCashList> getCash_list() {
        return cash_list;
    }

    public void setCash_list(List<YqCashList> cash_list) {
        this.cash_list = cash_list;
    }
}
