/*
 * Requests an SMS code and sets a new password, each through a plain ApiService call whose reply
 * string goes to a private handler; neither reply passes through RsaDecodeCallBack. The handlers
 * parse YiqiFilmListResponse<String>, treat codeSuccess or codeOk as success, and hand the server
 * note to onSuccess. Other codes become onError with the code text and the note, and parse errors
 * become onError with null code and info.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks;

/**
 * 重置密码交互逻辑的实现类
 */
public class ResetPWDDataRemoteSource implements ResetPWDDataSource {

    @Override
    public void getSend(@NonNull String phone, @NonNull String sign,
                        @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // The phone number and sign go to sendSmsSigned. Transport failures skip parsing and reach
        // the caller as given.
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class).sendSmsSigned(phone,sign), new ResponseCallbacks.BaseCallback<String >() {
            @Override
            public void onSuccess(String result) {
                handleSendResponse(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        });
    }
    private void handleSendResponse(String result, ResponseCallbacks.BaseCallback<String> callback) {
        try {
            YiqiFilmListResponse<String> response = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<String>>() {
            });
            // String.valueOf makes the check work whatever type getCode returns; a code 7 is
            // compared as "7".
            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                    || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                callback.onSuccess(response.getNote());
            } else {
                callback.onError(null,String.valueOf(response.getCode()),response.getNote());
            }
        } catch (Exception e) {
            // Exceptions from the caller's own onSuccess are caught here too and reported as
            // errors.
            callback.onError(e,null,null);
        }
    }

    @Override
    public void getResetPWD(@NonNull String phone,@NonNull String newsign,@NonNull String password,
                        @NonNull String sms,
                        @NonNull ResponseCallbacks.BaseCallback<String> callback) {

        // updatePassword receives the phone, the newsign value, the new password and the SMS code,
        // in that order.
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class).updatePassword(phone,newsign,password,sms), new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                handleResetPwdResponse(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        });
    }

    private void handleResetPwdResponse(String result, ResponseCallbacks.BaseCallback<String> callback) {
        try {
            YiqiFilmListResponse<String> response = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<String>>() {
            });
            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                    || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                // Success is reported with the server note rather than a fixed string.
                callback.onSuccess(response.getNote());
            } else {
                callback.onError(null,String.valueOf(response.getCode()),response.getNote());
            }
        } catch (Exception e) {
            // Malformed replies end here with a null code and info, so callers cannot tell them
            // apart from a thrown onSuccess by code alone.
            callback.onError(e,null,null);
        }
    }
}
