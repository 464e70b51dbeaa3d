/*
 * Declares three asynchronous wallet operations for withdrawal: a fee lookup by type, a user-info
 * lookup, and submission of a withdrawal request. Each operation reports its outcome through a
 * RequestCallback2 instead of returning a value.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.PutForwardBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks;

public interface PutForwardDataSource {

    /** 获取手续费*/
    void getPutForward(@NonNull String userId,
                       @NonNull String token,
                       @NonNull String type,
                       @NonNull NetworkCallbacks.RequestCallback2<PutForwardBean> callback);

    /**
     * 获取钱包双联机数据
     */
    void getUserInfoAll(@NonNull String userId,
                      @NonNull String token,
                      @NonNull String userTxtId,
                      @NonNull NetworkCallbacks.RequestCallback2<UserInfoAllBean> callback);
    /**
     * 提交提现信息
     */
    void putForwardMes(@NonNull String userId,
                       @NonNull String token,
                       @NonNull String paypwd,
                       @NonNull String num,
                       @NonNull String extractBank,
                       String beisu,
                       @NonNull String extractId,
                       @NonNull String reqId,
                       @NonNull NetworkCallbacks.RequestCallback2<DetermineBean> callback);}
