/*
 * Describes a home page block: title, subtitle, Android image and a list of FilmHomeListBean
 * entries. The list is kept by reference and not copied, so changes made through the getter show
 * up here.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Fantasy project block of the home page. */
public class FilmBean {

    private String title;
    private String subTitle;
    private String imgForAndroid;
    /**
     * Null until set; an empty list means the block has no entries.
     */
    private List<FilmHomeListBean> list;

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

    public List<FilmHomeListBean> getList() {
        return list;
    }

    public void setList(List<FilmHomeListBean> list) {
        this.list = list;
    }
}
