/*
 * Holds one team notice as id, title, text and time strings, plus two lists of NetTeamNoticeImg:
 * one for pictures and one for files.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

/** Team notice with its pictures and files. */
public class NetTeamNotice {
    private String id;
    private String tid;
    private String title;
    private String content;
    /**
     * Stored as text; no parsing or formatting happens in this class.
     */
    private String time;
    private List<NetTeamNoticeImg> imgs;
    /**
     * Shares the element type of imgs, so a picture and a file differ only by the list that holds
     * them; both lists are null until set.
     */
    private List<NetTeamNoticeImg> files;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<NetTeamNoticeImg> getImgs() {
        return imgs;
    }

    public void setImgs(List<NetTeamNoticeImg> imgs) {
        this.imgs = imgs;
    }

    public List<NetTeamNoticeImg> getFiles() {
        return files;
    }

    public void setFiles(List<NetTeamNoticeImg> files) {
        this.files = files;
    }
}
