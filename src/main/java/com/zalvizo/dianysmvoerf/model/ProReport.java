/*
 * Holds the professional report page: one top image URL and a list of ProReportList entries. The
 * list stays null until it is set and is stored without copying.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** Professional report page: top image and reports. */
public class ProReport {

    private String topImg;
    private List<ProReportList> list;

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public List<ProReportList> getList() {
        return list;
    }

    public void setList(List<ProReportList> list) {
        this.list = list;
    }
}
