/*
 * Carries three strings for one community message: an id, a title and an add time, each kept
 * exactly as set with no parsing.
 */
package com.zalvizo.dianysmvoerf.model;

/** Community message about an article. */
public class CommunityMesBean {

    private String cid;
    private String title;
    /**
     * Stored as text, so sorting or comparing messages by time needs parsing elsewhere.
     */
    private String addTime;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
