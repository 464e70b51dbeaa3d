// Stand-in for the NetEase NIM UIKit source module (not served by any registry): what the chat screen does for
// its parts.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Sends a message built by a part of the chat screen.
 */
public interface ModuleProxy {

    /**
     * @return whether the message was accepted for sending
     */
    boolean sendMessage(IMMessage message);
}
