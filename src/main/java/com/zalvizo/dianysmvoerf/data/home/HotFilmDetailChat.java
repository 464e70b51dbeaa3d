/*
 * Holds one comment on a hot film: comment_id, name, head_img, floor, content, comment_time and
 * click as Strings, an is_click boolean and a list of image Strings. It can be written out with
 * Java serialization, and since no serialVersionUID is declared, the JVM derives one from the
 * class shape. Adding or renaming a field therefore stops earlier serialized copies from being
 * read back.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.io.Serializable;
import java.util.List;

/** Comment on a hot film. */
public class HotFilmDetailChat implements Serializable {
    private String comment_id;
    private String name;
    private String head_img;
    private String floor;
    private String content;
    private String comment_time;
    /**
     * Held as text, so the count is never incremented here; it changes only through setClick.
     */
    private String click;
    /**
     * Defaults to false; the getter is named isIs_click because bean naming puts "is" in front of
     * a boolean property called is_click.
     */
    private boolean is_click;
    /**
     * Serializing this object succeeds only if the list assigned here is itself serializable, as
     * java.util.ArrayList is.
     */
    private List<String> img;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public boolean isIs_click() {
        return is_click;
    }

    public void setIs_click(boolean is_click) {
        this.is_click = is_click;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
