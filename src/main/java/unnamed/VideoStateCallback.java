/*
 * Base class for playback listeners: every VideoAllCallBack event is an empty method, so a
 * subclass overrides only the events it handles and the others are dropped.
 */
package unnamed;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The app's name for GSYSampleCallBack: a VideoAllCallBack that ignores every event, so a
 * listener overrides only the events it wants.
 */
public class VideoStateCallback implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    /**
     * Errors are ignored here as well; a subclass that must react to failed playback has to
     * override this method.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
