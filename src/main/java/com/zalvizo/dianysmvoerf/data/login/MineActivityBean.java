/*
 * Pairs a title with an image address string; both are null until set, and nothing is validated.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Activity entry of the mine page. */
public class MineActivityBean {
    private String title;
    private String img;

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
}
