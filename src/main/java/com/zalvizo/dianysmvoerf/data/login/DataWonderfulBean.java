/*
 * Holds the display data of one comment as six independent string fields with plain getters and
 * setters; none is validated or derived from another.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Featured comment of the free-ticket home. */
public class DataWonderfulBean {
    private String user_name;
    private String head_img;
    private String title;
    private String content;
    /**
     * A free-text label, null when never set.
     */
    private String tag;
    /**
     * Kept as a string, so no time formatting or parsing happens here, and the value is shown or
     * compared exactly as set.
     */
    private String time;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
