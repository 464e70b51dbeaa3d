/*
 * Holds one contract bill with six Strings, flow_id, title, time, status, status_name and
 * pay_price, each read and written only through its getter and setter.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Bill of a contract. */
public class ContractBillChild {
    private String flow_id;
    private String title;
    private String time;
    /**
     * status and status_name are set separately; nothing here keeps them in step, so setting one
     * leaves the other unchanged.
     */
    private String status;
    private String status_name;
    /**
     * Held as text, so no arithmetic or rounding on the amount happens here.
     */
    private String pay_price;

    public String getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }
}
