/*
 * Holds the list of people the user invited, each with user name, customer name, head image,
 * mobile and two times, all kept as strings exactly as set. Nothing here parses, checks or copies,
 * so getList returns the same list object that was passed to setList, or null if none was set.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** People the user invited. */
public class InvitationPrivateListBean {

    /**
     * Stays null until setList is called, so callers that loop over it must check for null first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** Invited person. */
    public static class ListBean {

        private String userName;
        private String customerName;
        private String headImg;
        private String mobile;
        /**
         * addTime and lastLoginTime are plain strings, so their format is whatever the setter
         * received; nothing here compares or orders them.
         */
        private String addTime;
        private String lastLoginTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }
    }
}
