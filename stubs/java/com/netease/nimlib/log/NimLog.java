// Stand-in for the NetEase NIM SDK (not served by any registry): the SDK's tagged log.
package com.netease.nimlib.log;

import android.util.Log;

/** Tagged log lines of the SDK, written to the Android log. */
public class NimLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
