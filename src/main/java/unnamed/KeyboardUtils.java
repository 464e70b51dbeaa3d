/*
 * Another name for KeyboardUtil.hideKeyboard; a null activity is ignored there.
 */
package unnamed;

import android.app.Activity;

/**
 * Hides the soft keyboard; hands on to KeyboardUtil.
 */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        KeyboardUtil.hideKeyboard(activity);
    }
}
