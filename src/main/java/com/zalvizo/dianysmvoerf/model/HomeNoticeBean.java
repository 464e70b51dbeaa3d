/*
 * Holds a notice's title, description, image, jump link, an int isMany and a list of
 * InvestmentSucceedReportBean reports. isMany is stored apart from unSign and is not derived from
 * its size, so the two can disagree. The list is kept by reference.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Home page notice; unSign holds the bills still to sign. */
public class HomeNoticeBean {

    private String title;
    private String description;
    private String img;
    private String jumpUrl;
    /**
     * Stays 0 until set; nothing here checks it.
     */
    private int isMany;
    /**
     * Null until set; an empty list means no reports.
     */
    private List<InvestmentSucceedReportBean> unSign;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getIsMany() {
        return isMany;
    }

    public void setIsMany(int isMany) {
        this.isMany = isMany;
    }

    public List<InvestmentSucceedReportBean> getUnSign() {
        return unSign;
    }

    public void setUnSign(List<InvestmentSucceedReportBean> unSign) {
        this.unSign = unSign;
    }
}
