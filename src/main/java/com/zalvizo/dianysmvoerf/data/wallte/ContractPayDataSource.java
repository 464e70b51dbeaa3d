/*
 * Contract for three asynchronous contract-payment calls, each reporting one typed value or an
 * error through a RequestCallback2.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.ContractPayResult;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;

import unnamed.NetworkCallbacks.RequestCallback2;

/**
 * Implemented by ContractPayDataRemoteSource, which makes the requests, and by
 * ContractPayDataRepository, which delegates to it; those classes name the parameters channelId,
 * channelScret, payType and erpPayId instead.
 */
public interface ContractPayDataSource {

    /**
     * 校验合同编号是否完成支付
     */
    void checkContractNumData(@NonNull String operatorId, @NonNull String accessToken, @NonNull String contractNo, @NonNull final RequestCallback2<String> callback);

    /**
     * 合同支付页面最下面说明文案
     */
    void getContractExplain(@NonNull String operatorId, @NonNull final RequestCallback2<GetInfoBean> callback);

    /**
     * 合同支付结果
     */
    void getContractPayResult(@NonNull String operatorId,
                              @NonNull String token,
                              @NonNull String transferId,
                              @NonNull final RequestCallback2<ContractPayResult> callback);
}
