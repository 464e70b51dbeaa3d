/*
 * Holds the visibility switches that decide which parts of the app are shown or hidden (home ad
 * slot, iOS review mode, free films, pay buttons, red packets), each kept as a raw String.
 */
package com.zalvizo.dianysmvoerf.model;

/*
 * 版本隐藏属性bean
 * */
public class HideBean {
    // 是否首页展示广告位
    private String isShowHomeAdPos;
    // 是否在ios审核下隐藏首页内容
    private String iosCheck;
    // 首页免费电影是否展示
    private String entertainment;
    // 是否展示支付功能按钮
    private String pay;
    // 是否显示已打开红包记录页面、是否显示红包图片、是否显示领红包按钮
    private String redPacket;

    /**
     * The accessor pair drops the "isShow" prefix, so code going by accessor names sees this
     * property as "homeAdPos" while the field stays isShowHomeAdPos.
     */
    public String getHomeAdPos() {
        return isShowHomeAdPos;
    }

    public void setHomeAdPos(String isShowHomeAdPos) {
        this.isShowHomeAdPos = isShowHomeAdPos;
    }

    public String getIosCheck() {
        return iosCheck;
    }

    public void setIosCheck(String iosCheck) {
        this.iosCheck = iosCheck;
    }

    public String getEntertainment() {
        return entertainment;
    }

    public void setEntertainment(String entertainment) {
        this.entertainment = entertainment;
    }

    /**
     * Any switch that was never set is still null.
     */
    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }
}
