/*
 * Contract shared by the remote source and the repository for registration, verification-code and
 * client-id binding calls. Each method returns void and takes a RequestCallback2 through which its
 * result arrives asynchronously.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

import unnamed.NetworkCallbacks;
import unnamed.NetworkCallbacks.RequestCallback2;

public interface RegisterDataSource {
    /**
     * city and verifyCode are part of the contract even though the remote implementation sends
     * empty strings in their place.
     */
    void getRegister(@NonNull String mobile, @NonNull String password,
                     @NonNull String nickname, @NonNull String invitation_code, @NonNull String real_name,
                     @NonNull String city, @NonNull String verifyCode,
                     @NonNull String clientId, @NonNull NetworkCallbacks.RequestCallback2<List<UserInfoAllBean>> callback);

    void RegisterMes(@NonNull String mobile, @NonNull String verifyCode,
                     @NonNull final RequestCallback2<DetermineBean> callback);
    void bindClientId(@NonNull String userId, @NonNull RequestCallback2<String> callback);
}
