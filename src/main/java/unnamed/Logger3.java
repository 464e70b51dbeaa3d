/*
 * Static logging front end that builds each message's tag from the calling code's class, method
 * and line, then routes the call either to a pluggable LogPrinter or, when none is set, straight
 * to android.util.Log. Every level has its own public enabled flag, checked before anything else.
 * The overloads that take an explicit tag pass it through verbatim. printer, tagPrefix and the
 * flags are public statics that any code can change at any time, and each call reads their current
 * values.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Holds only static state; the private constructor blocks instances, so everything is reached
 * through the class.
 */
@SuppressWarnings("unused")
public class Logger3 {
    /** log printer */
    public static LogPrinter printer;
    /** log tag prefix */
    public static String tagPrefix = "";

    /**
     * flag to display logging at the debug level.
     */
    public static boolean debugEnabled = true;

    /**
     * flag to display logging at the error level.
     */
    public static boolean errorEnabled = true;

    /**
     * flag to display logging at the information level.
     */
    public static boolean infoEnabled = true;

    /**
     * flag to display logging at the verbose level.
     */
    public static boolean verboseEnabled = true;

    /**
     * flag to display logging at the warning level.
     */
    public static boolean warnEnabled = true;

    /**
     * flag to display logging at the what a terrible failure level.
     */
    public static boolean wtfEnabled = true;

    /**
     * Prevent logger initialization
     */
    private Logger3() {}

    /**
     * Report on what Terrible Failure has happened to the Log.
     *
     * @param throwable - throwable.
     */
    public static void wtf(final Throwable throwable) {
        // Checked first so that, when the level is off, neither the caller lookup nor any sink is
        // touched.
        if (!wtfEnabled) {
            return;
        }

        // CallerUtil supplies the stack element from which formatTag builds the class, method and
        // line tag.
        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        // A set printer takes over completely; Log.wtf is used only while printer is null.
        if (printer != null) {
            printer.wtf(tag, throwable);
        } else {
            Log.wtf(tag, throwable);
        }
    }

    /**
     * What a terrible failure has happened
     *
     * @param msg - message.
     */
    public static void wtf(final String msg) {
        if (!wtfEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.wtf(tag, msg);
        } else {
            Log.wtf(tag, msg);
        }
    }

    /**
     * Report on what Terrible Failure has happened to the Log.
     *
     * @param msg - message.
     * @param throwable - throwable.
     */
    public static void wtf(final String msg, final Throwable throwable) {
        // The printer receives the same tag, message and throwable that Log.wtf would otherwise
        // get.
        if (!wtfEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.wtf(tag, msg, throwable);
        } else {
            Log.wtf(tag, msg, throwable);
        }
    }

    /**
     * Send a warning message.
     *
     * @param throwable - throwable.
     */
    public static void warn(final Throwable throwable) {
        // Warnings are gated by warnEnabled alone, independent of every other level's flag.
        if (!warnEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.warn(tag, throwable);
        } else {
            // Log.w has a throwable-only form, so the exception is logged without a separate
            // message.
            Log.w(tag, throwable);
        }
    }

