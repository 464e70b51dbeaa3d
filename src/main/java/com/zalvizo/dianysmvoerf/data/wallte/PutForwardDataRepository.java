/*
 * Singleton front for the withdrawal screen's three requests, forwarding each to the
 * PutForwardDataRemoteSource given to init and passing results and errors back unchanged.
 * getInstance builds the single instance on first use. init must be called before any request,
 * because every method dereferences the remote source, which is null until then.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.PutForwardBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks.RequestCallback2;

/**
 * 提现页面数据源
 */
public class PutForwardDataRepository implements PutForwardDataSource {
    /**
     * Set once by getInstance and never cleared.
     */
    private static PutForwardDataRepository instance;
    /**
     * Replaced on each init call; the latest source serves all later requests.
     */
    private PutForwardDataRemoteSource putForwardDataRemoteSource;
    private long refreshTime = 2000;
    private long lastRereshTime = 0;
    /**
     * The outer null check avoids taking the class lock after creation; the inner one stops two
     * threads that both passed the outer check from each constructing an instance.
     */
    public static PutForwardDataRepository getInstance() {
        if (instance == null) {
            synchronized (PutForwardDataRepository.class) {
                if (instance == null) {
                    instance = new PutForwardDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull PutForwardDataRemoteSource putForwardDataRemoteSource) {
        this.putForwardDataRemoteSource = putForwardDataRemoteSource;
    }

    @Override
    public void getPutForward(@NonNull String operatorId, @NonNull String accessToken, @NonNull String mobile, @NonNull final RequestCallback2<PutForwardBean> callback) {
        putForwardDataRemoteSource.getPutForward(operatorId, accessToken, mobile, new RequestCallback2<PutForwardBean>() {
            @Override
            public void onSuccess(PutForwardBean bean) {
                // Pass-through: the caller receives the same bean object the remote source
                // delivered.
                callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void putForwardMes(@NonNull String operatorId, @NonNull String accessToken, @NonNull String mobile, @NonNull String tradeId, @NonNull String amount, String money, @NonNull String safetyCode, @NonNull String password, @NonNull final RequestCallback2<DetermineBean> callback) {
        putForwardDataRemoteSource.putForwardMes(operatorId, accessToken, mobile, tradeId, amount, money, safetyCode, password, new RequestCallback2<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean bean) {
               callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable t, String body, String errorMsg) {
                callback.onError(t, body, errorMsg);
            }
        });
    }

    @Override
    public void getUserInfoAll(@NonNull String operatorId, @NonNull String user_auth_token, @NonNull String userId, @NonNull final RequestCallback2<UserInfoAllBean> callback) {
        putForwardDataRemoteSource.getUserInfoAll(operatorId, user_auth_token, userId,new RequestCallback2<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean bean) {
                // Success and error reach the caller in the same form the remote source produced.
                callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }


}
