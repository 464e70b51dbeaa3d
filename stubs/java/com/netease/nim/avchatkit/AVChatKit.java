// Stand-in for the NetEase NIM AVChatKit source module (not served by any registry): the call kit's entry point. The
// call screens are not rebuilt; the kit keeps what the app hands it.
package com.netease.nim.avchatkit;

import com.netease.nim.avchatkit.common.log.ILogUtil;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;

/**
 * Options, logger and the user and team data providers of the call kit.
 */
public class AVChatKit {

    private static AVChatOptions avChatOptions;
    private static ILogUtil iLogUtil;
    private static IUserInfoProvider userInfoProvider;
    private static ITeamDataProvider teamDataProvider;

    public static void init(AVChatOptions options) {
        avChatOptions = options;
    }

    public static void setiLogUtil(ILogUtil logUtil) {
        iLogUtil = logUtil;
    }

    public static void setUserInfoProvider(IUserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public static void setTeamDataProvider(ITeamDataProvider provider) {
        teamDataProvider = provider;
    }
}
