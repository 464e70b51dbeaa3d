/*
 * Contract for one request that takes a user id, a token and two code strings, and reports a
 * DetermineBean or an error through a BaseCallback.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.ResponseCallbacks.BaseCallback;

public interface InvitationManageDataSource {
    void modifCode(@NonNull String userId, @NonNull String token, @NonNull String oldCode, @NonNull String userLookCode, @NonNull BaseCallback<DetermineBean> callback);
}
