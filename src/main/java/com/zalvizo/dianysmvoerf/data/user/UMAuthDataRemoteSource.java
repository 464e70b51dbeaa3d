/*
 * Checks a third-party account with the server by enqueuing checkUserConnectRsa with id, type,
 * nickname and img, wrapping the callback in RsaDecodeCallBack. The reply is parsed as a list
 * response of CheckthridPartyBean. A code equal to ApiConfig.codeSuccess or codeOk yields the
 * first element of data, any other code goes to onError with the server code and note, and any
 * exception goes to onError with null code and message.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.CheckthridPartyBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks;
import unnamed.NetworkCallbacks.RequestCallback2;

public class UMAuthDataRemoteSource implements UMAuthDataSource {
    @Override
    public void getUMAuth(@NonNull String id, @NonNull String type,
                          @NonNull String nickname, @NonNull String img,
                          @NonNull final RequestCallback2<CheckthridPartyBean> callback) {
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).checkUserConnectRsa(id, type, nickname, img), new RsaDecodeCallBack(new NetworkCallbacks.RequestCallback2<String>() {
            @Override
            public void onSuccess(String bodyEncode) {
                parseResponse(bodyEncode);
            }

            public void parseResponse(String body) {
                try {
                    YiqiFilmListResponse<CheckthridPartyBean> responseList = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<CheckthridPartyBean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(String.valueOf(responseList.getCode()))
                            || ApiConfig.codeOk.equals(String.valueOf(responseList.getCode()))) {
                        // Only element 0 is delivered. A null or empty data list throws here and
                        // is reported by the catch as onError(e, null, null).
                        callback.onSuccess(responseList.getData().get(0));
                    } else {
                        callback.onError(null, String.valueOf(responseList.getCode()), responseList.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable error, String errorCode, String errorMessage) {
                // Failures raised before parsing are forwarded unchanged.
                callback.onError(error, errorCode, errorMessage);
            }
        }));
    }
}
