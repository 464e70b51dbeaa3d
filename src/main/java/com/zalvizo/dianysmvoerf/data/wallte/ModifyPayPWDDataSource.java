/*
 * Contract for the single asynchronous payment-password change call, which reports a DetermineBean
 * or an error through RequestCallback2; the four image arguments are the only ones not annotated
 * @NonNull.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface ModifyPayPWDDataSource {

    /**
     * 修改支付密码
     *
     * @param userId    //用户id
     * @param userName  //用户名称
     * @param payPwd    //支付密码
     * @param callback    回调
     */
    void payPWD(@NonNull String userId,
                @NonNull String userName,
                @NonNull String payPwd,
                @NonNull String sourcePwd,
                String imgBefore,
                String imgAfter,
                String imgNegative,
                String imgPositive,
                @NonNull String authonPwd,
                @NonNull final RequestCallback2<DetermineBean> callback);

}
