/*
 * Keeps one process-wide copy of the SDK setup: a(...) checks the key, stores key, channel, device
 * type and secret in static fields, and logs what it kept. A later valid call replaces all four
 * values.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Obfuscated name of Umeng's UMConfigure: a(...) is UMConfigure.init. No Umeng statistics service
 * is rebuilt, so init only records the configuration for the process.
 */
public class cdt {

    /**
     * Codes callers pass as the type argument; a(...) stores whatever int it gets without checking
     * it against these.
     */
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static String pushSecret;

    /**
     * UMConfigure.init(context, appKey, channel, deviceType, pushSecret). An empty app key is
     * refused, as the SDK does, and the earlier configuration is kept.
     */
    public static void a(Context context, String key, String channelName, int type, String secret) {
        if (TextUtils.isEmpty(key)) {
            Logger3.error("UMConfigure: appkey is empty, init skipped");
            return;
        }
        appKey = key;
        // A null or empty channel is stored as "Unknown", so the log line always names a channel.
        channel = TextUtils.isEmpty(channelName) ? "Unknown" : channelName;
        deviceType = type;
        pushSecret = secret;
        Logger3.debug("UMConfigure: init appkey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
