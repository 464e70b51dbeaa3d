// Stand-in for the NetEase NIM AVChatKit source module (not served by any registry): where the call kit's log lines go.
package com.netease.nim.avchatkit.common.log;

/**
 * Info and error log lines of the call kit.
 */
public interface ILogUtil {

    void i(String tag, String msg);

    void e(String tag, String msg);
}
