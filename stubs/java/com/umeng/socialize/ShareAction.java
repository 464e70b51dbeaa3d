// Stand-in for the Umeng Share SDK (not served by any registry): sharing to WeChat, QQ or Sina
// is not rebuilt here, so share() and open() report through the listener's onError that sharing
// is not available.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Arrays;
import java.util.List;

import unnamed.ShareContent;
import unnamed.ShareMedia;

/**
 * Shares a web page to a platform, or opens the board to pick one.
 */
public class ShareAction {

    private final Activity activity;
    private List<ShareMedia> displayList;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;
    private ShareContent content;
    private ShareMedia platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The platforms the share board offers. */
    public ShareAction setDisplayList(ShareMedia... platforms) {
        this.displayList = Arrays.asList(platforms);
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Called with the platform the user picks on the board. */
    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public ShareAction withMedia(ShareContent content) {
        this.content = content;
        return this;
    }

    public ShareAction setPlatform(ShareMedia platform) {
        this.platform = platform;
        return this;
    }

    /** Would share the content to the platform; here the listener gets onStart, then onError. */
    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, new UnsupportedOperationException(
                "sharing to " + (platform != null ? platform.getName() : "no platform")
                        + " is not available here"));
    }

    /** Would show the board of the display list; here the listener gets onError. */
    public void open() {
        if (listener != null) {
            listener.onError(ShareMedia.MORE, new UnsupportedOperationException(
                    "the share board " + displayList + " is not available here"));
        }
    }
}
