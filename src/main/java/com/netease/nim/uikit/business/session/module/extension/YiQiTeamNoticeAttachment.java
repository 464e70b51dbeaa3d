/*
 * Carries a team notice as a chat attachment: plain fields filled through setters, then written
 * out whole by fastjson in toJson.
 */
package com.netease.nim.uikit.business.session.module.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

/**
 * Team notice message: the notice's id, its team, title, content, pictures and files.
 */
public class YiQiTeamNoticeAttachment implements MsgAttachment {

    private String id;
    private String tid;
    private String title;
    private String content;
    /**
     * Starts null, and the setter stores whatever it is given, so readers must check for null
     * before iterating.
     */
    private List<YiqiCusImgsBean> imgs;
    /**
     * Uses the same two-field bean as imgs, with file as the address and original_name as the name
     * shown.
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

    @Override
    public String toJson(boolean send) {
        // Null fields, including an unset imgs or files, are left out of the JSON because fastjson
        // skips nulls by default.
        return JSON.toJSONString(this);
    }
}
