/*
 * Passes a message to Logger3 at debug level. A null message becomes the text "null".
 */
package unnamed;

/**
 * Debug logging; hands on to Logger3.
 */
public class LogUtils {

    public static void debug(String msg) {
        Logger3.debug(String.valueOf(msg));
    }
}
