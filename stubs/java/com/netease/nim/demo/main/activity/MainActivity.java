// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): the demo's main screen. Only its
// logout entry point is carried: it ends the IM session and goes back to the entry screen.
package com.netease.nim.demo.main.activity;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * IM logout: drops the saved token (no auto login next launch) and the account, logs the SDK out
 * and opens the welcome screen in a new task.
 */
public final class MainActivity {

    public static final String EXTRA_KICK_OUT = "kickOut";

    private MainActivity() {
    }

    public static void logout(Context context, boolean kickOut) {
        Preferences.saveUserToken("");
        DemoCache.setAccount(null);
        NIMClient.getService(AuthService.class).logout();
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra(EXTRA_KICK_OUT, kickOut);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
