/*
 * Holds a project's name, image, total, newest value, link and progress steps, plus a fold flag.
 * total and newest are strings with no parsing. fold is a boolean that stays false until set, and
 * it can be changed through setFold after the other values are filled in.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Investment project with its progress; fold is the list's own expanded state. */
public class InvestmentBean {

    private String name;
    private String img;
    private String total;
    private String newest;
    private String url;
    /**
     * Null until set; returned as the same list object with no copy.
     */
    private List<InvestProgressBean> progress;
    /**
     * Defaults to false, so a new instance starts with fold off.
     */
    private boolean fold;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getNewest() {
        return newest;
    }

    public void setNewest(String newest) {
        this.newest = newest;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<InvestProgressBean> getProgress() {
        return progress;
    }

    public void setProgress(List<InvestProgressBean> progress) {
        this.progress = progress;
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }
}
