/*
 * Reads and writes private SharedPreferences files by name; with a null context the reader returns
 * the default and the writer does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** SharedPreferences access of the security SDK: read one string, or write a map of strings. */
public class lf {

    public static String a(Context ctx, String prefName, String key, String defValue) {
        if (ctx == null) {
            return defValue;
        }
        // A missing key gives defValue.
        return ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void a(Context ctx, String prefName, Map<String, String> values) {
        if (ctx == null || values == null) {
            return;
        }
        SharedPreferences.Editor editor = ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        // apply saves asynchronously after every entry is put, so the map goes in as one edit; a
        // null value removes that key.
        editor.apply();
    }
}
