/*
 * Describes one recommended video entry: cover image, remarks, name and link.
 */
package com.zalvizo.dianysmvoerf.model;

public class Recommend_QRBean {
    private String vod_pic_slide;        // 封面图
    /**
     * Despite the comment, this is free text taken straight from vod_remarks, with no check that
     * it names a type.
     */
    private String vod_remarks;          // 视频类型
    private String vod_name;             // 视频名称
    /**
     * Stored and returned as given, without being checked as a URL.
     */
    private String url;

    public String getVod_pic_slide() {
        return vod_pic_slide;
    }

    public void setVod_pic_slide(String vod_pic_slide) {
        this.vod_pic_slide = vod_pic_slide;
    }

    public String getVod_remarks() {
        return vod_remarks;
    }

    public void setVod_remarks(String vod_remarks) {
        this.vod_remarks = vod_remarks;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
