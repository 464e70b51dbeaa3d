// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): an IM message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * A message with the conversation it belongs to, its sender, its kind and its attachment.
 */
public interface IMMessage extends Serializable {

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    /** The text of a text message. */
    String getContent();

    /**
     * The attachment of a file or custom message, null for a message without one.
     */
    MsgAttachment getAttachment();
}
