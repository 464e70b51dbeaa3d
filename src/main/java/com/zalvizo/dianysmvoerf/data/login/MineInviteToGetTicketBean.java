/*
 * Holds one image address string, which stays null until setImg is called.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Invite-to-get-ticket entry of the mine page. */
public class MineInviteToGetTicketBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
