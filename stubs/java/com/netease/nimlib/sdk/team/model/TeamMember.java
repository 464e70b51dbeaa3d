// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): a member of a team.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

/**
 * A team member and its role.
 */
public interface TeamMember {

    TeamMemberType getType();
}
