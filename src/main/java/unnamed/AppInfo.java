/*
 * Holds the two fields sent with crash logs, with defaults that the setters can replace.
 */
package unnamed;

/** App name (the package name) and log type (the platform) sent with crash logs. */
public class AppInfo {

    /**
     * Read when the object is constructed, so AppContextHolder.init must have run first, or
     * getContext() returns null.
     */
    private String appName = AppContextHolder.getContext().getPackageName();
    private String logType = "android";

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }
}
