/*
 * Lazily created singleton that stands between callers and ContractExamineDataRemoteSource for the
 * two requests. Each method wraps the caller's callback and passes results and errors straight
 * through, with no caching or transformation. init must be called with a remote source before
 * either request, because that field starts out null.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.NetEaseYunxinBean;

import unnamed.ResponseCallbacks.BaseCallback;

public class ContractExamineDataRepository implements ContractExamineDataSource {
    private ContractExamineDataRemoteSource contractExamineDataRemoteSource;
    private long refreshTime = 2000;
    private long lastRereshTime = 0;
    private static ContractExamineDataRepository instance=null;
    /**
     * Creates the instance on first use. The second null check runs under the class lock, so two
     * threads that pass the first check together do not both construct it.
     */
    public static ContractExamineDataRepository getInstance(){
        if(instance==null){
            synchronized (ContractExamineDataRepository.class){
                if(instance==null){
                    instance=new ContractExamineDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the remote source used by every later call. Each request method dereferences this
     * field, so a request made before init throws a NullPointerException.
     */
    public void init(@NonNull ContractExamineDataRemoteSource contractExamineDataRemoteSource){
        this.contractExamineDataRemoteSource=contractExamineDataRemoteSource;
    }

    @Override
    public void getContractReview(@NonNull String orderCode, @NonNull String contractCode, @NonNull BaseCallback<GetInfoBean> callback) {
        // Success results go on unchanged through handleResult, and errors keep their throwable,
        // code and message.
        contractExamineDataRemoteSource.getContractReview(orderCode,contractCode,new BaseCallback<GetInfoBean>(){
            @Override
            public void onSuccess(GetInfoBean result) {
                handleResult(result);
            }

            public void handleResult(GetInfoBean result){
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t,errorCode,message);
            }
        });
    }

    @Override
    public void getNetEaseYunxinVideo(@NonNull String appkey, @NonNull String appSecret, @NonNull String nonce, @NonNull String curTime, @NonNull BaseCallback<NetEaseYunxinBean> callback) {
        // The four strings go to the remote source in the same order. Their names differ from the
        // remote source's parameter names, so only their position matters.
        contractExamineDataRemoteSource.getNetEaseYunxinVideo( appkey, appSecret, nonce, curTime,new BaseCallback<NetEaseYunxinBean>(){
            @Override
            public void onSuccess(NetEaseYunxinBean result) {
                handleResult(result);
            }

            public void handleResult(NetEaseYunxinBean result){
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t,errorCode,message);
            }
        });
    }
}
