/*
 * Serializable data holder for one reply to an article, with a private field plus a plain getter
 * and setter for each value. Every value except isgood is kept as a String or a list of strings,
 * so counts and times arrive as text and any parsing is left to callers. Accessors store and
 * return references directly, with no copying or checks.
 */
package com.zalvizo.dianysmvoerf.data.community;

import java.io.Serializable;
import java.util.List;

public class ArticleReply implements Serializable{

    private String addtime;
    private String uid;
    private String cid;
    private String content;
    private String head_img;
    private String username;
    private String lou;
    private String good;
    private String pr_name;
    private String pr_lou;
    private String pr_content;
    /**
     * The only numeric field; good, by contrast, is held as a String.
     */
    private int isgood;
    private String id;
    /**
     * Both picture lists stay null until set, and their getters return them exactly as stored.
     */
    private List<String> c_pic;
    private List<String> pr_pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<String> getC_pic() {
        return c_pic;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setC_pic(List<String> c_pic) {
        this.c_pic = c_pic;
    }

    public List<String> getPr_pic() {
        return pr_pic;
    }

    public void setPr_pic(List<String> pr_pic) {
        this.pr_pic = pr_pic;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getPr_name() {
        return pr_name;
    }

    public void setPr_name(String pr_name) {
        this.pr_name = pr_name;
    }

    public String getPr_lou() {
        return pr_lou;
    }

    public void setPr_lou(String pr_lou) {
        this.pr_lou = pr_lou;
    }

    public String getPr_content() {
        return pr_content;
    }

    public void setPr_content(String pr_content) {
        this.pr_content = pr_content;
    }

    public int getIsgood() {
        return isgood;
    }

    public void setIsgood(int isgood) {
        this.isgood = isgood;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getLou() {
        return lou;
    }

    public void setLou(String lou) {
        this.lou = lou;
    }
}
