/*
 * Holds one bottom tab's settings as six raw strings. Nothing here checks type against its five
 * areas or parses the colours, so a malformed colour only surfaces where a caller parses it.
 */
package com.zalvizo.dianysmvoerf.model;

/**
 * Bottom tab of the main screen as v1/common/navigation sends it: the area it opens (type: home,
 * hotfilm, film, community or mine), its title, its icon URLs and title colours ("#RRGGBB"), each
 * in a normal and a selected version.
 */
public class MainTab {
    private String type;
    private String title;
    private String img;
    /**
     * imgSelect and colorSelect are the selected-state partners of img and color; either may be
     * null if it was never set, so a caller needs a fallback.
     */
    private String imgSelect;
    private String color;
    private String colorSelect;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgSelect() {
        return imgSelect;
    }

    public void setImgSelect(String imgSelect) {
        this.imgSelect = imgSelect;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorSelect() {
        return colorSelect;
    }

    public void setColorSelect(String colorSelect) {
        this.colorSelect = colorSelect;
    }
}
