/*
 * Groups the Android permission names the app asks for at run time into string arrays by purpose.
 * Both nested classes only hold constants and have private constructors, so nothing is ever
 * instantiated.
 */
package unnamed;

import android.Manifest;

/**
 * Runtime permission groups the app asks for before locating, saving or sharing files and taking
 * pictures (AndPermission's Permission.Group under the app's names).
 */
public final class NetworkRequest {

    private NetworkRequest() {
    }

    /**
     * Permission groups for location and file storage.
     */
    public static final class RequestParams {

        public static final String[] LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};

        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        /**
         * This field, permission, permissions and PermissionParams.STORAGE all point to the one
         * STORAGE array. They name the same two permissions, and any change to its elements shows
         * through all of them.
         */
        public static final String[] PERMISSIONS_STORAGE = STORAGE;

        /** Storage, needed to save a picture. */
        public static final String[] permission = STORAGE;

        /**
         * Storage, needed to share (the share image is saved first). Static, so it can be read
         * through a null RequestParams reference as HomeWebFragment does.
         */
        public static final String[] permissions = STORAGE;

        private RequestParams() {
        }
    }

    /**
     * Permission groups for picking and taking pictures.
     */
    public static final class PermissionParams {

        public static final String[] STORAGE = RequestParams.STORAGE;

        /**
         * A one-element group, used for taking pictures.
         */
        public static final String[] CAMERA = {Manifest.permission.CAMERA};

        private PermissionParams() {
        }
    }
}
