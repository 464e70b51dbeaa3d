// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): the app context and the
// IM account the demo code works with.
package com.netease.nim.demo;

import android.content.Context;

/**
 * The application context and the current IM account.
 */
public class DemoCache {

    private static Context context;
    private static String account;

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }
}
