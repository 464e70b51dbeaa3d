/*
 * Stores per-user data, namely phone, name, avatar, a NetEase token, a Weixin-or-QQ value, two
 * film counts, the login type and a go-login flag, in a preferences file whose name includes the
 * account saved by AccountPrefs. Each setter commits at once. For an absent key, strings read as
 * null, ints as 0 and the boolean as false. Because the file is chosen on every read and write,
 * changing the stored account makes every method here use a different file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {

    private static final String KEY_IS_GO_LOGIN = "isGoLogin";
    private static final String KEY_USER_PHONE = "userPhone";
    private static final String KEY_USER_LOGIN_TYPE = "userLoginType";
    private static final String KEY_USER_COUNT_FILM = "userCountFilm";
    private static final String KEY_USER_HOT_FILM = "userHotFilm";
    /**
     * The stored key is spelled "weinxinOrqq"; saved values live under that exact string, so
     * correcting the spelling would leave them unreachable.
     */
    private static final String KEY_WEIXIN_OR_QQ = "weinxinOrqq";
    private static final String KEY_USER_NETEASE_TOKEN = "userNetEaseToken";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_HEAD_IMG = "userHeadImg";

    public static void setHotFilm(int count) {
        putInt(KEY_USER_HOT_FILM, count);
    }

    public static int getHotFilm() {
        return getInt(KEY_USER_HOT_FILM);
    }

    public static void setCountFilm(int count) {
        putInt(KEY_USER_COUNT_FILM, count);
    }

    public static int getCountFilm() {
        return getInt(KEY_USER_COUNT_FILM);
    }

    public static void setLoginType(int type) {
        putInt(KEY_USER_LOGIN_TYPE, type);
    }

    public static int getLoginType() {
        return getInt(KEY_USER_LOGIN_TYPE);
    }

    public static void setGoLogin(boolean account) {
        putBoolean(KEY_IS_GO_LOGIN, account);
    }

    public static boolean isGoLogin() {
        // A missing key reads as false, so an account that never stored the flag reports not
        // logged in.
        return getBoolean(KEY_IS_GO_LOGIN, false);
    }

    /**
     * Whether a user is logged in; the same flag as isGoLogin.
     */
    public static boolean isLoggedIn() {
        return isGoLogin();
    }

    public static void setPhone(String account) {
        putString(KEY_USER_PHONE, account);
    }

    public static String getPhone() {
        return getString(KEY_USER_PHONE);
    }

    public static void setNetEaseToken(String account) {
        putString(KEY_USER_NETEASE_TOKEN, account);
    }

    public static String getNetEaseToken() {
        return getString(KEY_USER_NETEASE_TOKEN);
    }

    public static void setUserName(String account) {
        putString(KEY_USER_NAME, account);
    }

    public static String getUserName() {
        return getString(KEY_USER_NAME);
    }

    public static void setHeadImg(String account) {
        putString(KEY_USER_HEAD_IMG, account);
    }

    public static String getHeadImg() {
        return getString(KEY_USER_HEAD_IMG);
    }


    public static void setWeixinOrQq(String account) {
        putString(KEY_WEIXIN_OR_QQ, account);
    }

    public static String getWeixinOrQq() {
        return getString(KEY_WEIXIN_OR_QQ);
    }


    private static boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    private static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        // commit() writes synchronously, so each setter blocks its thread until the write
        // finishes.
        editor.commit();
    }

    private static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    private static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private static int getInt(String key) {
        // A missing key reads as 0, so an unset count cannot be told apart from a stored 0.
        return getPrefs().getInt(key, 0);
    }

    private static long getLong(String key, long defValue) {
        return getPrefs().getLong(key, defValue);
    }

    private static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.commit();
    }

    private static String getString(String key) {
        return getPrefs().getString(key, null);
    }

    static SharedPreferences getPrefs() {
        // Reads AccountPrefs on every call, so values reach the intended user's file only after
        // that account has been saved; AppContextHolder must already hold a context.
        return AppContextHolder.getContext().getSharedPreferences("YIQIFilm." + AccountPrefs.getAccount(), Context.MODE_PRIVATE);
    }

}
