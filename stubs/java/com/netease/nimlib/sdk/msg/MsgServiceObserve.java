// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): message events.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/** Registers observers of message events; register false removes one. */
public interface MsgServiceObserve {

    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);
}
