// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the team chat message list.
package com.netease.nim.uikit.business.session.fragment;

import com.netease.nimlib.sdk.team.model.Team;

/**
 * Message list of a team chat; keeps the team it belongs to.
 */
public class TeamMessageFragment extends MessageFragment {
    private Team team;

    public void setTeam(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }
}
