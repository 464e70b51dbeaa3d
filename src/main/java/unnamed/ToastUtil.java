/*
 * Displays toasts from any thread using one stored context. setContext must run first. Every
 * overload ends in show(msg, duration), which reads the context once and either shows the toast
 * directly on the main looper or posts the same work to a main-thread Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows toasts with the application context set by BaseAppcation.onCreate (setContext). Calls
 * from a background thread are posted to the main thread; calls before setContext are dropped.
 */
public class ToastUtil {

    private static Context appContext;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void setContext(Context context) {
        // The application context is kept when it exists, so the static field does not hold on to
        // the Context it was handed; the given context is used only when getApplicationContext
        // returns null.
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /** Shows msg for the given Toast duration; empty messages are not shown. */
    static void show(final CharSequence msg, final int duration) {
        // Read once into a local, so the check and a posted lambda both use the same context even
        // if setContext runs again in between.
        final Context context = appContext;
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast is built and shown at once; from any other thread the same
        // call is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            MAIN_HANDLER.post(() -> Toast.makeText(context, msg, duration).show());
        }
    }
}
