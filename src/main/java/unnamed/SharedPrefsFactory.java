/*
 * Builds SharedPreferencesWrapper instances over named preferences files, which the public create
 * method opens in private mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsFactory {

    public static SharedPreferencesWrapper create(String name, Context ctx) {
        return createWithMode(name, ctx, Context.MODE_PRIVATE);
    }

    private static SharedPreferencesWrapper createWithMode(String name, Context ctx, int mode) {
        SharedPreferences prefs = ctx.getSharedPreferences(name, mode);
        return new SharedPreferencesWrapper(prefs);
    }
}
