/*
 * Process-wide store of long values in the private preferences file "is_flag", created lazily on
 * the first getInstance call under a static lock. Writes commit synchronously and log any failure.
 * A read that throws removes the key and returns the caller's default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FlagPrefs {

	private SharedPreferences prefs;
	private static final Object lock = new Object();
	private static FlagPrefs instance = null;

	private FlagPrefs() {
		prefs = AppHolder.getInstance().getContext().getSharedPreferences("is_flag", Context.MODE_PRIVATE);
	}

	public static FlagPrefs getInstance() {
		synchronized (lock) {
			if (instance == null) {
				instance = new FlagPrefs();
			}
			return instance;
		}
	}

	public void putLong(String key, long value) {
		try {
			SharedPreferences.Editor e = prefs.edit();
			e.putLong(key, value);
			e.commit();
		} catch (Exception e) {
			Logger.logException("BaseSharedPref", "" + key, e);
		}
	}

	public long getLong(String key, long defValue) {
		try {
			return prefs.getLong(key, defValue);
		} catch (Exception e) {
			prefs.edit().remove(key).commit();
		}
		return defValue;
	}

}
