/*
 * Holds one company news item: title, abstract, date, link, an int new flag and a list of image
 * addresses. The abstract is kept in abstractX because abstract is a Java keyword and cannot be a
 * field name, and annotations map it back to the key "abstract".
 */
package com.zalvizo.dianysmvoerf.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Company news item. */
public class CompanyNews {

    private String title;
    /**
     * Each annotation names the key for one library, fastjson or Gson, so both are kept to let
     * either map "abstract" onto this field.
     */
    @JSONField(name = "abstract")
    @SerializedName("abstract")
    private String abstractX;
    private String date;
    private String url;
    /**
     * An int that stays 0 until set.
     */
    private int isNew;
    private List<String> imgs;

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

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
