/*
 * Extends FilmLocalInfo with a page number and keeps its own img and text fields. It overrides the
 * inherited accessors, so reads and writes go to this class's fields without calling the
 * superclass versions.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/**
 * 远程获取到的电影信息
 */
public class FilmRemoteInfo extends FilmLocalInfo {
    private int page;                           //资料页码，用于分页
    /**
     * A nested list, where each inner list is a separate group of ImgBean items.
     */
    private List<List<ImgBean>> img;
    private List<TextBean> text;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public List<List<ImgBean>> getImg() {
        return img;
    }

    @Override
    public void setImg(List<List<ImgBean>> img) {
        this.img = img;
    }

    @Override
    public List<TextBean> getText() {
        return text;
    }

    @Override
    public void setText(List<TextBean> text) {
        this.text = text;
    }

}
