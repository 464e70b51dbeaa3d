/*
 * Collects a player's options in fields through chained setters. build(player) then copies them
 * onto a GSYVideoPlayer. build only reads the fields and never resets them, so one builder can
 * configure several players with the same options. A later setter call changes only what the next
 * build applies.
 */
package unnamed;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The app's name for GSYVideoOptionBuilder: collects a player's options in a chain and applies
 * them with build(player). Auto-rotation, the full-screen animation, the full-screen lock button
 * and lazy set-up are features the stand-in player does not have (its set-up is always lazy), so
 * those setters only keep the chain going.
 */
public class VideoOptionBuilder {

    private String url;
    /**
     * Empty rather than null, so setUp always receives a title.
     */
    private String videoTitle = "";
    private boolean cacheWithPlay;
    /**
     * Touch control is on unless setIsTouchWiget(false) is called.
     */
    private boolean isTouchWiget = true;
    private boolean lockLand;
    private View thumbImageView;
    /**
     * Empty unless set; build always passes it to the player.
     */
    private String playTag = "";
    /**
     * Passed to the player unchanged when setPlayPosition is never called.
     */
    private int playPosition = -22;
    /**
     * Null unless set, and build passes it through even when null.
     */
    private VideoAllCallBack videoAllCallBack;

    public VideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public VideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public VideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public VideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public VideoOptionBuilder setThumbImageView(View thumbImageView) {
        this.thumbImageView = thumbImageView;
        return this;
    }

    public VideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    /**
     * Together with playTag, passed to the player so list code can tell which row's player is
     * current.
     */
    public VideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public VideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    /**
     * The argument is ignored; the method returns this only so chains written for the library
     * builder still compile.
     */
    public VideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public VideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public VideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        return this;
    }

    public VideoOptionBuilder setSetUpLazy(boolean setUpLazy) {
        return this;
    }

    /** Applies the options to player and sets up its source when a url was given. */
    public void build(GSYVideoPlayer player) {
        // The thumbnail is replaced only when one was given, so a player keeps its existing thumb
        // otherwise.
        if (thumbImageView != null) {
            player.setThumbImageView(thumbImageView);
        }
        // These are always applied, so fields that were never set overwrite the player's values
        // with the builder's defaults.
        player.setIsTouchWiget(isTouchWiget);
        player.setLockLand(lockLand);
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setVideoAllCallBack(videoAllCallBack);
        // Without a url only the options are applied and the player's current source stays as it
        // was.
        if (url != null) {
            player.setUp(url, cacheWithPlay, videoTitle);
        }
    }
}
