/*
 * Holds one report's id, title, description, two dates, film name, two images and two int flags.
 * It is Serializable with no declared serialVersionUID, so the default id changes whenever the
 * fields change. Every date and image value is a string stored as set.
 */
package com.zalvizo.dianysmvoerf.model;

import java.io.Serializable;

/** Report of a successful investment, to be read and signed. */
public class InvestmentSucceedReportBean implements Serializable {

    private String id;
    private String title;
    private String des;
    /**
     * date and currentDate are separate strings; nothing here compares or derives them.
     */
    private String date;
    private String currentDate;
    private String filmName;
    /**
     * img and imgForAndroid are separate values, and neither falls back to the other when empty.
     */
    private String img;
    private String imgForAndroid;
    /**
     * isConfirm and isMustSee are ints that stay 0 until set; nothing here limits them to 0 or 1.
     */
    private int isConfirm;
    private int isMustSee;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgForAndroid() {
        return imgForAndroid;
    }

    public void setImgForAndroid(String imgForAndroid) {
        this.imgForAndroid = imgForAndroid;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public int getIsMustSee() {
        return isMustSee;
    }

    public void setIsMustSee(int isMustSee) {
        this.isMustSee = isMustSee;
    }
}
