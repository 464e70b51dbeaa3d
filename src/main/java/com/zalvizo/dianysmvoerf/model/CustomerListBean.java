/*
 * Pairs a list of customers with an int count and isNew flag. count is stored on its own and not
 * derived from the list size, so the two can differ.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** One group of the customer list. */
public class CustomerListBean {

    private int count;
    private int isNew;
    /**
     * Null until set, and returned as the same list object with no copy.
     */
    private List<CustomerListChildBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public List<CustomerListChildBean> getList() {
        return list;
    }

    public void setList(List<CustomerListChildBean> list) {
        this.list = list;
    }
}
