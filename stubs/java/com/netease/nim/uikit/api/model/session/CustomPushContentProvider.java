// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the app's payload for the
// push that goes with a message.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * Builds the payload pushed with a message (read back when the notification is tapped).
 */
public interface CustomPushContentProvider {

    Map<String, Object> getPushPayload(IMMessage message);
}
