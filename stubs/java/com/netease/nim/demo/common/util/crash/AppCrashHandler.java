// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): the demo's handler of uncaught
// exceptions. It appends the stack trace to files/crash.log, then hands on to the handler that
// was installed before it.
package com.netease.nim.demo.common.util.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Installed once as the default uncaught-exception handler; keeps a crash log in the app's files.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppCrashHandler";
    private static AppCrashHandler instance;

    private final File logFile;
    private final Thread.UncaughtExceptionHandler previous;

    private AppCrashHandler(Context context) {
        logFile = new File(context.getFilesDir(), "crash.log");
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized AppCrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AppCrashHandler(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            writer.println(new Date() + " " + thread.getName());
            ex.printStackTrace(writer);
        } catch (IOException e) {
            Log.e(TAG, "could not write " + logFile, e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
