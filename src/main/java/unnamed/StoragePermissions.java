/*
 * Checks only the storage state: MEDIA_MOUNTED counts, while a read-only mount or removed storage
 * returns false.
 */
package unnamed;

import android.os.Environment;

/**
 * Shared external storage checks.
 */
public class StoragePermissions {

    /** True when external storage is mounted and writable (a camera photo can be saved there). */
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
