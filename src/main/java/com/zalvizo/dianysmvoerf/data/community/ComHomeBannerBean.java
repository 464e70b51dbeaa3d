/*
 * Groups one banner block's text with its topic entries; data comes in from the reply and goes out
 * through the getters only.
 */
package com.zalvizo.dianysmvoerf.data.community;

import java.util.List;

/** Banner block of the community home: a title, a description and its topic items. */
public class ComHomeBannerBean {
    private String title;
    private String des;
    /**
     * Each element holds one topic's id, name and thumbnail; the list is null if the reply sends
     * none.
     */
    private List<ComHomeBannerListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<ComHomeBannerListBean> getList() {
        return list;
    }

    public void setList(List<ComHomeBannerListBean> list) {
        this.list = list;
    }
}
