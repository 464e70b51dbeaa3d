/*
 * Carries a chat token plus the uid, user name and head image of the service account the user
 * chats with.
 */
package com.zalvizo.dianysmvoerf.model;

public class NetEaseYunxinBean {

    /**
     * A credential-like value that is stored and returned as is, with no expiry or validation
     * here.
     */
    private String neteaseToken;
    /**
     * The uid, name and head image together describe the service account the user chats with, not
     * the current user.
     */
    private String neteaseServicerUid;
    private String neteaseServicerUserName;
    private String neteaseServicerHeadImg;

    public String getNeteaseToken() {
        return neteaseToken;
    }

    public void setNeteaseToken(String neteaseToken) {
        this.neteaseToken = neteaseToken;
    }

    public String getNeteaseServicerUid() {
        return neteaseServicerUid;
    }

    public void setNeteaseServicerUid(String neteaseServicerUid) {
        this.neteaseServicerUid = neteaseServicerUid;
    }

    public String getNeteaseServicerUserName() {
        return neteaseServicerUserName;
    }

    public void setNeteaseServicerUserName(String neteaseServicerUserName) {
        this.neteaseServicerUserName = neteaseServicerUserName;
    }

    public String getNeteaseServicerHeadImg() {
        return neteaseServicerHeadImg;
    }

    public void setNeteaseServicerHeadImg(String neteaseServicerHeadImg) {
        this.neteaseServicerHeadImg = neteaseServicerHeadImg;
    }
}
