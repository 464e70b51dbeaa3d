/*
 * Process-wide singleton that forwards bill requests to a WallteBillDataRemoteSource and relays
 * each result to the caller's callback. init must run before getWallteBill; until then the remote
 * source field is null and the call throws NullPointerException.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.WallteBillBean;

import java.util.List;

import unnamed.NetworkCallbacks;

public class WallteBillDataRepository implements WallteBillDataSource {

    private long refreshTime = 2000;
    private long lastRereshTime = 0;

    private WallteBillDataRemoteSource wallteBillDataRemoteSource;
    private static WallteBillDataRepository instance;

    /**
     * Lazily creates the single instance. The second null check inside the class lock stops two
     * threads that both saw null from each building one.
     */
    public static WallteBillDataRepository getInstance() {
        if (instance == null) {
            synchronized (WallteBillDataRepository.class) {
                if (instance == null) {
                    instance = new WallteBillDataRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Replaces any earlier remote source, and later requests use the new one.
     */
    public void init(@NonNull WallteBillDataRemoteSource wallteBillDataRemoteSource) {
        this.wallteBillDataRemoteSource = wallteBillDataRemoteSource;
    }

    /** 获取账单记录*/
    @Override
    public void getWallteBill(@NonNull String userId,
                              @NonNull String token,
                              @NonNull int limit,
                              @NonNull String page,
                              @NonNull NetworkCallbacks.RequestCallback2<List<WallteBillBean>> callback) {

            wallteBillDataRemoteSource.getWallteBill(userId, token, limit, page,
                        new NetworkCallbacks.RequestCallback2() {
                            @Override
                            public void onSuccess(Object t) {
                                // Unchecked cast: the remote source's success value is already the
                                // parsed List of WallteBillBean.
                                onBillsLoaded((List<WallteBillBean>) t);
                            }

                            public void onBillsLoaded(List<WallteBillBean> responseData) {
                                // The list is handed on unchanged, with no caching or filtering.
                                callback.onSuccess(responseData);
                            }

                            @Override
                            public void onError(Throwable e, String code, String message) {
                                // Errors keep their three-argument shape, so the
                                // server-versus-parse distinction made in the remote source
                                // survives.
                                callback.onError(e, code, message);
                            }
                        });
        }
}
