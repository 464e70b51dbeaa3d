// Stand-in for the Umeng Share SDK (not served by any registry): sign-in through WeChat, QQ or
// Sina is not rebuilt here, so no one is ever signed in: getPlatformInfo reports an error saying
// the platform is not available, and deleteOauth completes at once as there is no grant to delete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import unnamed.ShareMedia;
import unnamed.ckv;

/**
 * Entry point for third-party authorization, one instance per process.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config != null ? config : new UMShareConfig();
    }

    /**
     * Would authorize on the platform and fetch the user's profile; here the listener gets onStart
     * and then onError, since no platform sign-in is available.
     */
    public void getPlatformInfo(Activity activity, ShareMedia platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        String reason = PlatformConfig.isConfigured(platform.name())
                ? " sign-in is not available in this build"
                : " has no app key configured";
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                new UnsupportedOperationException(platform.getName() + reason));
    }

    /**
     * Removes the stored grant of the platform. No grant is ever stored here, so the listener is
     * told the deletion completed, with no data.
     */
    public void deleteOauth(Activity activity, ckv platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        ShareMedia media = ShareMedia.valueOf(platform.name());
        listener.onStart(media);
        listener.onComplete(media, UMAuthListener.ACTION_DELETE, Collections.<String, String>emptyMap());
    }

    /**
     * Would hand a platform activity's result to the pending authorization; this stand-in never
     * starts a platform activity, so there is never a result to hand on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
