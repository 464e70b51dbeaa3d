// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the pinyin lookup used to
// sort and search contacts. Nothing here queries pinyin, so the lookup table is not carried:
// init and validate only make sure the kit was set up with a context.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

/**
 * Pinyin set-up: init keeps the application context, validate checks init was done.
 */
public class PinYin {

    private static Context context;

    public static void init(Context context) {
        PinYin.context = context.getApplicationContext();
    }

    public static void validate() {
        if (context == null) {
            throw new IllegalStateException("PinYin.init(Context) was not called");
        }
    }
}
