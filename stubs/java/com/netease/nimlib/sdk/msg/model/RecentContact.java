// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): recent session.
package com.netease.nimlib.sdk.msg.model;

/** One recent conversation. */
public interface RecentContact {

    String getContactId();

    int getUnreadCount();
}
