/*
 * Passes through to AppContextHolder and stores nothing itself, so getContext returns null until
 * AppContextHolder.init has run.
 */
package unnamed;

import android.content.Context;

/** Singleton access to the application context kept by {@link AppContextHolder}. */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.getContext();
    }
}
