/*
 * Singleton that forwards rename requests to a ResetUserNameDataRemoteSource set through init and
 * relays success and error unchanged. init must be called before getUpdatename; until then the
 * remote field is null and the call throws NullPointerException.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.ResponseCallbacks;

public class ResetUserNameDataRepository implements ResetUserNameDataSource {
    private ResetUserNameDataRemoteSource mResetUserNameDataRemoteSource;
    private static ResetUserNameDataRepository instance;

    /**
     * Double-checked creation keeps racing first calls from making two instances.
     */
    public static ResetUserNameDataRepository getInstance() {
        if (instance == null) {
            synchronized (ResetUserNameDataRepository.class) {
                if (instance == null) {
                    instance = new ResetUserNameDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull ResetUserNameDataRemoteSource mResetUserNameDataRemoteSource) {
        this.mResetUserNameDataRemoteSource = mResetUserNameDataRemoteSource;
    }

    @Override
    public void getUpdatename(@NonNull String id, @NonNull String ssn, @NonNull String newname,
                              @NonNull String sign,
                              @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // The result passed on is the first entry of the server's data list, as chosen by the
        // remote handler.
        mResetUserNameDataRemoteSource.getUpdatename(id,ssn,newname,sign,new ResponseCallbacks.BaseCallback<String >() {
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
