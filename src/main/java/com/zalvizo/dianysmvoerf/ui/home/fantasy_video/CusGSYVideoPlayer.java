/*
 * A video player view built on StandardGSYVideoPlayer that swaps in its own layout id and its own
 * start-button images. Nothing else about the base player is changed, so all playback behaviour
 * comes from the parent class.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * <p>此实现可参考：{@link StandardGSYVideoPlayer}</p>
 */

public class CusGSYVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Each constructor only forwards to the matching StandardGSYVideoPlayer constructor, passing
     * fullFlag and attrs through unchanged.
     */
    public CusGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CusGSYVideoPlayer(Context context) {
        super(context);
    }

    public CusGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 2130969383;
    }

    @Override
    protected void updateStartImage() {
        // The cast is guarded because the start button is held as a plain View; if the layout
        // gives a view that is not an ImageView, the button keeps whatever image it already had.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Only the playing state gets a distinct image; the error state and every other state
            // use one shared image.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(2130903287);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(2130903289);
            } else {
                imageView.setImageResource(2130903289);
            }
        }
    }
}
