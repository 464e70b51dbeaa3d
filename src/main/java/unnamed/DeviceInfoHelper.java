/*
 * Copies Build.BRAND and Build.MODEL into a new immutable pair on each call. Only static platform
 * constants are read, so any thread may call it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Describes the device the app runs on, for the "deviceName" request parameter.
 */
public class DeviceInfoHelper {

    /**
     * Brand and model as the device reports them, e.g. "HUAWEI" and "ELE-AL00".
     */
    public static class DeviceInfo {
        /**
         * Final, set once by the constructor and never changed afterwards.
         */
        public final String brand;
        public final String model;

        public DeviceInfo(String brand, String model) {
            this.brand = brand;
            this.model = model;
        }
    }

    /**
     * Reads android.os.Build; MyApp calls it off the main thread once at start-up.
     */
    public static DeviceInfo getDeviceInfo(Context context) {
        return new DeviceInfo(Build.BRAND, Build.MODEL);
    }
}
