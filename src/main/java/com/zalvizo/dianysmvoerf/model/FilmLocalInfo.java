/*
 * Holds image rows and text entries. img is a list of lists, with each inner list being one row of
 * ImgBean; ImgBean declares no fields. Both lists are stored by reference.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Film info kept on the device: image rows and text. */
public class FilmLocalInfo {

    private List<List<ImgBean>> img;
    private List<TextBean> text;

    public List<List<ImgBean>> getImg() {
        return img;
    }

    public void setImg(List<List<ImgBean>> img) {
        this.img = img;
    }

    public List<TextBean> getText() {
        return text;
    }

    public void setText(List<TextBean> text) {
        this.text = text;
    }
}
