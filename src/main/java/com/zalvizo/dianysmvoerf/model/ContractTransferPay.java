/*
 * Pairs one ContractTransferPayWay with a list of ContractTransferPayWayCoupon entries; the getter
 * returns the stored list, so callers share it with this object.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

public class ContractTransferPay {
    private ContractTransferPayWay pay;
    private List<ContractTransferPayWayCoupon> coupon;

    public ContractTransferPayWay getPay() {
        return pay;
    }

    public void setPay(ContractTransferPayWay pay) {
        this.pay = pay;
    }

    public List<ContractTransferPayWayCoupon> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<ContractTransferPayWayCoupon> coupon) {
        this.coupon = coupon;
    }
}
