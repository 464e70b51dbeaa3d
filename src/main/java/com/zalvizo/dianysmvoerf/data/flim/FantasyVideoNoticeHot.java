/*
 * Serializable bean for one hot upcoming film. It differs from FantasyVideoNotice by carrying an
 * id, a text and des pair, and an int flag.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import java.io.Serializable;
import java.util.List;

/** Most-wanted upcoming film, with the user's "want to see" flag. */
public class FantasyVideoNoticeHot implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the fields; changing them breaks
     * reading older serialized copies.
     */
    private String id;
    private String name;
    private String img;
    /**
     * text and des are two separate strings; nothing here combines them.
     */
    private String text;
    private String des;
    private String url;
    /**
     * An int rather than a boolean; nothing here limits it to 0 and 1, and an absent key leaves 0.
     */
    private int isLove;
    private List<String> labels;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsLove() {
        return isLove;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
