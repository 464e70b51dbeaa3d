/*
 * Keeps tab titles beside a list of ticket lists, each inner list being one group; nothing here
 * checks that the two outer lists have the same length.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

/** Free tickets of the mine page, grouped by tab. */
public class MineFreeBuy {
    private List<String> tabs;
    private List<List<MineFreeTicket>> list;

    public List<String> getTabs() {
        return tabs;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public List<List<MineFreeTicket>> getList() {
        return list;
    }

    public void setList(List<List<MineFreeTicket>> list) {
        this.list = list;
    }
}
