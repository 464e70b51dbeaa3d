/*
 * Bundles three lists of search result item types, each behind a plain getter and setter that keep
 * the list reference as given.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

public class ProjectSearchAll {

    /**
     * A list never set stays null, which differs from an empty list, so callers must test for null
     * before iterating.
     */
    private List<SearchNewListBean> new_list;
    private List<SearchBbsListBean> bbs_list;
    private List<SearchProjectDataBean> project_data;

    public List<SearchNewListBean> getNew_list() {
        return new_list;
    }

    public void setNew_list(List<SearchNewListBean> new_list) {
        this.new_list = new_list;
    }

    public List<SearchBbsListBean> getBbs_list() {
        return bbs_list;
    }

    public void setBbs_list(List<SearchBbsListBean> bbs_list) {
        this.bbs_list = bbs_list;
    }

    public List<SearchProjectDataBean> getProject_data() {
        return project_data;
    }

    public void setProject_data(List<SearchProjectDataBean> project_data) {
        this.project_data = project_data;
    }
}
