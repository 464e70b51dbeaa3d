/*
 * Logs a failure: prints any throwable's stack trace, and writes "tag:desc" only when both strings
 * are non-empty.
 */
package unnamed;

import android.text.TextUtils;

public class ErrorHandler {

    public static void handleError(Throwable e, String errTag, String desc) {
        if (e != null) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(errTag) && !TextUtils.isEmpty(desc)) {
            Logger3.error(errTag + ":" + desc);
        }
    }
}
