// Stand-in for youth Banner (com.youth.banner, not served by any registry): main-thread handler.
package com.youth.banner;

import android.os.Handler;
import android.os.Looper;

/** Posts runnables on the main thread; removeCallbacksAndMessages(null) drops them all. */
public class WeakHandler {

    /**
     * Always the main looper; the library's WeakHandler uses its creating thread's looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
