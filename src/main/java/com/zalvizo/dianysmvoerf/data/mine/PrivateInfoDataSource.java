/*
 * Contract for uploading a profile image and logging out. Both operations report their outcome as
 * a string through the callback instead of a return value.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.ResponseCallbacks;

/**
 * 个人信息需求的接口
 */
public interface PrivateInfoDataSource {
    void getUpHeadimg(@NonNull String id, @NonNull String ssn, @NonNull String name,
                      @NonNull String image, @NonNull String type,
                      @NonNull ResponseCallbacks.BaseCallback<String> callback);
    void getLogout(@NonNull String id, @NonNull String ssn, @NonNull String device,
                   @NonNull ResponseCallbacks.BaseCallback<String> callback);

}
