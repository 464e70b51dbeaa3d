/*
 * Holds one carousel film as an int film_id, title, img and performer Strings, and an int
 * tag_type, all set through setters.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Film of the hot-film carousel; tag_type picks the corner tag. */
public class HotFilmCap {
    private int film_id;
    private String title;
    private String img;
    private String performer;
    /**
     * Reads 0 until set; nothing here limits which numbers it may hold.
     */
    private int tag_type;

    public int getFilm_id() {
        return film_id;
    }

    public void setFilm_id(int film_id) {
        this.film_id = film_id;
    }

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

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }
}
