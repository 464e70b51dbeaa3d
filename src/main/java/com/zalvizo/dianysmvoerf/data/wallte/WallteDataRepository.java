/*
 * Process-wide singleton that fronts a WallteDataRemoteSource for user-info lookup and
 * pay-password change, relaying each outcome to the caller. init must run before either call,
 * because the remote source field starts null. On a pay-password success the repository builds its
 * own success bean rather than passing the received one on.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks;

public class WallteDataRepository implements WallteDataSource {

    private long refreshTime = 2000;
    private long lastRereshTime = 0;

    private WallteDataRemoteSource wallteDataRemoteSource;
    private static WallteDataRepository instance;

    /**
     * Lazily creates the one instance under the class lock. The inner null check prevents a second
     * construction when two threads race past the outer check.
     */
    public static WallteDataRepository getInstance() {
        if (instance == null) {
            synchronized (WallteDataRepository.class) {
                if (instance == null) {
                    instance = new WallteDataRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Sets or replaces the remote source used by both methods.
     */
    public void init(@NonNull WallteDataRemoteSource wallteDataRemoteSource) {
        this.wallteDataRemoteSource = wallteDataRemoteSource;
    }

    /**
     * 获取钱包双联机数据
     */
    @Override
    public void getUserInfoAll(@NonNull String userId,
                               @NonNull String token,
                               @NonNull String userTxtId,
                               @NonNull NetworkCallbacks.RequestCallback2<UserInfoAllBean> callback) {

        // All arguments, including userTxtId, are passed through unchanged.
        wallteDataRemoteSource.getUserInfoAll(userId, token, userTxtId,
                new NetworkCallbacks.RequestCallback2() {
                    @Override
                    public void onSuccess(Object t) {
                        // The remote source's success value is the first UserInfoAllBean of the
                        // response, so the cast matches it.
                        onUserInfoLoaded((UserInfoAllBean) t);
                    }

                    public void onUserInfoLoaded(UserInfoAllBean responseData) {
                        // The bean is forwarded as is.
                        callback.onSuccess(responseData);
                    }

                    @Override
                    public void onError(Throwable e, String code, String message) {
                        // Error arguments pass through untouched.
                        callback.onError(e, code, message);
                    }
                });

    }
    /** 修改支付密码*/
    @Override
    public void payPWD(@NonNull String userId,
                       @NonNull String token,
                       @NonNull String paypwd,
                       @NonNull String newpwd,
                       String oldpwd,
                       String mobile,
                       String smsCode,
                       String bankCardType,
                       @NonNull String extractBank,
                       @NonNull NetworkCallbacks.RequestCallback2<DetermineBean> callback){

        // Optional fields may be null here, and they are handed on as received.
        wallteDataRemoteSource.payPWD(userId, token, paypwd, newpwd, oldpwd,
                mobile, smsCode, bankCardType, extractBank,
                new NetworkCallbacks.RequestCallback2() {
                    @Override
                    public void onSuccess(Object t) {
                        // A success value that is not a DetermineBean would throw
                        // ClassCastException at this cast.
                        onPayResult((DetermineBean) t);
                    }

                    public void onPayResult(DetermineBean responseData) {
                        // responseData is not read. A fresh bean with setPaypwdOk(true) goes to
                        // the caller, so any success yields the same flag.
                        DetermineBean determineBean = new DetermineBean();
                        determineBean.setSetPaypwdOk(true);
                        callback.onSuccess(determineBean);
                    }

                    @Override
                    public void onError(Throwable e, String code, String message) {
                        // Failures keep their throwable, code and message as the remote source set
                        // them.
                        callback.onError(e, code, message);
                    }
                });
    }
}
