/*
 * Forwards tagged error and warning messages to Logger3. logException folds the throwable's stack
 * trace into the message text after a line break.
 */
package unnamed;

import android.util.Log;

/**
 * Tagged error/warning logging; hands on to Logger3.
 */
public class Logger {

    public static void error(String tag, String msg) {
        Logger3.error(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Logger3.warn(tag, msg);
    }

    /** Logs msg with the exception's stack trace at error level. */
    public static void logException(String tag, String msg, Throwable e) {
        // Log.getStackTraceString gives an empty string for a null throwable.
        Logger3.error(tag, msg + "\n" + Log.getStackTraceString(e));
    }
}
