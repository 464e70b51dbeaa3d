/*
 * Holds a team helper message's text fields and picture list as a chat attachment, and turns them
 * into JSON with fastjson when toJson is called.
 */
package com.netease.nim.uikit.business.session.module.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Team helper message: a title, content text and pictures; style "1" shows the first picture large.
 */
public class YiQiTeamHelperAttachment implements MsgAttachment {

    private String style;
    private String title;
    private String content;
    /**
     * Starts as an empty list, so a freshly built attachment writes imgs as [] instead of leaving
     * the key out.
     */
    private List<YiqiCusImgsBean> imgs = new ArrayList<>();

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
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

    /**
     * Never null: a message without pictures gives an empty list.
     */
    public List<YiqiCusImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<YiqiCusImgsBean> imgs) {
        // Stores the caller's list itself, not a copy, so later changes the caller makes to that
        // list also change this attachment.
        this.imgs = imgs != null ? imgs : new ArrayList<YiqiCusImgsBean>();
    }

    @Override
    public String toJson(boolean send) {
        // fastjson writes every getter-backed property and by default skips nulls, so an unset
        // style, title or content is left out while imgs always appears.
        return JSON.toJSONString(this);
    }
}
