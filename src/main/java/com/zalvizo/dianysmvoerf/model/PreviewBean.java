/*
 * Holds one film preview: title, image, addTime and url, as plain strings stored unchanged.
 * addTime is text, not a date, so ordering previews by time needs parsing by the caller.
 */
package com.zalvizo.dianysmvoerf.model;

/** Film preview. */
public class PreviewBean {

    private String title;
    private String img;
    private String addTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
