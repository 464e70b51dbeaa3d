/*
 * Stores one context for code that has no context of its own; getContext returns null until init
 * has run, and a later init replaces the stored context.
 */
package unnamed;

import android.content.Context;

/**
 * Keeps the application context, set once by the Application, for code that has no context.
 */
public class AppContextHolder {

    private static Context context;

    public static void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        context = app != null ? app : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
