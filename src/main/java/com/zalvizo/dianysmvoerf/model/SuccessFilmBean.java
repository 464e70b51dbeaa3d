/*
 * Holds one successful film case on the home page: image, url, a data value with its dataTitle,
 * profit and ledgerStatus, all as strings stored unchanged.
 */
package com.zalvizo.dianysmvoerf.model;

/** Successful film case of the home page. */
public class SuccessFilmBean {

    private String img;
    private String url;
    /**
     * data and dataTitle go together, and profit is text, so any amount must be parsed before
     * arithmetic; a missing value is null.
     */
    private String data;
    private String dataTitle;
    private String profit;
    /**
     * ledgerStatus is free text; nothing here limits it to known states.
     */
    private String ledgerStatus;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getLedgerStatus() {
        return ledgerStatus;
    }

    public void setLedgerStatus(String ledgerStatus) {
        this.ledgerStatus = ledgerStatus;
    }
}
