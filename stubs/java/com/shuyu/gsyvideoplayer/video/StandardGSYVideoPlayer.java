// Stand-in for GSYVideoPlayer (not served by any registry): the standard player view
// com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer, which the app's players extend.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The player with the standard controls (title, back, start, full screen); all behaviour is in
 * GSYVideoPlayer.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout the library inflates for the controls. The stand-in builds its controls in code and
     * inflates no layout, so it returns 0 and subclasses' layouts are not used.
     */
    public int getLayoutId() {
        return 0;
    }
}
