/*
 * Mutable holder for one menu entry: an int type, a title, an Android image string, an iOS image
 * string, an int isH5 and a url, each with a plain getter and setter. Its fields match
 * MainHotMenuTop one for one, but the two are unrelated types, so a list of one cannot be assigned
 * to a list of the other.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class MainHotMenuBottom {
    private int type;
    private String title;
    private String imgForAndroid;
    /**
     * The field is spelled imgFroIos, so its accessors are getImgFroIos and setImgFroIos, unlike
     * imgForIos in MsgCenterType.
     */
    private String imgFroIos;
    /**
     * isH5 is an int, not a boolean. When unset it reads 0, and its getter is getIsH5 rather than
     * an is-style name.
     */
    private int isH5;
    private String url;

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

    public String getImgFroIos() {
        return imgFroIos;
    }

    public void setImgFroIos(String imgFroIos) {
        this.imgFroIos = imgFroIos;
    }

    public int getIsH5() {
        return isH5;
    }

    public void setIsH5(int isH5) {
        this.isH5 = isH5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
