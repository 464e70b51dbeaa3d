/*
 * Holds the outcome of a contract transfer payment: a service phone number and an InfoBean with
 * the payment details. InfoBean keeps every value, amounts and status included, as a string, and
 * nothing here computes or checks any of them. A caller that shows or compares money needs to
 * parse the values itself.
 */
package com.zalvizo.dianysmvoerf.model;

/** Result of a contract transfer payment. */
public class ContractTransferPayResult {

    /**
     * Text as set, with no format check.
     */
    private String serviceTel;
    /**
     * Null until set; callers reading payment details need to handle a result with no info.
     */
    private InfoBean info;

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /** Payment details of the transfer. */
    public static class InfoBean {

        private String payType;
        private String number;
        /**
         * The underscore carries into getFlow_id and setFlow_id, so property-based tools see this
         * exact name.
         */
        private String flow_id;
        /**
         * amount, discount and payAmount are separate strings, and nothing here derives payAmount
         * from the other two, so they agree only if the setter calls make them agree.
         */
        private String amount;
        private String discount;
        private String payAmount;
        /**
         * Status is free text; nothing here limits it to a fixed set of values.
         */
        private String payStatus;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getFlow_id() {
            return flow_id;
        }

        public void setFlow_id(String flow_id) {
            this.flow_id = flow_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }
}
