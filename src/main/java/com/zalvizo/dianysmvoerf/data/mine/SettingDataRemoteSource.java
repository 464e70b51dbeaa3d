/*
 * Sends a logout request and reports the result through a NetworkCallbacks.RequestCallback2
 * instead of a BaseCallback. The HTTP layer's BaseCallback receives the raw reply and hands it to
 * handleLogoutResponse. That handler parses YiqiFilmListResponse<String>, passes the note on
 * codeSuccess or codeOk, and otherwise calls onError with the code text and the note. The reply is
 * parsed as received, with no RsaDecodeCallBack step.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks;

public class SettingDataRemoteSource implements SettingDataSource{

    @Override
    public void getLogout(@NonNull String id,  @NonNull String ssn,  @NonNull String device,
                       @NonNull unnamed.NetworkCallbacks.RequestCallback2<String> callback) {
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class).logout(id,ssn,device), new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                handleLogoutResponse(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                // Transport errors are relayed into the other callback type with the same three
                // arguments.
                callback.onError(t,code,info);
            }
        });
    }

    private void handleLogoutResponse(String result, unnamed.NetworkCallbacks.RequestCallback2<String> callback) {
        try {
            YiqiFilmListResponse<String> response = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<String>>() {
            });
            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                    || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                callback.onSuccess(response.getNote());
            } else {
                callback.onError(null,String.valueOf(response.getCode()),response.getNote());
            }
        } catch (Exception e) {
            // Parse failures and exceptions from the caller's onSuccess end here with null code
            // and info.
            callback.onError(e,null,null);
        }
    }

}
