// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the expiry (in days, 0 =
// never) of the upload token scenes.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Scene name to expiry in days; the two default scenes start at 0 (never expire).
 */
public class NosTokenSceneConfig {

    public static final String DEFAULT_IM_SCENE = "nim_default_im";
    public static final String DEFAULT_PROFILE_SCENE = "nim_default_profile_icon";

    private final Map<String, Integer> scenes = new HashMap<>();

    public NosTokenSceneConfig() {
        scenes.put(DEFAULT_IM_SCENE, 0);
        scenes.put(DEFAULT_PROFILE_SCENE, 0);
    }

    public void updateDefaultIMSceneExpireTime(int expireDays) {
        scenes.put(DEFAULT_IM_SCENE, expireDays);
    }

    public void updateDefaultProfileSceneExpireTime(int expireDays) {
        scenes.put(DEFAULT_PROFILE_SCENE, expireDays);
    }

    public void appendCustomScene(String scene, int expireDays) {
        scenes.put(scene, expireDays);
    }
}
