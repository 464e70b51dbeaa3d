// Stand-in for the Umeng Share SDK (not served by any registry): sign-in through WeChat, QQ or
// Sina is not rebuilt here: getPlatformInfo reports an error saying the platform is not available,
// unless a test has queued the platform's answer with answerNextSignIn, which the next call for
// that platform then hands to onComplete; deleteOauth completes at once as no grant is stored.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import unnamed.ShareMedia;
import unnamed.ckv;

/**
 * Entry point for third-party authorization, one instance per process.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    /** Answers queued by answerNextSignIn, one per platform. */
    private static final Map<ShareMedia, Map<String, String>> NEXT_ANSWERS = new EnumMap<>(ShareMedia.class);

    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        // The context is not used; the library sets itself up with it.
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config != null ? config : new UMShareConfig();
    }

    /**
     * Test hook: the next getPlatformInfo for this platform (with its app key configured) calls
     * onComplete with this profile (openid, name, profile_image_url ...) instead of onError. A
     * null profile takes back an answer not yet used.
     */
    public static void answerNextSignIn(ShareMedia platform, Map<String, String> profile) {
        synchronized (NEXT_ANSWERS) {
            if (profile == null) {
                NEXT_ANSWERS.remove(platform);
            } else {
                NEXT_ANSWERS.put(platform, Collections.unmodifiableMap(new HashMap<>(profile)));
            }
        }
    }

    /**
     * Would authorize on the platform and fetch the user's profile; here the listener gets onStart
     * and then onComplete with the answer queued by answerNextSignIn (used up), or onError when
     * none is queued or the platform has no app key.
     */
    public void getPlatformInfo(Activity activity, ShareMedia platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        // Callbacks run at once on the calling thread and the activity is not used; the library
        // opens the platform's app or page and answers when it returns.
        listener.onStart(platform);
        boolean configured = PlatformConfig.isConfigured(platform.name());
        Map<String, String> answer = null;
        if (configured) {
            synchronized (NEXT_ANSWERS) {
                answer = NEXT_ANSWERS.remove(platform);
            }
        }
        if (answer != null) {
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, answer);
            return;
        }
        String reason = configured ? " sign-in is not available in this build" : " has no app key configured";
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
