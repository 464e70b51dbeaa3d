package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.NetworkCallbacks.RequestCallback2;

/**
 * Image arguments may be null; every other argument is required.
 */
public interface ForgetPayPWDDataSource {

    /**
     * 完成忘记支付密码更新操作
     *
     * @param userId    //用户id
     * @param userName  //用户名称
     * @param payPwd    //支付密码
     * @param callback    回调
     */
    void payPWD(@NonNull String userId,
                @NonNull String userName,
                @NonNull String payPwd,
                @NonNull String optPwd,
                String imgBefore,
                String imgAfter,
                String imgNegative,
                String imgPositive,
                @NonNull String safetyCode,
                @NonNull final RequestCallback2<DetermineBean> callback);

    /**
     * 获取忘记支付密码的验证码
     *
     * @param userId    //用户id
     * @param mobile  //手机号
     * @param callback    回调
     */
    void payPWDMes(@NonNull String userId,
                   @NonNull String mobile,
                   @NonNull final RequestCallback2<DetermineBean> callback);

}
