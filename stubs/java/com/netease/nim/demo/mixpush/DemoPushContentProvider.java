// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): the payload pushed with a
// message: its conversation, read back when the notification is tapped.
package com.netease.nim.demo.mixpush;

import com.netease.nim.uikit.api.model.session.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the session type and id (the team, or the sender of a one-to-one message) in the payload.
 */
public class DemoPushContentProvider implements CustomPushContentProvider {

    static final String KEY_SESSION_TYPE = "sessionType";
    static final String KEY_SESSION_ID = "sessionID";

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        if (message == null) {
            return null;
        }
        Map<String, Object> payload = new HashMap<>();
        payload.put(KEY_SESSION_TYPE, message.getSessionType().getValue());
        if (message.getSessionType() == SessionTypeEnum.Team) {
            payload.put(KEY_SESSION_ID, message.getSessionId());
        } else {
            payload.put(KEY_SESSION_ID, message.getFromAccount());
        }
        return payload;
    }
}
