/*
 * Renames the user on the server and returns the first string of the reply's data list.
 * getUpdatename enqueues the request with an RsaDecodeCallBack wrapper. handleUpdatenameResponse
 * then parses the result as YiqiFilmListResponse<String> and accepts codeSuccess or codeOk. Other
 * codes go to onError with the code text and the note.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks;

/**
 * 昵称交互逻辑的实现类
 */
public class ResetUserNameDataRemoteSource implements ResetUserNameDataSource {


    @Override
    public void getUpdatename(@NonNull String id, @NonNull String ssn, @NonNull String newname,
                              @NonNull String signed,
                              @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // The rename response is RSA-decoded before parsing. The service takes the name before the
        // token.
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class)
                .updateNameRsa(id, newname, ssn, signed), new RsaDecodeCallBack(new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                handleUpdatenameResponse(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        }));
    }
    private void handleUpdatenameResponse(String result, ResponseCallbacks.BaseCallback<String> callback) {
        try {
            YiqiFilmListResponse<String> response = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<String>>() {
            });
            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                    || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                // Unlike the other handlers, success yields data.get(0) rather than the note. An
                // empty list throws IndexOutOfBoundsException, which the catch below reports as
                // onError with null code and info.
                callback.onSuccess(response.getData().get(0));
            } else {
                callback.onError(null,String.valueOf(response.getCode()),response.getNote());
            }
        } catch (Exception e) {
            // This also catches exceptions raised by the caller's onSuccess.
            callback.onError(e,null,null);
        }
    }

}
