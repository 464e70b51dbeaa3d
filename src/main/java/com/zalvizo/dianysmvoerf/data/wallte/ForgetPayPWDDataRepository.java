/*
 * Process-wide entry point for the forgotten-payment-password requests, forwarding each to the
 * ForgetPayPWDDataRemoteSource given to init and relaying its outcome. getInstance creates the
 * single instance on first use; init must precede any request, since both methods dereference the
 * remote source.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public class ForgetPayPWDDataRepository implements ForgetPayPWDDataSource {
    private static ForgetPayPWDDataRepository instance;
    /**
     * Null until init is called.
     */
    private ForgetPayPWDDataRemoteSource forgetPayPWDDataRemoteSource;
    private long refreshTime = 2000;
    private long lastRereshTime = 0;
    /**
     * Double-checked lazy creation under the class lock, so concurrent first calls still share one
     * instance.
     */
    public static ForgetPayPWDDataRepository getInstance() {
        if (instance == null) {
            synchronized (ForgetPayPWDDataRepository.class) {
                if (instance == null) {
                    instance = new ForgetPayPWDDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull ForgetPayPWDDataRemoteSource forgetPayPWDDataRemoteSource) {
        this.forgetPayPWDDataRemoteSource = forgetPayPWDDataRemoteSource;
    }

    @Override
    public void payPWD(@NonNull String userId, @NonNull String userName, @NonNull String payPwd, @NonNull String optPwd, String imgBefore, String imgAfter, String imgNegative, String imgPositive, @NonNull String safetyCode, @NonNull final RequestCallback2<DetermineBean> callback) {
        forgetPayPWDDataRemoteSource.payPWD(userId, userName, payPwd, optPwd, imgBefore, imgAfter, imgNegative, imgPositive, safetyCode, new RequestCallback2<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean bean) {
                // The remote bean is discarded and a new one with the forget-password flag is
                // handed on; the remote source sets that same flag, so the caller sees the same
                // outcome.
                DetermineBean bean1 = new DetermineBean();
                bean1.setForgetPayPWD(true);
                callback.onSuccess(bean1);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void payPWDMes(@NonNull String userId, @NonNull String mobile, @NonNull final RequestCallback2<DetermineBean> callback) {
        forgetPayPWDDataRemoteSource.payPWDMes(userId, mobile, new RequestCallback2<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean bean) {
                // Unlike payPWD, the SMS result is forwarded as the same object the remote source
                // built.
                callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

}
