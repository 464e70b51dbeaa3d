// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the profile of an IM user.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/**
 * An IM user's account and display name.
 */
public interface UserInfo extends Serializable {

    String getAccount();

    String getName();
}
