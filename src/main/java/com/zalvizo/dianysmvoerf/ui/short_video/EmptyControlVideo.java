/*
 * A GSY standard player with its own layout and with touch gestures turned off. After the parent
 * handles a drag on the surface, the seek, volume and brightness flags are all cleared, and a
 * double tap does nothing.
 */
package com.zalvizo.dianysmvoerf.ui.short_video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    /**
     * 对应布局文件
     */
    @Override
    public int getLayoutId() {
        return 2130968752;
    }

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下面代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下面代码即可
        mChangeVolume = false;
        // Brightness is cleared with the other two flags, so a drag changes none of position,
        // volume or brightness.
        mBrightness = false;
    }

    @Override
    protected void touchDoubleUp() {

    }
}
