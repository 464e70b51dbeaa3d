/*
 * Lists the command names a web page can send to the app, each constant carrying the string it is
 * matched by.
 */
package com.zalvizo.dianysmvoerf.model;

public enum JsFriendType {

    AppLogin("AppLogin"),  // 登录
    AppShare("AppShare"),  // 分享
    AppShareSingle("AppShareSingle"),  // 分享

    AppWallet("AppWallet"),  // 钱包页
    AppProject("AppProject"),  // 影片名称页
    /**
     * Here the constant name and the carried string differ: AppNews carries "FilmprojectNews".
     * Likewise AppFilmData carries "FilmData" and AppInvestmentQa carries "investmentQA".
     */
    AppNews("FilmprojectNews"),  // 跳转新闻详情页

    AppPaySet("AppPaySet"),
    AppPayAccount("AppPayAccount"),
    AppFilmData("FilmData"),
    AppInvestmentQa("investmentQA"),
    // 意见反馈
    AppFeedback("AppFeedback"),
    // APP页面关闭
    AppPageClose("AppPageClose"),
    AppGoTalkPage("AppGoTalkpage"),
    AppOpenWebPage("AppOpenWebpage"),  // 打开网页
    AppShareLogin("AppShareLogin"),  // 拉起登录页分享
    AppSaveImage("AppSaveImage"),    // 保存图片
    AppFreeTicket("AppFreeTicket"),  // 领取电影票
    AppMyCard("AppMyCard"),          // 我的卡券
    AppMovieOrder("AppMovieOrder");  // 电影订单

    private String type;

    JsFriendType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Each enum constant is a single shared instance, so a change made here is seen by every user
     * of that constant for the rest of the run.
     */
    public void setType(String type) {
        this.type = type;
    }
}
