/*
 * Holds fixed arrays of Android permission names, one array per group the user grants together,
 * for the group overload of the permission request builder.
 */
package unnamed;

import android.Manifest;

/**
 * Permission names grouped as the user grants them (AndPermission's Permission under another
 * name).
 */
public class Permission {

    public static final class Group {

        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        public static final String[] CAMERA = {Manifest.permission.CAMERA};

        public static final String[] LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};

        /**
         * Private constructor, because the class only carries constants.
         */
        private Group() {
        }
    }
}
