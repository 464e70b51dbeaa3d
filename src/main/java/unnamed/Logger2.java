/*
 * Three names for one debug call. Each turns any object into text with String.valueOf, with null
 * giving "null", and passes it to Logger3.
 */
package unnamed;

/**
 * Debug logging of any object's string form; hands on to Logger3 (tag taken from the caller).
 */
public class Logger2 {

    public static void log(Object msg) {
        Logger3.debug(String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Logger3.debug(String.valueOf(msg));
    }

    public static void d(Object msg) {
        Logger3.debug(String.valueOf(msg));
    }
}
