/*
 * Groups a home page news block's title, subtitle and Android image with one latest item in info.
 * Because info is a CompanyNewsListBean, it carries every CompanyNews field.
 */
package com.zalvizo.dianysmvoerf.model;

/** Company news block of the home page with its latest item. */
public class CompanyNewsBean {

    private String title;
    private String subTitle;
    private String imgForAndroid;
    /**
     * Null until set, so code reading the latest item's fields has to handle a block that has no
     * item.
     */
    private CompanyNewsListBean info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImgForAndroid() {
        return imgForAndroid;
    }

    public void setImgForAndroid(String imgForAndroid) {
        this.imgForAndroid = imgForAndroid;
    }

    public CompanyNewsListBean getInfo() {
        return info;
    }

    public void setInfo(CompanyNewsListBean info) {
        this.info = info;
    }
}
