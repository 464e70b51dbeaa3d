/*
 * Holds a search keyword and a long time; as a DBFlow BaseModel subclass, each instance also gets
 * that library's save and delete calls.
 */
package com.zalvizo.dianysmvoerf.data.home;

import com.raizlabs.android.dbflow.structure.BaseModel;

/** Search keyword kept in the local database (FilmSearchKeyword_Table) with the time it was searched. */
public class FilmSearchKeyword extends BaseModel {
    private String keyword;
    /**
     * Stays 0 until setTime runs; its unit is not fixed here.
     */
    private long time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
