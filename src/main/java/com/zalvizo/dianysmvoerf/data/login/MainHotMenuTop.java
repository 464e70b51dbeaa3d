/*
 * Mutable holder for one menu entry with the same six fields as MainHotMenuBottom: type, title,
 * two platform image strings, isH5 and url. Each getter and setter passes its value through
 * unchanged. HomeShortMenu uses this type for its visitor list.
 */
package com.zalvizo.dianysmvoerf.data.login;

public class MainHotMenuTop {
    private int type;
    private String title;
    private String imgForAndroid;
    /**
     * The field is spelled imgFroIos, matching MainHotMenuBottom, so code shared with
     * MsgCenterType cannot use the same accessor name.
     */
    private String imgFroIos;
    /**
     * isH5 is an int flag field. When unset it reads 0, and this class gives no meaning to any
     * value.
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
