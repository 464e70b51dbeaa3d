/*
 * Contract for fetching payment parameters for a given total fee and subject. Alipay results are
 * returned as a String, and Weixin results as a PayParameterBean.
 */
package com.zalvizo.dianysmvoerf.data.web;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.PayParameterBean;

import unnamed.NetworkCallbacks;

/**
 * Implemented by both the remote source and the repository, so the repository can be used wherever
 * a data source is expected.
 */
public interface WebActivtiyDataSource {

    /**
     * 获取支付宝参数
     */
    void getPayParameterAlipay(@NonNull String totalFee,
                               @NonNull String subject,
                               @NonNull NetworkCallbacks.RequestCallback2<String> callback);

    /**
     * 获取微信支付参数
     */
    void getPayParameterWeixin(@NonNull String totalFee,
                               @NonNull String subject,
                               @NonNull NetworkCallbacks.RequestCallback2<PayParameterBean> callback);
}
