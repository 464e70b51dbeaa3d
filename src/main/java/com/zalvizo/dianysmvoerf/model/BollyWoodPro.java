/*
 * Holds one report's title, summary, image, source, date, address and new-marker as strings; the
 * summary field carries JSON name annotations for both fastjson and Gson.
 */
package com.zalvizo.dianysmvoerf.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/** Box-office professional report article. */
public class BollyWoodPro {

    private String title;
    /**
     * The JSON key is "abstract", a Java keyword that cannot name a field, so the field is
     * abstractX and both annotations map the key for whichever library parses it.
     */
    @JSONField(name = "abstract")
    @SerializedName("abstract")
    private String abstractX;
    private String img;
    private String from;
    private String date;
    private String url;
    /**
     * A string rather than a boolean, so checking it means comparing text.
     */
    private String isNew;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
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

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }
}
