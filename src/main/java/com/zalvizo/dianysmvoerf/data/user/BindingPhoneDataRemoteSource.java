/*
 * Sends the two requests behind phone binding. getBindingPhone posts the user id, phone, yzm,
 * password and client id through connectLoginRsa and yields the first user record of the reply.
 * getSend asks for a signed SMS for a phone and yields the reply's note text. Both parse the reply
 * into the response wrapper and accept it only when its code matches codeSuccess or codeOk;
 * otherwise, or on any exception, the caller's onError is used.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.TypeReference;

import static unnamed.ApiConfig.codeOk;
import static unnamed.ApiConfig.codeSuccess;
import static unnamed.ApiConfig.retrofit;

public class BindingPhoneDataRemoteSource implements BindingPhoneDataSource {

    @Override
    public void getBindingPhone(@NonNull String userId, @NonNull final String phone, @NonNull String yzm,
                        @NonNull String pwd, @NonNull String clientId, @NonNull final RequestCallback2<UserInfoAllBean> callback) {

        //获取数据
        ApiService apiService = retrofit.create(ApiService.class);

        // The inner callback is wrapped in RsaDecodeCallBack, so handleSuccess parses whatever
        // string that wrapper passes on.
        retrofit.request(apiService.connectLoginRsa(userId, phone, yzm, pwd, clientId), new RsaDecodeCallBack(new RequestCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            public void handleSuccess(String data) {
                try {
                    YiqiFilmListResponse<UserInfoAllBean> response = JsonUtils.parseJson(data, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>() {
                    });

                    //code 不是成功码就走错误
                    if (codeSuccess.equals(String.valueOf(response.getCode()))
                            || codeOk.equals(String.valueOf(response.getCode()))) {

                        // Only the first element of the data list is returned. An empty or null
                        // list makes this line throw, and the catch turns that into onError(e,
                        // null, null).
                        callback.onSuccess(response.getData().get(0));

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
        }));

    }

    @Override
    public void getSend(@NonNull String phone, @NonNull String clientId, @NonNull final RequestCallback2<String> callback) {

        ApiService apiService = retrofit.create(ApiService.class);

        retrofit.request(apiService.sendSmsSigned(phone, clientId), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            public void handleSuccess(String data) {
                try {

                    YiqiFilmListResponse<String> response = JsonUtils.parseJson(data, new TypeReference<YiqiFilmListResponse<String>>() {
                    });

                    //code 不是成功码就走错误
                    if (codeSuccess.equals(String.valueOf(response.getCode()))
                            || codeOk.equals(String.valueOf(response.getCode()))) {

                        // On success this call yields the note string, not the data list.
                        callback.onSuccess(response.getNote());

                    } else {

                        // The code is turned into text with String.valueOf, so the same string
                        // serves both for the comparison above and as the error code given to the
                        // caller.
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

}
