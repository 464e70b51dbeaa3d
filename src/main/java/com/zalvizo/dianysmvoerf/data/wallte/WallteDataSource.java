/*
 * Contract for two wallet operations: loading a UserInfoAllBean and changing the pay password,
 * with DetermineBean as the success type.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks;

/**
 * Implemented by WallteDataRemoteSource and by WallteDataRepository, which delegates to it.
 */
public interface WallteDataSource {

    /**
     * 获取钱包双联机数据
     */
    void getUserInfoAll(@NonNull String userId,
                        @NonNull String token,
                        @NonNull String userTxtId,
                        @NonNull NetworkCallbacks.RequestCallback2<UserInfoAllBean> callback);

    /**
     * paypwd, newpwd and extractBank are required. oldpwd, mobile, smsCode and bankCardType are
     * unannotated, so callers may omit them with null.
     */
    void payPWD(@NonNull String userId,
                @NonNull String token,
                @NonNull String paypwd,
                @NonNull String newpwd,
                String oldpwd,
                String mobile,
                String smsCode,
                String bankCardType,
                @NonNull String extractBank,
                @NonNull NetworkCallbacks.RequestCallback2<DetermineBean> callback);

}
