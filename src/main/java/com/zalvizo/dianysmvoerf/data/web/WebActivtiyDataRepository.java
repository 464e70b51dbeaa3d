/*
 * Process-wide singleton that forwards payment-parameter requests to a WebActivtiyDataRemoteSource
 * and relays each result to the caller without changing it. init must be called first; otherwise
 * the remote source field is null and both methods throw NullPointerException.
 */
package com.zalvizo.dianysmvoerf.data.web;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.PayParameterBean;

import unnamed.NetworkCallbacks;

public class WebActivtiyDataRepository implements WebActivtiyDataSource {

    private long refreshTime = 2000;
    private long lastRereshTime = 0;

    private WebActivtiyDataRemoteSource webActivtiyDataRemoteSource;
    private static WebActivtiyDataRepository instance;

    /**
     * Lazily creates the instance. The repeated null check inside the lock stops racing first
     * callers from building two.
     */
    public static WebActivtiyDataRepository getInstance() {
        if (instance == null) {
            synchronized (WebActivtiyDataRepository.class) {
                if (instance == null) {
                    instance = new WebActivtiyDataRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Sets or replaces the remote source used by both payment methods.
     */
    public void init(@NonNull WebActivtiyDataRemoteSource webActivtiyDataRemoteSource) {
        this.webActivtiyDataRemoteSource = webActivtiyDataRemoteSource;
    }
    @Override
    public void getPayParameterAlipay(@NonNull String totalFee,
                                      @NonNull String subject,
                                      @NonNull NetworkCallbacks.RequestCallback2<String> callback) {

        // Alipay results arrive as the full reply string, which this method relays unchanged.
        webActivtiyDataRemoteSource.getPayParameterAlipay(totalFee, subject,
                new NetworkCallbacks.RequestCallback2() {
                    @Override
                    public void onSuccess(Object t) {
                        // The cast matches the String that the remote source delivers on success.
                        onAlipayLoaded((String) t);
                    }

                    public void onAlipayLoaded(String responseData) {
                        callback.onSuccess(responseData);
                    }

                    @Override
                    public void onError(Throwable e, String code, String message) {
                        // Error arguments keep their meaning: either a throwable, or a code with a
                        // note.
                        callback.onError(e, code, message);
                    }
                });

    }

    @Override
    public void getPayParameterWeixin(@NonNull String totalFee,
                                      @NonNull String subject,
                                      @NonNull NetworkCallbacks.RequestCallback2<PayParameterBean> callback) {

        // Weixin results arrive as a single PayParameterBean and are relayed unchanged.
        webActivtiyDataRemoteSource.getPayParameterWeixin(totalFee, subject,
                new NetworkCallbacks.RequestCallback2() {
                    @Override
                    public void onSuccess(Object t) {
                        onWeixinLoaded((PayParameterBean) t);
                    }

                    public void onWeixinLoaded(PayParameterBean responseData) {
                        callback.onSuccess(responseData);
                    }

                    @Override
                    public void onError(Throwable e, String code, String message) {
                        // Failures are forwarded with all three arguments intact.
                        callback.onError(e, code, message);
                    }
                });

    }
}
