/*
 * Holds an entertainment block of the home page: a title, a moreText and a list of ListBean
 * entries. ListBean is a static nested class, so entries are created on their own, without an
 * outer HomeEntertainment, and attached later through setList.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

/** Entertainment block of the home page. */
public class HomeEntertainment {
    private String title;
    private String moreText;
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoreText() {
        return moreText;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this block; it is null
     * until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One entertainment entry. */
    public static class ListBean {
        private String title;
        private String des;
        private String img;
        private String url;
        /**
         * A per-entry int; an entry whose value was never set reads 0.
         */
        private int isAllowShare;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIsAllowShare() {
            return isAllowShare;
        }

        public void setIsAllowShare(int isAllowShare) {
            this.isAllowShare = isAllowShare;
        }
    }
}
