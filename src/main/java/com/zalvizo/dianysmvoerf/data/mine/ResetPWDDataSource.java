/*
 * Contract for requesting an SMS code and for submitting a new password together with an SMS code.
 * Results come back through the callbacks.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.ResponseCallbacks;

/**
 * 重置密码需求的接口
 */
public interface ResetPWDDataSource {
    void getSend(@NonNull String phone, @NonNull String sign,
                        @NonNull ResponseCallbacks.BaseCallback<String> callback);
    void getResetPWD(@NonNull String phone,@NonNull String newsign,@NonNull String pwd,
                            @NonNull String sms,
                            @NonNull ResponseCallbacks.BaseCallback<String> callback);
}
