/*
 * Carries two strings, imgForIos and imgForAndroid, each with a plain getter and setter; both are
 * null until set.
 */
package com.zalvizo.dianysmvoerf.model;

public class CommonStatusBar {
    private String imgForIos;
    private String imgForAndroid;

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
}
