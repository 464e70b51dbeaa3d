/*
 * Holds the user's identity, profile fields and two tokens as strings; because it is Serializable,
 * an instance can be written and read back whole, and two subclasses reuse these fields.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.io.Serializable;

/** Logged-in user with its tokens. */
public class LoginUser implements Serializable {
    /**
     * No serialVersionUID is declared, so serialization derives one from the class shape; adding,
     * removing or renaming a field changes it, and copies written before the change can no longer
     * be read.
     */
    private String uid;
    private String accessToken;
    private String neteaseToken;
    private String userName;
    private String headImg;
    private String mobile;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNeteaseToken() {
        return neteaseToken;
    }

    public void setNeteaseToken(String neteaseToken) {
        this.neteaseToken = neteaseToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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
}
