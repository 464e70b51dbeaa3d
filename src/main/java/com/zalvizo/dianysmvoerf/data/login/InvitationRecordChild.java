/*
 * Holds one invited user's profile and activity data as seven string fields with plain accessors;
 * unlike most beans here the field names are camelCase, and nothing is validated.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** User invited by the current user. */
public class InvitationRecordChild {
    /**
     * The invited user's identifier is stored as a string, so no numeric range applies to it.
     */
    private String inviteUid;
    private String userName;
    /**
     * Kept separate from userName; the class stores both and prefers neither.
     */
    private String customerName;
    private String headImg;
    private String mobile;
    /**
     * Both times are kept as raw strings, so ordering or formatting them needs parsing outside
     * this class.
     */
    private String addTime;
    private String lastLoginTime;

    public String getInviteUid() {
        return inviteUid;
    }

    public void setInviteUid(String inviteUid) {
        this.inviteUid = inviteUid;
    }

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
