// Stand-in for the NetEase NIM AVChatKit source module (not served by any registry): where the call kit reads user
// profiles and names from.
package com.netease.nim.avchatkit.model;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Profile and display name of an account.
 */
public interface IUserInfoProvider {

    UserInfo getUserInfo(String account);

    String getUserDisplayName(String account);
}
