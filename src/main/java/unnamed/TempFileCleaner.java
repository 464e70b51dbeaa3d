/*
 * Deletes every plain file directly inside the app's external Pictures folder, in one pass.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Removes the picture picker's temporary files (photos taken and compressed copies), which live
 * directly in the app's private external Pictures folder; sub-folders are left alone.
 */
public class TempFileCleaner {

    public static void clean(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is unavailable, and listFiles gives
        // null when the folder cannot be listed; either one ends the call.
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                // A file that cannot be deleted is passed over silently.
                file.delete();
            }
        }
    }
}
