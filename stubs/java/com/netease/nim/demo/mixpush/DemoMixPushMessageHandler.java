// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): opens the app on a tapped push
// notification that names a conversation.
package com.netease.nim.demo.mixpush;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.demo.main.activity.WelcomeActivity;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

/**
 * Starts the welcome screen with the payload as extras; other notifications go to the SDK's
 * default handling.
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        if (payload == null || payload.get(DemoPushContentProvider.KEY_SESSION_ID) == null
                || payload.get(DemoPushContentProvider.KEY_SESSION_TYPE) == null) {
            return false;
        }
        Intent intent = new Intent(context, WelcomeActivity.class);
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        return true;
    }
}
