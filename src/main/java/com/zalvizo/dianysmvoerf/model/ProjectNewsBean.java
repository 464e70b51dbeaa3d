/*
 * Holds the project news page: an unread marker, a recommended list and a main list, both made of
 * the nested ListBean type. Each item carries text (title, abstract, jianjie), a date, media (one
 * img, an imgs list and a video) and a url. Every field is stored as given, and both lists stay
 * null until set.
 */
package com.zalvizo.dianysmvoerf.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Project news page: recommended and listed news. */
public class ProjectNewsBean {

    /**
     * isUnRead is a String, not a boolean, so whatever arrives is kept as text and callers must
     * compare it as a string; if it was never set, it is null.
     */
    private String isUnRead;
    private List<ListBean> recommend;
    private List<ListBean> list;

    public String getIsUnRead() {
        return isUnRead;
    }

    public void setIsUnRead(String isUnRead) {
        this.isUnRead = isUnRead;
    }

    public List<ListBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ListBean> recommend) {
        this.recommend = recommend;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** Project news item. */
    public static class ListBean {

        private String title;
        /**
         * The JSON key "abstract" is a Java keyword, so it maps to abstractX; the fastjson and
         * Gson annotations name it for both libraries.
         */
        @JSONField(name = "abstract")
        @SerializedName("abstract")
        private String abstractX;
        private String jianjie;
        private String date;
        /**
         * img holds a single image while imgs holds several. Either may be null, and an item may
         * have both, one or neither, since nothing here requires a choice.
         */
        private String img;
        private List<String> imgs;
        /**
         * video is a plain string that stands apart from img and imgs; nothing here checks or
         * combines them.
         */
        private String video;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
