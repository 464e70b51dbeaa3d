/*
 * Fetches the user's full info list and binds a third-party account on the server. Both calls pass
 * the raw reply through RsaDecodeCallBack and then to a private handler that parses a
 * YiqiFilmListResponse and accepts codeSuccess or codeOk. The info handler delivers the parsed
 * data list, while the bind handler delivers the server note. Any other code becomes onError with
 * the code text and the note.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks;

/**
 * 第三方
 */
public class RelationDataRemoteSource implements RelationDataSource {

    @Override
    public void getUserInfoAll(@NonNull String id, @NonNull String ssn,
                               @NonNull String version,
                               @NonNull ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback) {
        // Transport errors bypass the parser and go to the caller unchanged.
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class)
                .getUserInfoRsa(id, ssn), new RsaDecodeCallBack(new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                handleUserInfoAllResponse(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        }));
    }

    private void handleUserInfoAllResponse(String result,
                                           ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback) {
        try {
            // The data field is parsed as a list of UserInfoAllBean and handed over with no copy
            // or null check, so the caller sees exactly what the parser produced.
            YiqiFilmListResponse<UserInfoAllBean> response = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>() {
            });
            // Codes are compared as String.valueOf text against both accepted values; any other
            // code, such as 7 read as "7", takes the error branch.
            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                    || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                callback.onSuccess((response.getData()));
            } else {
                callback.onError(null,String.valueOf(response.getCode()),response.getNote());
            }
        } catch (Exception e) {
            // This catch is reached by malformed JSON and also by any exception the caller's
            // onSuccess throws. For example, RelationDataRepository's cache step throws on a null
            // list, and that exception ends up here as onError with null code and info.
            callback.onError(e,null,null);
        }
    }


    @Override
    public void getBindConnect(@NonNull String id, @NonNull String ssn, @NonNull String openid,
                               @NonNull String type, @NonNull String nickname, @NonNull String avatar, @NonNull String channel,
                               @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // All seven values go to bindConnect in the order received. The reply passes through
        // RsaDecodeCallBack before handleBindConnectResponse reads it.
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class)
                .bindConnect(id, ssn, openid, type, nickname, avatar, channel), new RsaDecodeCallBack(new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                handleBindConnectResponse(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        }));
    }

    private void handleBindConnectResponse(String result, ResponseCallbacks.BaseCallback<String> callback) {
        try {
            YiqiFilmListResponse<String> response = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<String>>() {
            });
            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                    || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                // On success the caller gets the server note, not the data field.
                callback.onSuccess(response.getNote());
            } else {
                callback.onError(null,String.valueOf(response.getCode()),response.getNote());
            }
        } catch (Exception e) {
            // Exceptions from the caller's onSuccess are also reported here, with null code and
            // info.
            callback.onError(e,null,null);
        }
    }

}
