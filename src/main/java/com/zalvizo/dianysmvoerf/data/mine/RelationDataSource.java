/*
 * Contract for fetching the full user-info list and binding a third-party account. Each method
 * reports its result through its callback.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

import unnamed.ResponseCallbacks;

/**
 * 第三方需求的接口
 */
public interface RelationDataSource {
    void getUserInfoAll(@NonNull String id, @NonNull String ssn,
                        @NonNull String version, @NonNull
                                ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback);

    /**
     * The binding call takes seven strings plus the callback, and the remote implementation sends
     * them to the server in this order.
     */
    void getBindConnect(@NonNull String id, @NonNull String ssn, @NonNull String openid,
                        @NonNull String type, @NonNull String nickname, @NonNull String avatar, @NonNull String channel,
                        @NonNull ResponseCallbacks.BaseCallback<String> callback);
}
