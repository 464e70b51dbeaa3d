/*
 * Singleton that forwards user-info and account-binding requests to a RelationDataRemoteSource set
 * through init, and keeps the latest user-info list in memory. A successful fetch replaces the
 * cache wholesale and passes that same list object to the caller. As a result, a later fetch
 * changes the contents of a list an earlier caller still holds. Binding results are relayed
 * unchanged. init must run first, or the remote field is null and calls throw
 * NullPointerException.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallbacks;

/**
 * 第三方
 */
public class RelationDataRepository implements RelationDataSource {

    private RelationDataRemoteSource relationDataRemoteSource;

    /**
     * A single list instance is used for the whole life of the singleton; it is refilled but never
     * reassigned.
     */
    private List<UserInfoAllBean> userInfoAllBeansCache = new ArrayList<>();

    private static RelationDataRepository instance;
    private long refreshTime = 2 * 1000;
    private long lastRereshTime = 0;


    /**
     * Double-checked creation under the class lock, so racing first calls still share one
     * instance.
     */
    public static RelationDataRepository getInstance() {
        if (instance == null) {
            synchronized (RelationDataRepository.class) {
                if (instance == null) {
                    instance = new RelationDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull RelationDataRemoteSource relationDataRemoteSource) {
        this.relationDataRemoteSource = relationDataRemoteSource;
    }

    @Override
    public void getUserInfoAll(@NonNull String id, @NonNull String ssn,
                               @NonNull String version,
                               @NonNull ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback) {

        relationDataRemoteSource.getUserInfoAll(id, ssn, version, new ResponseCallbacks.BaseCallback<List<UserInfoAllBean>>() {
            @Override
            public void onSuccess(List<UserInfoAllBean> result) {
                // This runs inside the remote source's try block, so an exception thrown while
                // caching is reported back to this callback's onError.
                cacheUserInfoAll(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        });
    }

    private void cacheUserInfoAll(List<UserInfoAllBean> result,
                                  ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback) {
        // Clearing before addAll replaces the contents: a first fetch of 3 items followed by a
        // second fetch of 2 leaves 2, not 5. A null result makes addAll throw
        // NullPointerException.
        userInfoAllBeansCache.clear();
        userInfoAllBeansCache.addAll(result);
        // The caller receives the cache itself, not a copy.
        callback.onSuccess(userInfoAllBeansCache);
    }


    @Override
    public void getBindConnect(@NonNull String id, @NonNull String ssn, @NonNull String openid,
                               @NonNull String type, @NonNull String nickname, @NonNull String avatar, @NonNull String channel,
                               @NonNull ResponseCallbacks.BaseCallback<String> callback) {

        // Binding results are not cached; success and error are relayed as received.
        relationDataRemoteSource.getBindConnect(id, ssn, openid, type, nickname, avatar, channel, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        });
    }

}
