// Stand-in for the NetEase NIM AVChatKit source module (not served by any registry): the app's settings for the
// audio/video call screens.
package com.netease.nim.avchatkit.config;

import android.app.Activity;
import android.content.Context;

/**
 * The activity a call notification opens, its icon, and how the app logs out when the call kit
 * asks.
 */
public abstract class AVChatOptions {

    public Class<? extends Activity> entranceActivity;
    public int notificationIconRes;

    public abstract void logout(Context context);
}
