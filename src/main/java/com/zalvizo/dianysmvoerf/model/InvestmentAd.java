/*
 * Holds an ad's name, abstract, image and link. abstractX stands in for the keyword abstract and
 * is mapped back to that JSON key for both fastjson and Gson.
 */
package com.zalvizo.dianysmvoerf.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/** Investment ad. */
public class InvestmentAd {

    private String name;
    /**
     * Each annotation names the key for one library, so both are kept.
     */
    @JSONField(name = "abstract")
    @SerializedName("abstract")
    private String abstractX;
    private String img;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
