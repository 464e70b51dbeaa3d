/*
 * Sends two requests through the shared ApiConfig.retrofit helper and turns each text reply into a
 * typed result. Both methods follow the same path. Each builds the service call, enqueues it with
 * a raw BaseCallback and parses the body as a YiqiFilmListResponse. It then passes either the
 * first data element or an error to the caller's callback. Nothing is stored between calls, so the
 * two methods share no state and can run in any order.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.NetEaseYunxinBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.CommonService;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.TypeReference;

public class ContractExamineDataRemoteSource implements ContractExamineDataSource {
    @Override
    public void getContractReview(@NonNull String orderCode, @NonNull String contractCode, @NonNull BaseCallback<GetInfoBean> callback) {
        // The request comes from CommonService and is sent asynchronously. This method returns at
        // once, and the caller's callback runs later from the anonymous callback.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(CommonService.class).getSettingInfoSigned(orderCode,contractCode),new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast to String before parsing, and the cast sits outside the try
                // block. A result that is not text is therefore not turned into an onError call.
                parseResponse((String) result);
            }

            public void parseResponse(String message) {
                try {
                    YiqiFilmListResponse<GetInfoBean> yqFilmApiResponse = JsonUtils.parseJson(message,new TypeReference< YiqiFilmListResponse<GetInfoBean>>(){});
                    // The numeric code is converted to text and compared with two accepted values,
                    // codeSuccess and codeOk; either one counts as success.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(yqFilmApiResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yqFilmApiResponse.getCode()))) {
                        // Only the first element of data is delivered. An empty data list throws
                        // inside the try and reaches the caller as onError with the exception and
                        // a null code and message.
                        callback.onSuccess(yqFilmApiResponse.getData().get(0));
                    } else {
                        // A rejected reply carries no throwable. The code as text becomes
                        // errorCode, and the server note becomes message.
                        callback.onError(null, String.valueOf(yqFilmApiResponse.getCode()), yqFilmApiResponse.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,  null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                // Transport failures reach the caller unchanged.
                callback.onError(t, errorCode, message);
            }
        });
    }

    @Override
    public void getNetEaseYunxinVideo( @NonNull String appid, @NonNull String messurl, @NonNull String bizId, @NonNull String messcode, @NonNull BaseCallback<NetEaseYunxinBean> callback) {
        // Same flow as getContractReview, but the request comes from ApiService, and the four
        // strings are passed in the order given.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).checkNeteaseCode(appid,messurl,bizId,messcode),new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                parseResponse((String) result);
            }

            public void parseResponse(String message) {
                try {
                    YiqiFilmListResponse<NetEaseYunxinBean> yqFilmApiResponse = JsonUtils.parseJson(message,new TypeReference< YiqiFilmListResponse<NetEaseYunxinBean>>(){});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(yqFilmApiResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yqFilmApiResponse.getCode()))) {
                        callback.onSuccess(yqFilmApiResponse.getData().get(0));
                    } else {
                        callback.onError(null, String.valueOf(yqFilmApiResponse.getCode()), yqFilmApiResponse.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,  null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }
}
