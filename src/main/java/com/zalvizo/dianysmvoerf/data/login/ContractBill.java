/*
 * Plain data holder for a group of ContractBillChild entries, with a count, a months label and a
 * fold flag; it has only getters and setters.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

public class ContractBill {
    private int count;
    private String months;
    /**
     * There is no default list, so this stays null until setContract_list is called.
     */
    private List<ContractBillChild> contract_list;
    /**
     * Defaults to false until setFold is called.
     */
    private boolean isFold;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public List<ContractBillChild> getContract_list() {
        return contract_list;
    }

    public void setContract_list(List<ContractBillChild> contract_list) {
        this.contract_list = contract_list;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }
}
