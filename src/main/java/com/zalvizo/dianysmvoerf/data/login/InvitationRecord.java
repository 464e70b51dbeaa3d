/*
 * Pairs a total count with the list of invited users; the count is a string and is not computed
 * from the list size, so the two can differ.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

/** Invitation record with its count and invited users. */
public class InvitationRecord {
    private String count;
    private List<InvitationRecordChild> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<InvitationRecordChild> getList() {
        return list;
    }

    public void setList(List<InvitationRecordChild> list) {
        this.list = list;
    }
}
