// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): makes outgoing messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Builds messages from the logged-in account to a conversation.
 */
public class MessageBuilder {

    /**
     * A text message.
     */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new OutgoingMessage(sessionId, sessionType, MsgTypeEnum.text, null, text);
    }

    /**
     * A file message for a local file, shown under displayName.
     */
    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return new OutgoingMessage(sessionId, sessionType, MsgTypeEnum.file, new FileAttachment(file, displayName), null);
    }

    /**
     * A message sent by the account logged in when it was built.
     */
    private static class OutgoingMessage implements IMMessage {

        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final String fromAccount = NIMClient.getCurrentAccount();
        private final MsgTypeEnum msgType;
        private final MsgAttachment attachment;
        private final String content;

        OutgoingMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, MsgAttachment attachment,
                        String content) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.attachment = attachment;
            this.content = content;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }
    }
}
