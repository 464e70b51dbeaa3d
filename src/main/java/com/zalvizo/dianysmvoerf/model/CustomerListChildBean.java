/*
 * Holds one customer's profile and their films. The profile values are all strings, and birthday,
 * regDate and latLoginTime are text rather than date types, so date logic has to parse them first.
 * The film list is stored and returned as the same object.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** One customer with the films they bought. */
public class CustomerListChildBean {

    private String uid;
    private String userName;
    private String headImg;
    private String mobile;
    /**
     * Text as set; nothing here checks its format.
     */
    private String birthday;
    private String regDate;
    private String latLoginTime;
    /**
     * An int that stays 0 until set, kept apart from the isNew of the enclosing CustomerListBean.
     */
    private int isNew;
    /**
     * Despite the singular-looking name, this holds the whole list of films; it is null until set.
     */
    private List<CustomerListChildFilmBean> filmListBean;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getLatLoginTime() {
        return latLoginTime;
    }

    public void setLatLoginTime(String latLoginTime) {
        this.latLoginTime = latLoginTime;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public List<CustomerListChildFilmBean> getFilmListBean() {
        return filmListBean;
    }

    public void setFilmListBean(List<CustomerListChildFilmBean> filmListBean) {
        this.filmListBean = filmListBean;
    }
}
