/*
 * Holds one news item of a film project: title, img, from, add_time and url, all Strings set only
 * through setters.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** News of a film project. */
public class YiQiProjectNews {
    private String title;
    private String img;
    private String from;
    /**
     * Kept as free text; nothing here parses it into a date or orders items by it.
     */
    private String add_time;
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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
