// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the message service.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Message history kept by the SDK on the device.
 */
public interface MsgService {

    /** Sends the message; it is kept in its conversation's history. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** The stored history of one conversation, oldest first. */
    List<IMMessage> queryMessages(String account, SessionTypeEnum sessionType);

    /** Deletes the stored history of one conversation. */
    void clearChattingHistory(String account, SessionTypeEnum sessionType);
}
