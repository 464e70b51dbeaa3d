/*
 * Holds two menu lists: user holds MainHotMenuBottom entries and visitor holds MainHotMenuTop
 * entries. Each list stays null until its setter runs, and each setter keeps the caller's list
 * reference.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

public class HomeShortMenu {

    private List<MainHotMenuBottom> user;
    private List<MainHotMenuTop> visitor;



    public List<MainHotMenuBottom> getUser() {
        return user;
    }

    public void setUser(List<MainHotMenuBottom> user) {
        this.user = user;
    }

    public List<MainHotMenuTop> getVisitor() {
        return visitor;
    }

    public void setVisitor(List<MainHotMenuTop> visitor) {
        this.visitor = visitor;
    }


}
