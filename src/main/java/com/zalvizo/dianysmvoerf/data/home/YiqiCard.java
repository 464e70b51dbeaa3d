/*
 * Groups six YiqiCardWord objects in separate fields, each with a plain getter and setter, and any
 * slot never set stays null.
 */
package com.zalvizo.dianysmvoerf.data.home;

public class YiqiCard {

    /**
     * All six fields share one type, so each slot keeps its own id, name, check flag, count and
     * detail with no link between them, and setting one leaves the other five unchanged.
     */
    private YiqiCardWord ying;
    private YiqiCardWord shi;
    private YiqiCardWord yi;
    private YiqiCardWord qi;
    private YiqiCardWord quan;
    private YiqiCardWord daifan;

    public YiqiCardWord getYing() {
        return ying;
    }

    public void setYing(YiqiCardWord ying) {
        this.ying = ying;
    }

    public YiqiCardWord getShi() {
        return shi;
    }

    public void setShi(YiqiCardWord shi) {
        this.shi = shi;
    }

    public YiqiCardWord getYi() {
        return yi;
    }

    public void setYi(YiqiCardWord yi) {
        this.yi = yi;
    }

    public YiqiCardWord getQi() {
        return qi;
    }

    public void setQi(YiqiCardWord qi) {
        this.qi = qi;
    }

    public YiqiCardWord getQuan() {
        return quan;
    }

    public void setQuan(YiqiCardWord quan) {
        this.quan = quan;
    }

    public YiqiCardWord getDaifan() {
        return daifan;
    }

    public void setDaifan(YiqiCardWord daifan) {
        this.daifan = daifan;
    }
}
