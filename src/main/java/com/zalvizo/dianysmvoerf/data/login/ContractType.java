/*
 * Pairs a tab label with its int status code.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Contract type (tab of the contract list). */
public class ContractType {
    private String name;
    /**
     * Defaults to 0 when never set, so an unset type reports status 0.
     */
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
