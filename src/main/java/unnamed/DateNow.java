/*
 * Wraps System.currentTimeMillis so callers read the time through one method.
 */
package unnamed;

/**
 * Current wall-clock time, used by the repositories to time their caches.
 */
public class DateNow {

    public static long currentMillis() {
        return System.currentTimeMillis();
    }
}
