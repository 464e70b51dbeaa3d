/*
 * Plain city record whose six fields are read and written only through getters and setters. It
 * extends DBFlow's BaseModel, so each instance also carries that library's save, update and delete
 * calls, and it can be written out with Java serialization.
 */
package com.zalvizo.dianysmvoerf.data.home;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/** City from the server, kept in the local database (CityBean_Table) and passed between pages. */
public class CityBean extends BaseModel implements Serializable {
    private String id;
    private String name;
    private String suffix;
    /**
     * Kept as a String rather than a boolean, so whatever flag it carries lives in its text.
     */
    private String is_hot;
    private String initial;
    /**
     * A long that stays 0 until setInsertTime runs; nothing here fixes its unit.
     */
    private long insertTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}
