/*
 * Wraps one string, flow_id, with a getter and setter; it is null until set.
 */
package com.zalvizo.dianysmvoerf.model;

public class ContractOrderBean {
    private String flow_id;

    public String getFlow_id() {
        return flow_id;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }
}
