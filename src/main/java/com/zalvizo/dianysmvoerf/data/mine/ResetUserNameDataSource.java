/*
 * Contract for changing the user's name, with the outcome reported through the callback.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.ResponseCallbacks;

/**
 * 昵称需求的接口
 */
public interface ResetUserNameDataSource {
    void getUpdatename(@NonNull String id, @NonNull String ssn, @NonNull String newname,
                              @NonNull String sign,
                              @NonNull ResponseCallbacks.BaseCallback<String> callback);
}
