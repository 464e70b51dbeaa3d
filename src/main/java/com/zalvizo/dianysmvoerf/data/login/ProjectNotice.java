/*
 * Holds one notice's display data, a type code with its readable name, and an int read flag, all
 * as plain fields with no checks.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Project notice of the message center. */
public class ProjectNotice {
    private String title;
    private String img;
    /**
     * Stored as raw text, so ordering notices by time needs parsing first.
     */
    private String time;
    private String url;
    private String filmName;
    /**
     * Kept as text beside typeName; the class does not derive one from the other.
     */
    private String type;
    private String typeName;
    /**
     * Primitive int, so a notice whose flag was never set reads as 0.
     */
    private int isReaded;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getIsReaded() {
        return isReaded;
    }

    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }
}
