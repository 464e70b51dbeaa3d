/*
 * Carries a team reply as a chat attachment of four text fields, which toJson writes out through
 * fastjson.
 */
package com.netease.nim.uikit.business.session.module.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Team reply message: the replier's name, the time, the reply text and the text replied to.
 */
public class YiQiTeamReplyAttachment implements MsgAttachment {

    private String name;
    /**
     * Kept as text exactly as given; nothing here parses or formats it.
     */
    private String time;
    private String content;
    private String reply;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    @Override
    public String toJson(boolean send) {
        // Produces an object with the keys name, time, content and reply; any field still null is
        // left out.
        return JSON.toJSONString(this);
    }
}
