// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the kit's toast helper.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastHelper {

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
