// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the app's handler for taps on
// vendor push notifications.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

/**
 * Handles a tap on a push notification; returns false to leave it to the SDK's default handling.
 */
public interface MixPushMessageHandler {

    boolean onNotificationClicked(Context context, Map<String, String> payload);
}
