/*
 * Holds one team notice: its identifiers, an int type code, the title and text, a single image
 * string, and two lists of YiqiCusImgsBean for pictures and attached files.
 */
package com.zalvizo.dianysmvoerf.data.login;

import com.netease.nim.uikit.business.session.module.extension.YiqiCusImgsBean;
import java.util.List;

/** Team notice; type 102 is the pinned one, 103 the latest. */
public class HisTeamNoticeChild {
    private String id;
    private String tid;
    /**
     * Primitive int, so a notice whose type was never set has type 0, which matches neither 102
     * nor 103.
     */
    private int type;
    private String title;
    private String content;
    /**
     * A lone image string kept alongside the imgs list; the class does not link the two, so each
     * is read on its own.
     */
    private String img;
    private List<YiqiCusImgsBean> imgs;
    /**
     * Uses the same element type as imgs, so files and pictures are told apart only by which list
     * holds them.
     */
    private List<YiqiCusImgsBean> files;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<YiqiCusImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<YiqiCusImgsBean> imgs) {
        this.imgs = imgs;
    }

    public List<YiqiCusImgsBean> getFiles() {
        return files;
    }

    public void setFiles(List<YiqiCusImgsBean> files) {
        this.files = files;
    }
}
