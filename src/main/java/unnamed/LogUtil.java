/*
 * Sends a message to Logger3 at debug level. A null message is logged as the text "null".
 */
package unnamed;

/**
 * Debug logging; hands on to Logger3.
 */
public class LogUtil {

    public static void log(String msg) {
        Logger3.debug(String.valueOf(msg));
    }
}
