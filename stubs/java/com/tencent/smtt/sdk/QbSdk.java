// Stand-in for the Tencent X5 WebView SDK (not served by any registry): the X5 core is never
// downloaded or loaded here, so initialisation always ends with the system WebView in use, which
// is what the real SDK reports when its core is unavailable (onViewInitFinished(false)).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point that prepares the X5 browser core.
 */
public class QbSdk {

    /**
     * Told when the core and the WebView are ready; isX5 is false when the system WebView is used.
     */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    private static volatile boolean coreInited;

    /**
     * Whether preInit or initX5Environment already ran.
     */
    public static boolean isTbsCoreInited() {
        return coreInited;
    }

    /**
     * Prepares the core; the callback runs later on the main thread.
     */
    public static void preInit(Context context, PreInitCallback callback) {
        init(callback);
    }

    /**
     * Prepares the core and the WebView; the callback runs later on the main thread.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        init(callback);
    }

    /**
     * Both entry points end here and never use their context, which X5 needs to find and load its
     * core; the callback is posted even though nothing has been loaded.
     */
    private static void init(final PreInitCallback callback) {
        coreInited = true;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
