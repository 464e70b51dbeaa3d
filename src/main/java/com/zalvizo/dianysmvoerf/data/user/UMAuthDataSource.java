/*
 * One-method contract for checking a third-party account; the result arrives later as a
 * CheckthridPartyBean or through onError.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CheckthridPartyBean;

import unnamed.NetworkCallbacks;

public interface UMAuthDataSource {
    void getUMAuth(@NonNull String openId, @NonNull String platform,
                   @NonNull String nickname, @NonNull String avatarUrl,
                   @NonNull NetworkCallbacks.RequestCallback2<CheckthridPartyBean> callback);
}
