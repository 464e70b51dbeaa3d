// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): a team (group chat).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

/**
 * A team with its id, name, icon, kind and member count; isMyTeam tells whether the logged-in
 * user is still in it.
 */
public interface Team {

    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    int getMemberCount();

    boolean isMyTeam();
}
