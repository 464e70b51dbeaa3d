/*
 * Shared front for login: init sets the remote source, and getOther and getLogin pass their
 * arguments through to it. On success the settings record or user record is relayed unchanged, and
 * on failure the error triple is. Nothing is cached, and init must come first because the source
 * field starts null.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public class LoginDataRepository implements LoginDataSource {

    private LoginDataRemoteSource mLoginDataRemoteSource;
    private static LoginDataRepository instance = null;


    /**
     * Returns the same object on every call after the first. The check repeated inside the class
     * lock keeps a waiting thread from constructing a second one.
     */
    public static LoginDataRepository getInstance() {
        if (instance == null) {
            synchronized (LoginDataRepository.class) {
                if (instance == null) {
                    instance = new LoginDataRepository();
                }
            }
        }

        return instance;
    }

    public void init(@NonNull LoginDataRemoteSource mLoginDataRemoteSource) {
        this.mLoginDataRemoteSource = mLoginDataRemoteSource;
    }

    @Override
    public void getOther(@NonNull String appKey, @NonNull String version, @NonNull final RequestCallback2<GetInfoBean> callback) {

        mLoginDataRemoteSource.getOther(appKey, version, new RequestCallback2<GetInfoBean>() {
            @Override
            public void onSuccess(GetInfoBean s) {
                handleSuccess(s);
            }

            public void handleSuccess(GetInfoBean s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });
    }

    @Override
    public void getLogin(@NonNull String appKey, @NonNull String sign, @NonNull String version, @NonNull final RequestCallback2<UserInfoAllBean> callback) {


        // The sign argument goes to the remote login request as given, with no checking or
        // transformation here.
        mLoginDataRemoteSource.getLogin(appKey, sign, version, new RequestCallback2<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean s) {
                handleSuccess(s);
            }

            public void handleSuccess(UserInfoAllBean s) {

                callback.onSuccess(s);

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });

    }

}
