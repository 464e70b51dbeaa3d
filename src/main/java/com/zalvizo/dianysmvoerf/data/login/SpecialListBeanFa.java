/*
 * Groups a section title with its SpecialListBean entries; the list stays null until set, which is
 * different from an empty list.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

/** Special list of the free-ticket home. */
public class SpecialListBeanFa {
    private String title;
    private List<SpecialListBean> special_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SpecialListBean> getSpecial_list() {
        return special_list;
    }

    public void setSpecial_list(List<SpecialListBean> special_list) {
        this.special_list = special_list;
    }
}
