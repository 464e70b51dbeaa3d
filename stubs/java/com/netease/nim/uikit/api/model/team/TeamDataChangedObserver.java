// Stand-in for the NetEase NIM UIKit source module (not served by any registry): listener for team changes.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * Told when teams are updated or one is dismissed / left.
 */
public interface TeamDataChangedObserver {

    void onUpdateTeams(List<Team> teams);

    void onRemoveTeam(Team team);
}
