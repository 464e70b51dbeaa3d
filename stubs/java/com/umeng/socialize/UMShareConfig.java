// Stand-in for the Umeng Share SDK (not served by any registry): options handed to
// UMShareAPI.setShareConfig.
package com.umeng.socialize;

/**
 * Share/auth options of one UMShareAPI.
 */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /**
     * Whether getPlatformInfo authorizes again each time instead of reusing an earlier grant.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        // Only stored; nothing ever reads it here.
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
