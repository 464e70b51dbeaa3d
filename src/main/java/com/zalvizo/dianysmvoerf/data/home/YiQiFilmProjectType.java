/*
 * Holds one project type as an int id and a name; the id reads 0 until setId runs.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Film project type (tab of the project home). */
public class YiQiFilmProjectType {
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
