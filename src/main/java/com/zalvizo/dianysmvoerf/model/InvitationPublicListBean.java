/*
 * Holds the list of people who joined by invitation, each with only a user name and head image;
 * unlike the private list's item, it has no mobile, customer name or times.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

/** People who joined by invitation. */
public class InvitationPublicListBean {

    /**
     * Null until setList is called; the list is stored as passed, not copied.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** Invited person. */
    public static class ListBean {

        private String userName;
        private String headImg;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
