// Stand-in for the NetEase NIM UIKit source module (not served by any registry): listener for friend and blacklist changes.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

/**
 * Told which accounts were added to / removed from the friends and the blacklist.
 */
public interface ContactChangedObserver {

    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> accounts);

    void onRemoveUserFromBlackList(List<String> accounts);
}
