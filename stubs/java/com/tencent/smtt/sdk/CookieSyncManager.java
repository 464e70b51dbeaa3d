// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; syncing is the system CookieSyncManager's.
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * Copies the cookies from memory to storage (the way before CookieManager.flush).
 */
@SuppressWarnings("deprecation")
public class CookieSyncManager {

    private static CookieSyncManager instance;

    private CookieSyncManager() {
    }

    public static synchronized CookieSyncManager createInstance(Context context) {
        android.webkit.CookieSyncManager.createInstance(context);
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    /** Throws IllegalStateException if createInstance was not called first, as X5 does. */
    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CookieSyncManager::createInstance() needs to be called "
                    + "before CookieSyncManager::getInstance()");
        }
        return instance;
    }

    public void sync() {
        android.webkit.CookieSyncManager.getInstance().sync();
    }
}
