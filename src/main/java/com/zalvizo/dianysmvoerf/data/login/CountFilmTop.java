/*
 * Carries a single image address string, which stays null until setImg is called.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Top entry of the discount-film page. */
public class CountFilmTop {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
