/*
 * Holds a single image value for a bill to be signed.
 */
package com.zalvizo.dianysmvoerf.model;

/** Bill to be signed. */
public class FilmBillSign {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
