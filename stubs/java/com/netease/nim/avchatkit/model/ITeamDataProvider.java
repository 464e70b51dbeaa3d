// Stand-in for the NetEase NIM AVChatKit source module (not served by any registry): where the call kit reads team
// member names from.
package com.netease.nim.avchatkit.model;

/**
 * Names of team members, with and without "me" for the logged-in account.
 */
public interface ITeamDataProvider {

    String getDisplayNameWithoutMe(String teamId, String account);

    String getTeamMemberDisplayName(String teamId, String account);
}
