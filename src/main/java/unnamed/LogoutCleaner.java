/*
 * Writes 0 to three UserPrefs values after logout. It reads nothing and returns nothing, so
 * calling it twice has the same effect as calling it once.
 */
package unnamed;

import android.content.Context;

/**
 * Clears the per-user values that MyApp.Logout does not reset itself, so the next user starts
 * from the defaults.
 */
public class LogoutCleaner {

    /**
     * Resets the login type and the free-ticket counters kept in UserPrefs. Account, token, name,
     * avatar, phone, third-party platform and NetEase token are cleared by MyApp.Logout before this
     * call.
     */
    public static void clear(Context context) {
        UserPrefs.setLoginType(0);
        UserPrefs.setCountFilm(0);
        UserPrefs.setHotFilm(0);
    }
}
