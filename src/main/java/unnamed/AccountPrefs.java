/*
 * Stores the account name and token as strings in a private preferences file, writing each value
 * synchronously through commit() and reading it back with an empty-string default, so these
 * getters return "" rather than null when nothing was saved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountPrefs {

    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";

    public static void setAccount(String account) {
        putString(KEY_ACCOUNT, account);
    }

    public static String getAccount() {
        return getString2(KEY_ACCOUNT);
    }

    public static void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static String getToken() {
        return getString2(KEY_TOKEN);
    }

    private static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.commit();
    }

    private static String getString2(String key) {
        return getPrefs().getString(key, "");
    }

    /**
     * UserPrefs reads the account from this file to choose its own file name, so this file's name
     * must not depend on the account.
     */
    static SharedPreferences getPrefs() {
        return AppContextHolder.getContext().getSharedPreferences("YIQIFilm", Context.MODE_PRIVATE);
    }
}
