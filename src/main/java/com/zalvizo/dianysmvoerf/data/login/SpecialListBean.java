/*
 * Holds one special-list entry: its title, image, target address, tag text, an int tag status and
 * a click count.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Entry of a free-ticket special list; tag_status picks the tag color. */
public class SpecialListBean {
    private String title;
    private String img;
    private String url;
    private String tag;
    /**
     * Primitive int, so an entry with no status set has tag_status 0 and gets whatever color 0
     * selects.
     */
    private int tag_status;
    /**
     * A string, so comparing clicks numerically needs parsing first.
     */
    private String clicks;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getTag_status() {
        return tag_status;
    }

    public void setTag_status(int tag_status) {
        this.tag_status = tag_status;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }
}
