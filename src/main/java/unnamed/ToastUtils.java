/*
 * Gives callers a choice of duration and hands everything to ToastUtil.show: showShort and show
 * use LENGTH_SHORT, and showLong uses LENGTH_LONG.
 */
package unnamed;

import android.widget.Toast;

/**
 * Short and long toasts; hands on to ToastUtil (and its application context).
 */
public class ToastUtils {

    public static void showShort(String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        ToastUtil.show(msg, Toast.LENGTH_LONG);
    }

    public static void show(String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }
}
