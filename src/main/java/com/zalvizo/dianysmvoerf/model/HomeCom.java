/*
 * Carries two lists for the home screen: notices and activities.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/**
 * Per the sample above, each notice entry has a title and a router.
 */
public class HomeCom {
    /**
     * notice : [{"title":"图片","router":""}]
     * activity : [{"img":"图片","router":""}]
     */

    private List<HomeNoticeBean> notice;
    /**
     * Per the sample above, each activity entry has an image and a router.
     */
    private List<HomeActivityBean> activity;

    public List<HomeNoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<HomeNoticeBean> notice) {
        this.notice = notice;
    }

    public List<HomeActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<HomeActivityBean> activity) {
        this.activity = activity;
    }

}
