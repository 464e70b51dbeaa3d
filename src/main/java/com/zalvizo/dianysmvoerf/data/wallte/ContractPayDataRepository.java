/*
 * Process-wide holder that forwards each contract payment request to a remote source supplied
 * through init, relaying success values and errors to the caller unchanged. getInstance lazily
 * creates the single instance, and init must be called with the remote source before any request
 * method. Each method wraps the caller's callback in a pass-through adapter.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.ContractPayResult;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public class ContractPayDataRepository implements ContractPayDataSource {
    /**
     * Created lazily by getInstance and never reset afterwards.
     */
    private static ContractPayDataRepository instance;
    /**
     * Null until init runs; every request method dereferences it, so calling one first throws
     * NullPointerException.
     */
    private ContractPayDataRemoteSource mContractPayDataRemoteSource;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each creating an instance.
     */
    public static ContractPayDataRepository getInstance() {
        if (instance == null) {
            synchronized (ContractPayDataRepository.class) {
                if (instance == null) {
                    instance = new ContractPayDataRepository();
                }
            }
        }

        return instance;
    }


    /**
     * Replaces any source set earlier; later requests go to the new one.
     */
    public void init(@NonNull ContractPayDataRemoteSource contractPayDataRemoteSource) {
        mContractPayDataRemoteSource = contractPayDataRemoteSource;
    }

    @Override
    public void checkContractNumData(@NonNull String channelId, @NonNull String channelScret, @NonNull String contractNo, @NonNull final RequestCallback2<String> callback) {
        // The adapter adds no behaviour of its own: the note string and the error triple reach the
        // caller as they came.
        mContractPayDataRemoteSource.checkContractNumData(channelId, channelScret, contractNo, new RequestCallback2<String>() {
            @Override
            public void onSuccess(String string) {
                callback.onSuccess(string);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getContractExplain(@NonNull String channelId, @NonNull final RequestCallback2<GetInfoBean> callback) {
        mContractPayDataRemoteSource.getContractExplain(channelId, new RequestCallback2<GetInfoBean>() {
            @Override
            public void onSuccess(GetInfoBean getInfoBean) {
                callback.onSuccess(getInfoBean);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getContractPayResult(@NonNull String channelId, @NonNull String payType, @NonNull String erpPayId, @NonNull final RequestCallback2<ContractPayResult> callback) {
        mContractPayDataRemoteSource.getContractPayResult(channelId, payType, erpPayId, new RequestCallback2<ContractPayResult>() {
            @Override
            public void onSuccess(ContractPayResult contractPayResult) {
                callback.onSuccess(contractPayResult);
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

}
