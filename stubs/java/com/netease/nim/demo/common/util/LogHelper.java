// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): sends the call kit's log lines
// to the Android log.
package com.netease.nim.demo.common.util;

import android.util.Log;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.common.log.ILogUtil;

/**
 * Hands AVChatKit a logger writing to android.util.Log.
 */
public class LogHelper {

    public static void init() {
        AVChatKit.setiLogUtil(new ILogUtil() {
            @Override
            public void i(String tag, String msg) {
                Log.i(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                Log.e(tag, msg);
            }
        });
    }
}
