/*
 * Id and name of a community class; id is an int, so a reply without it leaves 0.
 */
package com.zalvizo.dianysmvoerf.data.community;

/** Community class (channel) with its id and name. */
public class CommunityClass {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
