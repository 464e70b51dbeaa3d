/*
 * Models a tab whose read flag sits beside a list of sub-tabs, each with its own flag; the outer
 * flag is set on its own and is not derived from the inner ones.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

/** Order tab of the free-ticket counter; is_check is false while it has unseen entries. */
public class FreeTicketTagName {
    /**
     * This primitive defaults to false, so a tab whose flag was never set reads as having unseen
     * entries.
     */
    private boolean is_check;
    private List<ListBean> list;

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** Sub-tab of an order tab. */
    public static class ListBean {
        private boolean is_check;

        public boolean isIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }
    }
}
