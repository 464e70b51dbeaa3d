/*
 * A process-wide singleton that forwards third-party account checks to a UMAuthDataRemoteSource.
 * init must supply the remote source before getUMAuth is called, or the call fails on the null
 * field. Results and errors pass through an anonymous callback unchanged, and nothing is cached.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CheckthridPartyBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public class UMAuthDataRepository implements UMAuthDataSource {
    private static UMAuthDataRepository instance;
    private UMAuthDataRemoteSource mUMAuthDataRemoteSource;
    private long refreshTime = 2000;
    private long lastRereshTime = 0;

    /**
     * The outer check avoids locking once the instance exists; the inner check stops two racing
     * threads from each creating one.
     */
    public static UMAuthDataRepository getInstance() {
        if (instance == null) {
            synchronized (UMAuthDataRepository.class) {
                if (instance == null) {
                    instance = new UMAuthDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull UMAuthDataRemoteSource mUMAuthDataRemoteSource) {
        this.mUMAuthDataRemoteSource = mUMAuthDataRemoteSource;
    }

    @Override
    public void getUMAuth(@NonNull String openId, @NonNull String platform,
                          @NonNull String nickname, @NonNull String avatarUrl,
                          @NonNull final RequestCallback2<CheckthridPartyBean> callback) {
        // openId, platform, nickname and avatarUrl map positionally onto the remote's id, type,
        // nickname and img.
        mUMAuthDataRemoteSource.getUMAuth(openId, platform, nickname, avatarUrl, new RequestCallback2<CheckthridPartyBean>() {
            @Override
            public void onSuccess(CheckthridPartyBean response) {
                handleSuccess(response);
            }

            public void handleSuccess(CheckthridPartyBean response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Throwable error, String errorCode, String errorMessage) {
                callback.onError(error, errorCode, errorMessage);
            }
        });

    }
}
