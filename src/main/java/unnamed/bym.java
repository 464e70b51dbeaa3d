/*
 * Gives one shared video manager with short-named entry points, each only forwarding to the
 * inherited VideoManager member and returning its result unchanged, so all behavior lives in the
 * superclass.
 */
package unnamed;

import android.content.Context;

/**
 * Obfuscated name of GSYVideoManager as the film-project lists use it: a() = instance(),
 * b(boolean) = setNeedMute, a(Context) = backFromWindowFull, b() = releaseAllVideos,
 * c() = onPause, d() = onResume.
 */
public class bym extends VideoManager {

    /**
     * Built eagerly when the class loads, so a() never returns null and every caller shares the
     * same manager.
     */
    private static final bym INSTANCE = new bym();

    protected bym() {
    }

    public static bym a() {
        return INSTANCE;
    }

    public void b(boolean needMute) {
        setNeedMute(needMute);
    }

    public static boolean a(Context context) {
        return backFromWindowFull(context);
    }

    public static void b() {
        releaseAllVideos();
    }

    public static void c() {
        onPause();
    }

    public static void d() {
        onResume();
    }
}
