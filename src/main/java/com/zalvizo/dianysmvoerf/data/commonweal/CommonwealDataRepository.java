/*
 * Lazily created singleton that forwards commonweal home requests to a remote source injected
 * through init. It relays success and error results to the caller unchanged.
 */
package com.zalvizo.dianysmvoerf.data.commonweal;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;

import unnamed.ResponseCallbacks.BaseCallback;

public class CommonwealDataRepository implements CommonwealDataSource {

    private static CommonwealDataRepository instance;
    private CommonwealDataRemoteSource mCommonwealDataRemoteSource;

    /**
     * Double-checked locking on the class object creates the single instance on the first call;
     * later calls return that same object.
     */
    public static CommonwealDataRepository getInstance() {
        if (instance == null) {
            synchronized (CommonwealDataRepository.class) {
                if (instance == null) {
                    instance = new CommonwealDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before getCommonwealData; until then the remote source field is null and a
     * request throws NullPointerException.
     */
    public void init(@NonNull CommonwealDataRemoteSource commonwealDataRemoteSource) {
        this.mCommonwealDataRemoteSource = commonwealDataRemoteSource;
    }

    @Override
    public void getCommonwealData(@NonNull String type, @NonNull String refreshFlag, @NonNull final BaseCallback<CommonwealHomeBean> callback) {
        // Wraps the caller's callback instead of passing it on directly, so success results flow
        // through deliverBean and errors are relayed as received.
        mCommonwealDataRemoteSource.getCommonwealData(type, refreshFlag, new BaseCallback<CommonwealHomeBean>() {
            @Override
            public void onSuccess(CommonwealHomeBean data) {
                deliverBean(data);
            }

            private void deliverBean(CommonwealHomeBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable exception, String errorCode, String errMsg) {
                callback.onError(exception, errorCode, errMsg);
            }
        });
    }
}
