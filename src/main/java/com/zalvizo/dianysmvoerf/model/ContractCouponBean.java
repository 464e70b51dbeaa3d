/*
 * Wraps the list of coupons offered for a contract payment. Each CouponBean keeps its amounts and
 * date limit as strings, so any comparison against a payment, such as checking amountLimit, needs
 * parsing by the caller. Nothing here selects, filters or sorts coupons; the list is stored and
 * returned as the same object.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Coupons offered for a contract payment. */
public class ContractCouponBean {

    /**
     * Null until set; an empty list means no coupons were offered.
     */
    private List<CouponBean> coupon;

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    /** One coupon; isUsable is 1 when it can be used. */
    public static class CouponBean {

        private String id;
        private String title;
        private String des;
        /**
         * amount and amountLimit are separate strings and nothing here relates them, so whether a
         * payment meets the limit is decided outside this class.
         */
        private String amount;
        private String amountLimit;
        /**
         * Text, not a date type; checking expiry needs parsing.
         */
        private String dateLimit;
        /**
         * An int that stays 0 until set.
         */
        private int isUsable;
        /**
         * A plain int stored as given, 0 until set.
         */
        private int ivId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmountLimit() {
            return amountLimit;
        }

        public void setAmountLimit(String amountLimit) {
            this.amountLimit = amountLimit;
        }

        public String getDateLimit() {
            return dateLimit;
        }

        public void setDateLimit(String dateLimit) {
            this.dateLimit = dateLimit;
        }

        public int getIsUsable() {
            return isUsable;
        }

        public void setIsUsable(int isUsable) {
            this.isUsable = isUsable;
        }

        public int getIvId() {
            return ivId;
        }

        public void setIvId(int ivId) {
            this.ivId = ivId;
        }
    }
}
