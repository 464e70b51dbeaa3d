// Stand-in for the Umeng Share SDK (not served by any registry): the per-platform app keys the
// SDK would use to sign in or share through WeChat, QQ and Sina Weibo.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app id, key and (for Sina) redirect url registered for each platform.
 */
public class PlatformConfig {

    /**
     * Keys are only recorded, for isConfigured; nothing signs in or shares with them here.
     */
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("QQ", new String[]{appId, appKey});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("SINA", new String[]{appKey, appSecret, redirectUrl});
    }

    /**
     * Whether keys were registered for the platform ("WEIXIN", "QQ" or "SINA").
     */
    static boolean isConfigured(String platform) {
        return CONFIGS.containsKey(platform);
    }
}
