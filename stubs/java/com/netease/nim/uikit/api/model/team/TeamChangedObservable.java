// Stand-in for the NetEase NIM UIKit source module (not served by any registry): where team observers register.
package com.netease.nim.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered team and team member observers. Without an IM connection no team
 * changes, so they are kept but never told anything.
 */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        register(teamObservers, observer, register);
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer,
                                                                   boolean register) {
        register(memberObservers, observer, register);
    }

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }
}