    /**
     * Send a warning message with the auto generated tag.
     *
     * @param msg - message.
     */
    public static void warn(final String msg) {
        if (!warnEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.warn(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    /**
     * Send a warning message with the auto generated tag.
     *
     * @param msg - message.
     * @param throwable - throwable.
     */
    public static void warn(final String msg, final Throwable throwable) {
        if (!warnEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.warn(tag, msg, throwable);
        } else {
            Log.w(tag, msg, throwable);
        }
    }

    /**
     * Send a warning message.
     */
    public static void warn(final String tag, final String msg) {
        if (!warnEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();

        if (printer != null) {
            // The caller's own tag is passed through as given; tagPrefix is not applied, so these
            // messages lack the prefix that generated tags carry.
            printer.warn(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    /**
     * Send a debug message.
     */
    public static void debug(final String msg) {
        // debugEnabled starts true, so debug output prints until some code switches it off.
        if (!debugEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.debug(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    /**
     * Send a debug message under the given tag.
     */
    public static void debug(final String tag, final String msg) {
        // Skips the caller lookup entirely and uses the given tag verbatim.
        if (!debugEnabled) {
            return;
        }

        if (printer != null) {
            printer.debug(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    /**
     * Send a debug message and Throwable information.
     *
     * @param msg - message.
     * @param throwable - throwable.
     */
    public static void debug(final String msg, final Throwable throwable) {
        if (!debugEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.debug(tag, msg, throwable);
        } else {
            Log.d(tag, msg, throwable);
        }
    }

    /**
     * Send a error message.
     */
    public static void error(final String msg) {
        if (!errorEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.error(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    /**
     * Send a error message.
     */
    public static void error(final String tag, final String msg) {
        if (!errorEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();

        if (printer != null) {
            // As with the other explicit-tag overloads, the tag reaches the printer or Log.e
            // unchanged, with no prefix.
            printer.error(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    /**
     * Send a error message and Throwable information.
     *
     * @param msg - message.
     * @param throwable - throwable.
     */
    public static void error(final String msg, final Throwable throwable) {
        if (!errorEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.error(tag, msg, throwable);
        } else {
            Log.e(tag, msg, throwable);
        }
    }

    /**
     * Send a information message.
     */
    public static void info(final String msg) {
        // Info follows the same order as every other level: flag gate, generated tag, then printer
        // or Log.
        if (!infoEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.info(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    /**
     * Send a information message.
     */
    public static void info(final String tag, final String msg) {
        if (!infoEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();

        if (printer != null) {
            printer.info(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    /**
     * Send a information message and Throwable information.
     *
     * @param msg - message
     * @param throwable - throwable
     */
    public static void info(final String msg, final Throwable throwable) {
        if (!infoEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.info(tag, msg, throwable);
        } else {
            Log.i(tag, msg, throwable);
        }
    }

    /**
     * Send a verbose message.
     *
     * @param msg - message
     */
    public static void verbose(final String msg) {
        // Setting verboseEnabled to false drops these calls before any tag is built.
        if (!verboseEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.verbose(tag, msg);
        } else {
            Log.v(tag, msg);
        }
    }

    /**
     * Send a verbose message and Throwable information
     *
     * @param msg - message
     * @param throwable - throwable
     */
    public static void verbose(final String msg, final Throwable throwable) {
        if (!verboseEnabled) {
            return;
        }

        final StackTraceElement callerStackTrace = CallerUtil.getCallerStackTraceElement();
        final String tag = formatTag(callerStackTrace);

        if (printer != null) {
            printer.verbose(tag, msg, throwable);
        } else {
            Log.v(tag, msg, throwable);
        }
    }

    /**
     * Formats tag.
     * <ul>
     * <li>prefix
     * <li>class name
     * <li>method name
     * <li>line number in code
     * </ul>
     *
     * @param callerStackTrace - caller stack trace
     * @return fully formatted tag with a prefix
     */
    private static String formatTag(final StackTraceElement callerStackTrace) {
        // Only the simple class name is kept; for a class in the default package lastIndexOf gives
        // -1, so +1 yields 0 and the whole name stays.
        final String className = callerStackTrace.getClassName();

        final String tag =
                String.format(
                        "%s.%s(L:%d)",
                        className.substring(className.lastIndexOf(".") + 1),
                        callerStackTrace.getMethodName(),
                        callerStackTrace.getLineNumber());

        // With tagPrefix "App" the tag becomes "App:Worker.run(L:42)"; TextUtils.isEmpty treats
        // both null and "" as empty, leaving the tag bare.
        if (!TextUtils.isEmpty(tagPrefix)) {
            return tagPrefix + ":" + tag;
        }

        return tag;
    }

    /**
     * Replacement sink for every level; each method receives the finished tag and must handle the
     * message and throwable itself, because Logger3 stops calling android.util.Log once a printer
     * is set.
     */
    public interface LogPrinter {
        void warn(final String tag, Throwable throwable);
        void warn(final String tag, final String message);
        void warn(final String tag, final String message, final Throwable throwable);
        void debug(final String tag, final String message);
        void debug(final String tag, final String message, final Throwable throwable);
        void error(final String tag, final String message);
        void error(final String tag, final String message, final Throwable throwable);
        void info(final String tag, final String message);
        void info(final String tag, final String message, final Throwable throwable);
        void verbose(final String tag, final String message);
        void verbose(final String tag, final String message, final Throwable throwable);
        void wtf(final String tag, final Throwable throwable);
        void wtf(final String tag, final String message);
        void wtf(final String tag, final String message, final Throwable throwable);
    }
}
