// Stand-in for the NetEase NIM UIKit source module (not served by any registry): where the kit gets team data.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

/**
 * Teams and members: the cached team, or fetched ones through a callback.
 */
public interface TeamProvider {

    /** The cached team, null when it is not known on this device. */
    Team getTeamById(String teamId);

    void fetchTeamById(String teamId, SimpleCallback<Team> callback);

    void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback);
}
