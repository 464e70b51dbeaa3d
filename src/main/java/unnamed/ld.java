/*
 * Reports whether external storage is mounted; any exception from the state query counts as not
 * mounted.
 */
package unnamed;

import android.os.Environment;

/** Storage check of the security SDK: a() = external storage is mounted and writable. */
public class ld {

    public static boolean a() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Throwable t) {
            return false;
        }
    }
}
