/*
 * Wraps a Handler bound to one looper, so post queues a Runnable on that looper's thread; the
 * constructor without arguments binds to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs callbacks on the thread of a looper, the main thread by default. */
public class CallbackDispatcher {
    private final Handler handler;

    public CallbackDispatcher() {
        this(Looper.getMainLooper());
    }

    public CallbackDispatcher(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
