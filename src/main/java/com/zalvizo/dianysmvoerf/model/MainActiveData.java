/*
 * Pairs the top status-bar settings with the list of bottom tabs for the main screen.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

public class MainActiveData {
    private CommonStatusBar top;
    /**
     * Bottom tabs are kept as a list of MainTab, one entry per tab.
     */
    private List<MainTab> bottom;

    public CommonStatusBar getTop() {
        return top;
    }

    public void setTop(CommonStatusBar top) {
        this.top = top;
    }

    public List<MainTab> getBottom() {
        return bottom;
    }

    public void setBottom(List<MainTab> bottom) {
        this.bottom = bottom;
    }
}
