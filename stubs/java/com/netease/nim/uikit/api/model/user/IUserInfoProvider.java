// Stand-in for the NetEase NIM UIKit source module (not served by any registry): where the kit reads user
// profiles from.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Gives the profile of an account.
 */
public interface IUserInfoProvider {

    UserInfo getUserInfo(String account);
}
