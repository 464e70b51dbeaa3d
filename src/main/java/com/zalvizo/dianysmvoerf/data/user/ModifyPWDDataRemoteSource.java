/*
 * Makes the network calls for changing a password. ModifyPWD sends a signed SMS request built from
 * its two arguments, and ResetPWD sends the user id, client id, yzm and new password through
 * updatePassword. On a code matching codeSuccess or codeOk, neither returns server data. Instead
 * each builds a new DetermineBean with one flag set, the message flag for ModifyPWD and the
 * password flag for ResetPWD, so a caller can tell which step succeeded.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.TypeReference;

import static unnamed.ApiConfig.codeOk;
import static unnamed.ApiConfig.codeSuccess;
import static unnamed.ApiConfig.retrofit;

public class ModifyPWDDataRemoteSource implements ModifyPWDDataSource {

    @Override
    public void ModifyPWD(@NonNull String appKey, @NonNull String version, final @NonNull RequestCallback2<DetermineBean> callback) {

        ApiService apiService = retrofit.create(ApiService.class);

        // appKey and version are passed as the two arguments of sendSmsSigned, in that order.
        retrofit.request(apiService.sendSmsSigned(appKey, version), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            public void handleSuccess(String data) {
                try {

                    // The reply is parsed only to read its code and note; this method never
                    // returns its data list.
                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(data, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {
                    });

                    //code 不是成功码就走错误
                    if (codeSuccess.equals(String.valueOf(response.getCode()))
                            || codeOk.equals(String.valueOf(response.getCode()))) {

                        // The success result is a fresh bean with the message flag set by this
                        // code, so the caller gets no field from the reply.
                        DetermineBean middleBean = new DetermineBean();
                        middleBean.setModifyPWDMes(true);
                        callback.onSuccess(middleBean);

                    } else {

                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());

                    }

                } catch (Exception e) {

                    callback.onError(e, null, null);

                }


            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });
    }

    @Override
    public void ResetPWD(@NonNull String userId, @NonNull String clientId, @NonNull String yzm, @NonNull String psw, final @NonNull RequestCallback2<DetermineBean> callback) {

        ApiService apiService = retrofit.create(ApiService.class);

        retrofit.request(apiService.updatePassword(userId, clientId, yzm, psw), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            public void handleSuccess(String data) {
                try {

                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(data, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {
                    });

                    //code 不是成功码就走错误
                    if (codeSuccess.equals(String.valueOf(response.getCode()))
                            || codeOk.equals(String.valueOf(response.getCode()))) {

                        // This follows the same pattern as ModifyPWD, but sets the password flag
                        // instead, marking a completed reset.
                        DetermineBean middleBean = new DetermineBean();
                        middleBean.setModifyPWD(true);
                        callback.onSuccess(middleBean);

                    } else {

                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());

                    }

                } catch (Exception e) {

                    // Exceptions, including one thrown by the caller's onSuccess, are reported
                    // with a null code and message. Callers must therefore check the throwable to
                    // tell them apart from a rejected code.
                    callback.onError(e, null, null);

                }


            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });
    }

}
