/*
 * Holds a menu entry's title, its tip text, an int tip status and an Android image address as
 * plain fields.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Menu entry of the free-ticket home. */
public class MenuBean {
    private String title;
    private String tip;
    /**
     * Primitive int, so an entry whose status was never set reports 0; the tip text is a separate
     * string that may be null.
     */
    private int tip_status;
    private String imgForAndroid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getTip_status() {
        return tip_status;
    }

    public void setTip_status(int tip_status) {
        this.tip_status = tip_status;
    }

    public String getImgForAndroid() {
        return imgForAndroid;
    }

    public void setImgForAndroid(String imgForAndroid) {
        this.imgForAndroid = imgForAndroid;
    }
}
