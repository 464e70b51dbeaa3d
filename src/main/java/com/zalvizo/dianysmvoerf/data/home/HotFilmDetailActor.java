/*
 * Holds one actor of a hot film as three Strings, name, role and head_img, each null until its
 * setter runs.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Actor of a hot film. */
public class HotFilmDetailActor {
    private String name;
    private String role;
    private String head_img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
}
