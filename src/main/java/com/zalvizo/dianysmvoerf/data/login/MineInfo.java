/*
 * Gathers several parts into one object: a MineHotfilmBean, a MineFreeBuy, three int status fields
 * and five lists. Each getter returns the stored reference and each setter stores the given one,
 * with no copying or null checks. A list that was never set therefore reads as null, not empty,
 * and callers must check for that before iterating.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

public class MineInfo {

    private MineHotfilmBean hotfilm;
    /**
     * Although the field is named hotfilmOther, its type is MineFreeBuy, so read it by its type.
     */
    private MineFreeBuy hotfilmOther;
    /**
     * The three isNew fields are ints, so each reads 0 when unset, and this class gives no meaning
     * to any value.
     */
    private int isNewHotFilm;
    private int isNewOrderStatus;
    private int isNewProjectSupportStatus;
    private List<MineEntertainmentBean> entertainment;
    private List<MineActivityBean> activity;
    private List<MineDiamondKongAdBean> diamondKongAd;
    private List<MineInviteToGetTicketBean> inviteToGetTicket;
    /**
     * aboutus holds plain strings, while the other four lists hold typed entries.
     */
    private List<String> aboutus;

    public int getIsNewOrderStatus() {
        return isNewOrderStatus;
    }

    public void setIsNewOrderStatus(int isNewOrderStatus) {
        this.isNewOrderStatus = isNewOrderStatus;
    }

    public int getIsNewProjectSupportStatus() {
        return isNewProjectSupportStatus;
    }

    public void setIsNewProjectSupportStatus(int isNewProjectSupportStatus) {
        this.isNewProjectSupportStatus = isNewProjectSupportStatus;
    }

    public int getIsNewHotFilm() {
        return isNewHotFilm;
    }

    public void setIsNewHotFilm(int isNewHotFilm) {
        this.isNewHotFilm = isNewHotFilm;
    }

    public MineHotfilmBean getHotfilm() {
        return hotfilm;
    }

    public void setHotfilm(MineHotfilmBean hotfilm) {
        this.hotfilm = hotfilm;
    }

    public MineFreeBuy getHotfilmOther() {
        return hotfilmOther;
    }

    public void setHotfilmOther(MineFreeBuy hotfilmOther) {
        this.hotfilmOther = hotfilmOther;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this MineInfo.
     */
    public List<MineEntertainmentBean> getEntertainment() {
        return entertainment;
    }

    public void setEntertainment(List<MineEntertainmentBean> entertainment) {
        this.entertainment = entertainment;
    }

    public List<MineActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<MineActivityBean> activity) {
        this.activity = activity;
    }

    public List<MineDiamondKongAdBean> getDiamondKongAd() {
        return diamondKongAd;
    }

    public void setDiamondKongAd(List<MineDiamondKongAdBean> diamondKongAd) {
        this.diamondKongAd = diamondKongAd;
    }

    public List<MineInviteToGetTicketBean> getInviteToGetTicket() {
        return inviteToGetTicket;
    }

    public void setInviteToGetTicket(List<MineInviteToGetTicketBean> inviteToGetTicket) {
        this.inviteToGetTicket = inviteToGetTicket;
    }

    public List<String> getAboutus() {
        return aboutus;
    }

    public void setAboutus(List<String> aboutus) {
        this.aboutus = aboutus;
    }

}
