/*
 * Singleton front for the payment-password change, passing each request to the
 * ModifyPayPWDDataRemoteSource supplied through init and relaying its outcome; init has to run
 * before payPWD or the call throws NullPointerException.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public class ModifyPayPWDDataRepository implements ModifyPayPWDDataSource {
    private static ModifyPayPWDDataRepository instance;
    private ModifyPayPWDDataRemoteSource modifyPayPWDDataRemoteSource;
    private long refreshTime = 2000;
    private long lastRereshTime = 0;
    /**
     * Lazily creates the one instance; the second null check inside the lock keeps racing first
     * callers from building two.
     */
    public static ModifyPayPWDDataRepository getInstance() {
        if (instance == null) {
            synchronized (ModifyPayPWDDataRepository.class) {
                if (instance == null) {
                    instance = new ModifyPayPWDDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull ModifyPayPWDDataRemoteSource modifyPayPWDDataRemoteSource) {
        this.modifyPayPWDDataRemoteSource = modifyPayPWDDataRemoteSource;
    }

    @Override
    public void payPWD(@NonNull String userId, @NonNull String userName, @NonNull String payPwd, @NonNull String sourcePwd, String imgBefore, String imgAfter, String imgNegative, String imgPositive, @NonNull String authonPwd, @NonNull final RequestCallback2<DetermineBean> callback) {
        modifyPayPWDDataRemoteSource.payPWD(userId, userName, payPwd, sourcePwd, imgBefore, imgAfter, imgNegative, imgPositive, authonPwd, new RequestCallback2<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean bean) {
                // The remote bean is replaced by a new one carrying the same modify flag, so
                // nothing else from the remote result reaches the caller.
                DetermineBean bean1 = new DetermineBean();
                bean1.setModifPaypwd(true);
                callback.onSuccess(bean1);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                // Error code and message pass through in the same positions.
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

}
