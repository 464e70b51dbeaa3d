/*
 * Holds one capsule banner with the same seven fields as HomeBannerData, but declares them on its
 * own instead of extending it. The two types are therefore not interchangeable, and a field added
 * to one does not reach the other.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Capsule banner of the home page. */
public class HomeCapsuleBannerBean {
    private String img;
    private String url;
    private String type;
    private String identification;
    private String film_type;
    /**
     * Reads 0 until setFilm_id runs.
     */
    private int film_id;
    /**
     * An int flag like the one in HomeBannerData; it reads 0 when never set.
     */
    private int isAllowShare;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getFilm_type() {
        return film_type;
    }

    public void setFilm_type(String film_type) {
        this.film_type = film_type;
    }

    public int getFilm_id() {
        return film_id;
    }

    public void setFilm_id(int film_id) {
        this.film_id = film_id;
    }

    public int getIsAllowShare() {
        return isAllowShare;
    }

    public void setIsAllowShare(int isAllowShare) {
        this.isAllowShare = isAllowShare;
    }
}
