/*
 * Mutable holder for one entry made of an int type, a title, Android and iOS image strings, and a
 * set of tip fields. Each field is read and written by a plain getter and setter with no checks.
 * When unset, strings read null and int fields read 0.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class MsgCenterType {

    private int type;
    private String title;
    private String imgForAndroid;
    /**
     * The field is spelled imgForIos here, while the menu holders use imgFroIos, so the accessor
     * names differ between these classes.
     */
    private String imgForIos;
    /**
     * isShowTip and isMustSee are ints, not booleans. They read 0 when unset, and their getters
     * are getIsShowTip and getIsMustSee rather than is-style names.
     */
    private int isShowTip;
    /**
     * tipNumber is a String, so using it as a count needs parsing. tipTime is also kept as raw
     * text.
     */
    private String tipNumber;
    private String tipTitle;
    private String tipTime;
    private int isMustSee;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgForAndroid() {
        return imgForAndroid;
    }

    public void setImgForAndroid(String imgForAndroid) {
        this.imgForAndroid = imgForAndroid;
    }

    public String getImgForIos() {
        return imgForIos;
    }

    public void setImgForIos(String imgForIos) {
        this.imgForIos = imgForIos;
    }

    public int getIsShowTip() {
        return isShowTip;
    }

    public void setIsShowTip(int isShowTip) {
        this.isShowTip = isShowTip;
    }

    public String getTipNumber() {
        return tipNumber;
    }

    public void setTipNumber(String tipNumber) {
        this.tipNumber = tipNumber;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getTipTime() {
        return tipTime;
    }

    public void setTipTime(String tipTime) {
        this.tipTime = tipTime;
    }

    public int getIsMustSee() {
        return isMustSee;
    }

    public void setIsMustSee(int isMustSee) {
        this.isMustSee = isMustSee;
    }
}
