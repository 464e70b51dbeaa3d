/*
 * Extends YiqiSearchArticle with a news article's title, date, link, clicks, goods, a layout style
 * and an image list. clicks and goods are strings, so counting or sorting by them needs parsing.
 * imgShowStyle is an int that stays 0 until set, and nothing here checks it against the number of
 * images in imgs.
 */
package com.zalvizo.dianysmvoerf.model;

import com.zalvizo.dianysmvoerf.data.home.YiqiSearchArticle;
import java.util.List;

/** Film news article; imgShowStyle picks the list layout. */
public class FilmNews extends YiqiSearchArticle {

    private String title;
    private String date;
    private String url;
    /**
     * Text, not a number; arithmetic on it needs parsing first.
     */
    private String clicks;
    private String goods;
    /**
     * Stays 0 until set; nothing here limits its range.
     */
    private int imgShowStyle;
    /**
     * Null until set; returned as the same list object.
     */
    private List<String> imgs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public int getImgShowStyle() {
        return imgShowStyle;
    }

    public void setImgShowStyle(int imgShowStyle) {
        this.imgShowStyle = imgShowStyle;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
