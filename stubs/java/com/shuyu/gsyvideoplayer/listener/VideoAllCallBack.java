// Stand-in for GSYVideoPlayer (not served by any registry): the player's event listener
// com.shuyu.gsyvideoplayer.listener.VideoAllCallBack, reduced to the events the app listens to.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events. url is the source given to setUp; objects holds the title first and the player
 * that sent the event second.
 */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    /** The stand-in never sends this: it has no media that could reach its end. */
    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
