/*
 * Holds one int flag that defaults to 0, so an instance whose flag was never set keeps the dot
 * hidden.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Whether the spot (red dot) is shown; 1 shows it. */
public class SpotShow {
    private int isShow;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
