/*
 * Looks up Settings.Secure.ANDROID_ID through the context's content resolver.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity: the ANDROID_ID, stable per device, app signing key and user.
 */
public class DeviceUtils {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes an empty string, so callers never receive null.
        return id != null ? id : "";
    }
}
