/*
 * Gives screens one shared VideoManager object plus static shortcuts. Resume, release and
 * back-from-full-screen hand on to the static methods inherited from GSYVideoManager. setVideoType
 * and attach store a context and a type in statics of this class.
 */
package unnamed;

import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The app's name for GSYVideoManager, the video player's playback manager, with the extra static
 * names the screens call. The state is the library manager's, so every name acts on the same
 * current player.
 */
public class VideoManager extends GSYVideoManager {

    /**
     * Created eagerly when the class loads; instance() and getInstance() return this same object.
     */
    private static final VideoManager INSTANCE = new VideoManager();

    /**
     * Holds only an application context, taken from whatever Context setVideoType or attach
     * receive; the last call wins.
     */
    private static Context sContext;
    /**
     * Set by setVideoType and kept here; nothing in this class reads it.
     */
    private static int sVideoType;

    protected VideoManager() {
    }

    public static VideoManager instance() {
        return INSTANCE;
    }

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Picks the decoding kernel (4 = the system player). The stand-in player has no kernels, so
     * the choice is only kept.
     */
    public void setVideoType(Context context, int type) {
        sContext = context.getApplicationContext();
        sVideoType = type;
    }

    /** Keeps the application context the manager works with. */
    public void attach(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Renamed setNeedMute: the lists call it exactly where the other lists call setNeedMute(false)
     * (on prepare, on entering and leaving full screen).
     */
    public void setPlaying(boolean needMute) {
        setNeedMute(needMute);
    }

    public static void resume() {
        // Calls GSYVideoManager's static onResume on the current player.
        onResume();
    }

    public static void release() {
        releaseAllVideos();
    }

    public static void releaseAll() {
        // Same call as release; either name releases all videos.
        releaseAllVideos();
    }

    /** backFromWindowFull: true when a full-screen player over the activity was closed. */
    public static boolean isActivityAlive(Context context) {
        // Gives the same result as backFromFullScreen; a caller can treat true as a back press
        // already handled by closing full screen.
        return backFromWindowFull(context);
    }

    public static boolean backFromFullScreen(Context context) {
        return backFromWindowFull(context);
    }
}
