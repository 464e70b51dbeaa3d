// Stand-in for the Umeng Share SDK (not served by any registry): the callback of
// UMShareAPI.getPlatformInfo and deleteOauth.
package com.umeng.socialize;

import java.util.Map;

import unnamed.ShareMedia;

/**
 * Receives the outcome of an authorization action on a platform. The action argument is one of
 * the ACTION_ constants.
 */
public interface UMAuthListener {

    int ACTION_AUTHORIZE = 0;
    int ACTION_DELETE = 1;
    int ACTION_GET_PROFILE = 2;

    void onStart(ShareMedia media);

    /**
     * data holds the platform's answer (openid, name, profile_image_url ...) for ACTION_GET_PROFILE.
     */
    void onComplete(ShareMedia media, int action, Map<String, String> data);

    void onError(ShareMedia media, int action, Throwable throwable);

    void onCancel(ShareMedia media, int action);
}
