package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * ButterKnife's debounced click listener under this package: subclasses implement doClick(View),
 * which runs at most once per frame across all such listeners. Clicks are enabled again from the
 * main thread's queue, not from the clicked view's, so a view that is detached by its own click
 * (a dialog that closes) does not leave every later click disabled.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable ENABLE_AGAIN = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };
    static boolean enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
