/*
 * Contract for a contract-review lookup by order and contract code and a four-string request. Each
 * reports one result or an error through a BaseCallback.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.NetEaseYunxinBean;

import unnamed.ResponseCallbacks.BaseCallback;

public interface ContractExamineDataSource {
    void getContractReview(@NonNull String orderCode, @NonNull String contractCode, @NonNull BaseCallback<GetInfoBean> callback);
    void getNetEaseYunxinVideo(@NonNull String appkey, @NonNull String appSecret, @NonNull String nonce, @NonNull String curTime, @NonNull BaseCallback<NetEaseYunxinBean> callback);
}
