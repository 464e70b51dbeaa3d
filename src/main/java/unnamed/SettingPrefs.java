/*
 * Keeps app-wide settings in a preferences file of their own, separate from account and per-user
 * data: four values as strings and two as ints. Each setter writes and commits at once. String
 * getters return null and int getters return 0 when a key was never written, so callers must treat
 * those results as unset.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingPrefs {

    private static final String KEY_PAY = "pay";
    private static final String KEY_RED_PACKET = "redPacket";
    private static final String KEY_ENTERTAINMENT = "entertainment";
    private static final String KEY_IOS_CHECK = "iosCheck";
    /**
     * The stored key text differs from the constant's name; saved data is found only under
     * "isShowHomeAdPos", so changing that string would leave earlier values unreachable.
     */
    private static final String KEY_HOME_AD_POS = "isShowHomeAdPos";
    private static final String KEY_LOGIN_VIDEO_CHANGE = "LOGIN_VIDEO_CHANGE";
    private static final String KEY_FILM_TICKET_TIP = "FILM_TICKET_TIP";

    public static void setFilmTicketTip(int f) {
        putInt(KEY_FILM_TICKET_TIP, f);
    }

    public static int getFilmTicketTip() {
        return getInt(KEY_FILM_TICKET_TIP);
    }

    public static void setLoginVideoChange(int f) {
        putInt(KEY_LOGIN_VIDEO_CHANGE, f);
    }

    public static int getLoginVideoChange() {
        return getInt(KEY_LOGIN_VIDEO_CHANGE);
    }

    public static void setEntertainment(String f) {
        putString(KEY_ENTERTAINMENT, f);
    }

    public static String getEntertainment() {
        return getString(KEY_ENTERTAINMENT);
    }

    public static void setRedPacket(String f) {
        putString(KEY_RED_PACKET, f);
    }

    public static String getRedPacket() {
        return getString(KEY_RED_PACKET);
    }

    public static void setPay(String f) {
        putString(KEY_PAY, f);
    }

    public static String getPay() {
        return getString(KEY_PAY);
    }

    public static void setHomeAdPos(String f) {
        putString(KEY_HOME_AD_POS, f);
    }

    public static String getHomeAdPos() {
        return getString(KEY_HOME_AD_POS);
    }

    private static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        // commit() writes synchronously on the calling thread, so each setter blocks until its
        // value is saved.
        editor.commit();
    }

    private static String getString(String key) {
        return getPrefs().getString(key, null);
    }

    private static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private static int getInt(String key) {
        return getPrefs().getInt(key, 0);
    }

    static SharedPreferences getPrefs() {
        // The file name does not include the account, so these settings are shared by every
        // account, unlike the values in UserPrefs.
        return AppContextHolder.getContext().getSharedPreferences("YIQIFilm.Setting", Context.MODE_PRIVATE);
    }

}
