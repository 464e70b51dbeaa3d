// Stand-in for the NetEase NIM UIKit source module (not served by any registry): display names of team
// members. No team member nicknames are kept here, so a member shows under the user's name.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

/**
 * Names of team members, with "我" (me) for the logged-in account.
 */
public class TeamHelper {

    public static String getTeamMemberDisplayName(String teamId, String account) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "我";
        }
        return getDisplayNameWithoutMe(teamId, account);
    }

    public static String getDisplayNameWithoutMe(String teamId, String account) {
        return UserInfoHelper.getUserDisplayName(account);
    }
}
