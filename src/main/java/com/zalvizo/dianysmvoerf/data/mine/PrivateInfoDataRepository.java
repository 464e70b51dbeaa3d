/*
 * Singleton facade for profile-image upload and logout that delegates to a
 * PrivateInfoDataRemoteSource supplied through init. Each method wraps the caller's callback in a
 * new one that relays onSuccess and onError unchanged, so the repository adds no caching or
 * transformation. init has to be called before either method; until then the remote field is null
 * and the calls throw NullPointerException.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.ResponseCallbacks;

public class PrivateInfoDataRepository implements PrivateInfoDataSource {
    private PrivateInfoDataRemoteSource mPrivateInfoDataRemoteSource;
    private static PrivateInfoDataRepository instance;

    /**
     * Double-checked creation: the inner null check under the class lock keeps two racing threads
     * from building separate instances.
     */
    public static PrivateInfoDataRepository getInstance() {
        if (instance == null) {
            synchronized (PrivateInfoDataRepository.class) {
                if (instance == null) {
                    instance = new PrivateInfoDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull PrivateInfoDataRemoteSource mPrivateInfoDataRemoteSource) {
        this.mPrivateInfoDataRemoteSource = mPrivateInfoDataRemoteSource;
    }

    @Override
    public void getUpHeadimg(@NonNull String id,@NonNull String ssn,@NonNull String name,
                             @NonNull String image,@NonNull String type,
                             @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // The wrapper only relays, so the caller receives the note string that the remote handler
        // chose.
        mPrivateInfoDataRemoteSource.getUpHeadimg(id,ssn,name,image,type,new ResponseCallbacks.BaseCallback<String>() {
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

    @Override
    public void getLogout(@NonNull String id,@NonNull String ssn,
                          @NonNull String device,
                          @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // Logout uses the same relay, and errors keep the original throwable, code and info.
        mPrivateInfoDataRemoteSource.getLogout(id,ssn,device,new ResponseCallbacks.BaseCallback<String >() {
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
