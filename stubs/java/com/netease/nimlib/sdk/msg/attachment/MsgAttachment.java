// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the content of a non-text
// message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * A message attachment, written as JSON when the message is sent or stored.
 */
public interface MsgAttachment extends Serializable {

    /**
     * @param send true when the JSON goes out with a sent message, false when it is stored locally
     */
    String toJson(boolean send);
}
