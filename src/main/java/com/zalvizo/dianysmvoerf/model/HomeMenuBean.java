/*
 * Describes one home-screen menu entry: an int id, a title, and an image for each platform.
 */
package com.zalvizo.dianysmvoerf.model;

public class HomeMenuBean {

    private int id;
    private String imgForIos;
    /**
     * Both image fields live side by side, so code that shows the entry has to choose the one for
     * the current platform.
     */
    private String imgForAndroid;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgForIos() {
        return imgForIos;
    }

    public void setImgForIos(String imgForIos) {
        this.imgForIos = imgForIos;
    }

    public String getImgForAndroid() {
        return imgForAndroid;
    }

    public void setImgForAndroid(String imgForAndroid) {
        this.imgForAndroid = imgForAndroid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
