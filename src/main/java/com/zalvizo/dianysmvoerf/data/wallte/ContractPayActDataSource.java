/*
 * Contract implemented by both the remote source and the repository for contract-transfer payment:
 * fetching a ContractCouponBean in get, refresh and load-more forms, a load-all query, order
 * creation and two pay-parameter requests. Each void method takes a RequestCallback2 for its
 * asynchronous result.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.ContractCouponBean;
import com.zalvizo.dianysmvoerf.model.ContractOrderBean;
import com.zalvizo.dianysmvoerf.model.PayParameterBean;

import unnamed.NetworkCallbacks;

public interface ContractPayActDataSource {
    /**
     * 获取 优惠券list
     */
    void getContractPayActData(@NonNull String contractId, @NonNull String type,  @NonNull String transferP, @NonNull NetworkCallbacks.RequestCallback2<ContractCouponBean> callback);

    void refreshContractPayActData(@NonNull String contractId, @NonNull String type,  @NonNull String transferP, @NonNull NetworkCallbacks.RequestCallback2<ContractCouponBean> callback);

    void loadMoreContractPayActData(@NonNull String contractId, @NonNull String type,  @NonNull String transferP, @NonNull NetworkCallbacks.RequestCallback2<ContractCouponBean> callback);

    /**
     * The only synchronous member; it returns its answer directly instead of through a callback.
     */
    boolean isLoadAllContractPayActData();

    void getContractOrderData(@NonNull String contractId, @NonNull String type,  @NonNull String transferP,  @NonNull String couponId, @NonNull String payType, @NonNull String extType, @NonNull NetworkCallbacks.RequestCallback2<ContractOrderBean> callback);

    /**
     * The result is a parsed PayParameterBean.
     */
    void getPayParameterWeixin(@NonNull String orderId, @NonNull String type, @NonNull NetworkCallbacks.RequestCallback2<PayParameterBean> callback);

    /**
     * Unlike the Weixin variant, the result is a plain String rather than a parsed bean.
     */
    void getPayParameterAlipay(@NonNull String orderId, @NonNull String type, @NonNull NetworkCallbacks.RequestCallback2<String> callback);

}
