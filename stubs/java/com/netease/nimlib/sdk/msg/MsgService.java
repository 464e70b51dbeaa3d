// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the message service.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Message history kept by the SDK on the device.
 */
public interface MsgService {

    /** Deletes the stored history of one conversation. */
    void clearChattingHistory(String account, SessionTypeEnum sessionType);
}
