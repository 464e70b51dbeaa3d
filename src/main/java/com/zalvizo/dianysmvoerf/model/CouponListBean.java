/*
 * Wraps a list of ListBean coupons; ListBean declares no fields, so the entries carry no data
 * through this type.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Page of the coupon list. */
public class CouponListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** Coupon in the list. */
    public static class ListBean {
    }
}
