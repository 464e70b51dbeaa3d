// Stand-in for GSYVideoPlayer (not served by any registry): the screen-rotation helper
// com.shuyu.gsyvideoplayer.utils.OrientationUtils.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape: by button (resolveByClick) or, while
 * enabled, by following the device's sensor. After a button turn the sensor is ignored until the
 * device is held the way the button turned the screen.
 */
public class OrientationUtils {

    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean enable = true;
    private boolean land;
    private boolean clickLock;

    /** player is the view being turned; the stand-in turns the whole activity and needs no more. */
    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                onSensor(rotation);
            }
        };
        listener.enable();
    }

    private void onSensor(int rotation) {
        // The sensor is followed here whatever the system's auto-rotate setting says; the library
        // by default does not turn a portrait screen from the sensor while that setting is off.
        if (!enable || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        boolean portrait = rotation <= 30 || rotation >= 330;
        boolean landscape = (rotation >= 230 && rotation <= 310) || (rotation >= 50 && rotation <= 130);
        if (clickLock) {
            // Held the way the button turned the screen: the sensor may lead again.
            if ((land && landscape) || (!land && portrait)) {
                clickLock = false;
            }
            return;
        }
        if (portrait && land) {
            setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (landscape) {
            int requested = rotation >= 230 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            if (!land || activity.getRequestedOrientation() != requested) {
                setLand(true, requested);
            }
        }
    }

    private void setLand(boolean land, int requested) {
        this.land = land;
        activity.setRequestedOrientation(requested);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Turns to landscape from portrait and back. */
    public void resolveByClick() {
        // Only the activity is turned; the library's resolveByClick also swaps the player's
        // full-screen button image between its enlarge and shrink images.
        clickLock = true;
        if (land) {
            setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setLand(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Turns back to portrait if the screen is in landscape. */
    public void backToProtVideo() {
        if (land) {
            clickLock = true;
            setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void releaseListener() {
        listener.disable();
    }
}
