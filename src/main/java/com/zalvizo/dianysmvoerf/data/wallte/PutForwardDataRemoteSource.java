/*
 * Three asynchronous requests of the withdrawal screen go through ApiConfig.retrofit: fetching
 * withdrawal details, submitting a withdrawal, and fetching full user info. Each parses the string
 * it receives into a list-shaped response and checks the code against ApiConfig.codeSuccess and
 * ApiConfig.codeOk. The two fetches deliver element 0 of the data list, while the submission
 * delivers only a flagged DetermineBean. Server rejections arrive as onError with a null
 * throwable, local exceptions with null code and message.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.PutForwardBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;

/**
 * 提现页面数据源
 */
public class PutForwardDataRemoteSource implements PutForwardDataSource {

    @Override
    public void getPutForward(@NonNull String operatorId, @NonNull String accessToken, @NonNull String mobile, @NonNull final RequestCallback2<PutForwardBean> callback) {
        ApiService apiService = ApiConfig.retrofit.createService(ApiService.class);
        ApiConfig.retrofit.enqueue(apiService.startWithdrawCash(operatorId, accessToken, mobile), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    YiqiFilmListResponse<PutForwardBean> response = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<PutForwardBean>>() {});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))||ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // Only element 0 is delivered; an empty or null data list throws inside
                        // the try and becomes onError with that exception.
                        callback.onSuccess(response.getData().get(0));
                    }else{
                        callback.onError(null,String.valueOf(response.getCode()),response.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void putForwardMes(@NonNull String operatorId, @NonNull String accessToken, @NonNull String mobile, @NonNull String tradeId, @NonNull String amount, String money, @NonNull String safetyCode, @NonNull String password, @NonNull final RequestCallback2<DetermineBean> callback) {
        ApiService apiService = ApiConfig.retrofit.createService(ApiService.class);
        // money is the only argument not marked @NonNull and is passed straight after amount, so
        // both reach completeWithdrawCash.
        ApiConfig.retrofit.enqueue(apiService.completeWithdrawCash(operatorId, accessToken, mobile, tradeId, amount, money, safetyCode, password), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // Response data is ignored on success; the caller learns only through the
                        // put-forward flag that the withdrawal call succeeded.
                        DetermineBean bean = new DetermineBean();
                        bean.setPutforward(true);
                        callback.onSuccess(bean);
                    }else{
                        callback.onError(null,String.valueOf(response.getCode()),response.getNote());
                    }
                } catch (Exception e) {
                    // Exceptions from parsing or from the caller's onSuccess are reported here
                    // with null code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getUserInfoAll(@NonNull String operatorId, @NonNull String user_auth_token, @NonNull String userId, @NonNull final RequestCallback2<UserInfoAllBean> callback) {
        ApiService apiService = ApiConfig.retrofit.createService(ApiService.class);
        // The parsing callback is wrapped in RsaDecodeCallBack before being enqueued, so the
        // string it parses is whatever that wrapper passes to it instead of being handed over by
        // enqueue directly.
        ApiConfig.retrofit.enqueue(apiService.getUserInfoRsa(operatorId, user_auth_token), new RsaDecodeCallBack(new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    YiqiFilmListResponse<UserInfoAllBean> response = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>() {});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))||ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // As with getPutForward, the first data element is the result and an empty
                        // list ends in onError with the exception.
                        callback.onSuccess(response.getData().get(0));
                    }else{
                        callback.onError(null,String.valueOf(response.getCode()),response.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                // Errors given to this inner callback are relayed unchanged.
                callback.onError(t, errorCode, errorMsg);
            }
        }));
    }

}
