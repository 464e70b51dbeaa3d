/*
 * Holds a prize id, name, check flag and nested detail, and of these only detail can be read or
 * set from outside the class.
 */
package com.zalvizo.dianysmvoerf.data.home;

public class RollCard {

    private int prize_id;
    private String prize_name;
    private boolean is_check;
    private YiqiCardData detail;

    public YiqiCardData getDetail() {
        return detail;
    }

    public void setDetail(YiqiCardData detail) {
        this.detail = detail;
    }
}
