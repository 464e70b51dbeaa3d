/*
 * Contract for binding a phone, which yields a user record, and for requesting an SMS, which
 * yields a string. Both answer only through the callback.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface BindingPhoneDataSource {

    void getBindingPhone(@NonNull String userId, @NonNull String phone, @NonNull String yzm, @NonNull String pwd,
                         @NonNull String clientId, @NonNull RequestCallback2<UserInfoAllBean> callback);

    void getSend(@NonNull String phone, @NonNull String type, @NonNull RequestCallback2<String> callback);


}
