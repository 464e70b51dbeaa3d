/*
 * Groups a list of plain tip strings with a list of HisTeamNoticeChild notices; either list is
 * null until set, so check it before iterating.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

/** Notice history of a team: tips and notices. */
public class HisTeamNotice {
    private List<String> tip;
    private List<HisTeamNoticeChild> list;

    public List<String> getTip() {
        return tip;
    }

    public void setTip(List<String> tip) {
        this.tip = tip;
    }

    public List<HisTeamNoticeChild> getList() {
        return list;
    }

    public void setList(List<HisTeamNoticeChild> list) {
        this.list = list;
    }
}
