/*
 * Singleton that forwards SMS-code and password-reset requests to a ResetPWDDataRemoteSource set
 * through init. Each method wraps the caller's callback in a relay that passes results and errors
 * through unchanged. init has to be called before getSend or getResetPWD, because the remote field
 * starts null and the calls would otherwise throw NullPointerException.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.ResponseCallbacks;

public class ResetPWDDataRepository implements ResetPWDDataSource {
    private ResetPWDDataRemoteSource mResetPWDDataRemoteSource;
    private static ResetPWDDataRepository instance;

    /**
     * Double-checked creation, so concurrent first callers still get the same instance.
     */
    public static ResetPWDDataRepository getInstance() {
        if (instance == null) {
            synchronized (ResetPWDDataRepository.class) {
                if (instance == null) {
                    instance = new ResetPWDDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull ResetPWDDataRemoteSource mResetPWDDataRemoteSource) {
        this.mResetPWDDataRemoteSource = mResetPWDDataRemoteSource;
    }

    @Override
    public void getSend(@NonNull String phone,@NonNull String sign,
                        @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        mResetPWDDataRemoteSource.getSend(phone,sign,new ResponseCallbacks.BaseCallback<String >() {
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
    public void getResetPWD(@NonNull String phone, @NonNull String newsign, @NonNull String pwd,
                            @NonNull String sms,
                            @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // The pwd argument becomes the remote's password parameter, and on success the relay
        // passes back the server note.
        mResetPWDDataRemoteSource.getResetPWD(phone,newsign,pwd,sms,new ResponseCallbacks.BaseCallback<String >() {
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
