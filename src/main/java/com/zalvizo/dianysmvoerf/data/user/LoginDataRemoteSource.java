/*
 * Runs the two network calls used at login. getOther fetches the signed settings info for an app
 * key and version through CommonService. getLogin sends the app key, sign and version through
 * loginXRsa, with its reply routed via RsaDecodeCallBack. Each parses the reply, accepts it only
 * when the code equals codeSuccess or codeOk, and hands the first element of the data list to the
 * caller. Rejected codes give onError(null, code, note), and exceptions give onError(e, null,
 * null).
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiService;
import unnamed.CommonService;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.TypeReference;

import static unnamed.ApiConfig.codeOk;
import static unnamed.ApiConfig.codeSuccess;
import static unnamed.ApiConfig.retrofit;

public class LoginDataRemoteSource implements LoginDataSource {

    @Override
    public void getOther(@NonNull String appKey, @NonNull String version, @NonNull final RequestCallback2<GetInfoBean> callback) {
        // 创建 网络请求接口 的实例
        CommonService service = retrofit.create(CommonService.class);

        //对 发送请求 进行封装
        retrofit.request(service.getSettingInfoSigned(appKey, version), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            public void handleSuccess(String data) {
                try {

                    // Parsing, the code check, get(0) and the caller's onSuccess all run inside
                    // the try. A malformed reply, a null or empty data list, or an exception
                    // thrown by the caller therefore all end in onError(e, null, null).
                    YiqiFilmListResponse<GetInfoBean> response = JsonUtils.parseJson(data, new TypeReference<YiqiFilmListResponse<GetInfoBean>>() {
                    });

                    //code 不是成功码就走错误
                    if (codeSuccess.equals(String.valueOf(response.getCode()))
                            || codeOk.equals(String.valueOf(response.getCode()))) {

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
                // Transport-level failures skip parsing and pass the request layer's throwable,
                // code and message straight through.
                callback.onError(throwable, code, msg);
            }
        });

    }

    @Override
    public void getLogin(@NonNull String appKey, @NonNull String sign, @NonNull String version, @NonNull final RequestCallback2<UserInfoAllBean> callback) {


        //获取数据
        ApiService apiService = retrofit.create(ApiService.class);

        // Unlike getOther, the success string reaches handleSuccess only through the
        // RsaDecodeCallBack wrapper.
        retrofit.request(apiService.loginXRsa(appKey, sign, version), new RsaDecodeCallBack(new RequestCallback2<String>() {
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

                        callback.onSuccess(response.getData().get(0));

                    } else {

                        // For example, a reply whose code matches neither accepted value is
                        // reported with a null throwable, that code as text and the server note.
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


}
