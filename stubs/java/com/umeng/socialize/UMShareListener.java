// Stand-in for the Umeng Share SDK (not served by any registry): the callback of
// ShareAction.share and open. Sharing to WeChat, QQ or Sina is not rebuilt here, so a share
// always ends in onError.
package com.umeng.socialize;

import unnamed.ShareMedia;

/**
 * Receives the outcome of sharing to a platform.
 */
public interface UMShareListener {

    void onStart(ShareMedia media);

    void onResult(ShareMedia media);

    void onError(ShareMedia media, Throwable throwable);

    void onCancel(ShareMedia media);
}
