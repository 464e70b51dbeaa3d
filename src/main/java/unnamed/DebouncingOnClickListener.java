/*
 * Uses a pending message on one shared main-thread Handler as a lock across all instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * ButterKnife's debounced click listener under this package: subclasses implement doClick(View),
 * which runs at most once per frame across all such listeners. A click leaves a message on the main
 * thread's queue and clicks wait until it has run; the main queue, not the clicked view's, so a view
 * that is detached by its own click (a dialog that closes) does not leave every later click disabled.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {

    /**
     * Static, so one click on any view blocks clicks on all others until the queued message has
     * been handled.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int ENABLE_AGAIN = 1;

    @Override
    public final void onClick(View v) {
        // The message carries nothing and the Handler does nothing with it; only its presence in
        // the queue matters, so clicks arriving before it drains are dropped.
        if (!MAIN.hasMessages(ENABLE_AGAIN)) {
            MAIN.sendEmptyMessage(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
