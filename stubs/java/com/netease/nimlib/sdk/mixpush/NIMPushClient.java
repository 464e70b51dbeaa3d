// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the vendor push client.
// There is no push channel here; the handler is kept for when a notification is tapped.
package com.netease.nimlib.sdk.mixpush;

/**
 * Keeps the app's push message handler.
 */
public class NIMPushClient {

    private static MixPushMessageHandler messageHandler;

    public static boolean registerMixPushMessageHandler(MixPushMessageHandler handler) {
        messageHandler = handler;
        return handler != null;
    }
}
