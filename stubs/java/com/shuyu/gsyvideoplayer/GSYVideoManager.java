// Stand-in for GSYVideoPlayer (not served by any registry): the shared playback manager
// com.shuyu.gsyvideoplayer.GSYVideoManager, which knows the one player that plays at a time.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Tracks the current player: starting a player releases the one before it, and the static calls
 * (pause, resume, release, back from full screen) act on it. Only one player plays per process,
 * so the state is static and every instance, including the app's subclasses, sees the same.
 */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private static GSYVideoPlayer sCurrentPlayer;
    private static boolean sNeedMute;

    protected GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes player the current one; the player that was current before is released. */
    public static void setCurrentPlayer(GSYVideoPlayer player) {
        GSYVideoPlayer previous = sCurrentPlayer;
        sCurrentPlayer = player;
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    /** Forgets player if it is the current one (called when it is released). */
    public static void clearCurrentPlayer(GSYVideoPlayer player) {
        if (sCurrentPlayer == player) {
            sCurrentPlayer = null;
        }
    }

    public static GSYVideoPlayer getCurrentPlayer() {
        return sCurrentPlayer;
    }

    /** List position given to the current player, or -22 (the library's "none") without one. */
    public int getPlayPosition() {
        GSYVideoPlayer player = sCurrentPlayer;
        return player != null ? player.getPlayPosition() : -22;
    }

    /** List tag given to the current player, or "" without one. */
    public String getPlayTag() {
        GSYVideoPlayer player = sCurrentPlayer;
        return player != null ? player.getPlayTag() : "";
    }

    /**
     * Only recorded: there is no sound output to mute here, while the library also passes the flag
     * to the running media player.
     */
    public void setNeedMute(boolean needMute) {
        sNeedMute = needMute;
    }

    public boolean isNeedMute() {
        return sNeedMute;
    }

    public static void pause() {
        onPause();
    }

    public static void onPause() {
        if (sCurrentPlayer != null) {
            sCurrentPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (sCurrentPlayer != null) {
            sCurrentPlayer.onVideoResume(false);
        }
    }

    public static void releaseAllVideos() {
        if (sCurrentPlayer != null) {
            sCurrentPlayer.release();
        }
    }

    /**
     * Closes the full-screen player shown over the activity of context, if there is one.
     *
     * @return true when a full-screen player was closed (the back press is then used up)
     */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYVideoPlayer && ((GSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((GSYVideoPlayer) child).clearFullscreenLayout();
                return true;
            }
        }
        return false;
    }
}
