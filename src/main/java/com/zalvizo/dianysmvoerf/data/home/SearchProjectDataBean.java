/*
 * Holds a project search result with name, tag and count_num Strings, and extends ProjectSearchRes
 * like the post and news results.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Project found by the project search. */
public class SearchProjectDataBean extends ProjectSearchRes {
    private String name;
    private String tag;
    /**
     * A String despite its name, so no arithmetic happens on it here.
     */
    private String count_num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCount_num() {
        return count_num;
    }

    public void setCount_num(String count_num) {
        this.count_num = count_num;
    }
}
