/*
 * Holds one card's image and title as two Strings, each null until its setter runs.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Card detail: its image and title. */
public class YiqiCardData {
    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
