/*
 * Holds the home page's project news block: a title, a subtitle, one image URL and the list of
 * NewsFilmListBean films shown in it. The list is stored as given and stays null until it is set.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Project news block of the home page. */
public class NewsFilmBean {

    private String title;
    private String subTitle;
    /**
     * The block's only image field, kept as a plain unchecked string.
     */
    private String imgForAndroid;
    private List<NewsFilmListBean> list;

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

    public List<NewsFilmListBean> getList() {
        return list;
    }

    public void setList(List<NewsFilmListBean> list) {
        this.list = list;
    }
}
