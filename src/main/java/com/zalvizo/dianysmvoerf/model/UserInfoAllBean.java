/*
 * Holds the full user info: name, mobile, head image, cash balance, two marker fields and a share
 * URL, all as strings stored unchanged.
 */
package com.zalvizo.dianysmvoerf.model;

/** Full user info. */
public class UserInfoAllBean {

    private String userName;
    private String mobile;
    private String headImg;
    /**
     * cash is a String, so the balance stays as text exactly as received; parse it, for example
     * with BigDecimal, before any arithmetic to avoid floating-point rounding.
     */
    private String cash;
    /**
     * isSetPayPwd and isCustomer are strings, not booleans, so callers must compare the text; a
     * field that was never set is null.
     */
    private String isSetPayPwd;
    private String isCustomer;
    /**
     * share_url keeps the underscore, and so do its accessors getShare_url and setShare_url;
     * renaming it would change the name that a reflection-based JSON mapper matches.
     */
    private String share_url;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public void setIsSetPayPwd(String isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public String getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(String isCustomer) {
        this.isCustomer = isCustomer;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
