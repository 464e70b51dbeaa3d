/*
 * Uploads a profile image and logs out on the server, converting each raw reply into one callback.
 * Each public method enqueues an ApiService call and feeds the reply string to a private handler.
 * The handler parses it as YiqiFilmListResponse<String>, treats codeSuccess or codeOk as success,
 * and passes the server note to onSuccess. Only the upload reply goes through RsaDecodeCallBack
 * first; the logout reply reaches its handler as it arrives.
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
 * 个人信息交互逻辑的实现类
 */
public class PrivateInfoDataRemoteSource implements PrivateInfoDataSource {


    @Override
    public void getUpHeadimg(@NonNull String id, @NonNull String ssn, @NonNull String name,
                           @NonNull String image, @NonNull String type,
                           @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // Transport failures skip the handler and reach the caller with the code and info given by
        // the HTTP layer.
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class)
                .uploadImageRsa(id,ssn,name,image,type), new RsaDecodeCallBack(new ResponseCallbacks.BaseCallback<String >() {
            @Override
            public void onSuccess(String result) {
                handleUpHeadimgResponse(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        }));
    }
    private void handleUpHeadimgResponse(String result, ResponseCallbacks.BaseCallback<String> callback) {
        try {
            YiqiFilmListResponse<String> response = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<String>>() {
            });
            // Whatever type getCode returns, it is compared as its String.valueOf text; a code 7
            // becomes "7". Any code other than the two accepted ones goes to onError with that
            // text and the note.
            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                    || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                callback.onSuccess(response.getNote());
            } else {
                callback.onError(null,String.valueOf(response.getCode()),response.getNote());
            }
        } catch (Exception e) {
            // Parse failures land here with null code and info, and so do exceptions thrown from
            // the caller's onSuccess.
            callback.onError(e,null,null);
        }
    }
    @Override
    public void getLogout(@NonNull String id, @NonNull String ssn, @NonNull String device,
                        @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // Unlike the upload, the logout reply is not wrapped in RsaDecodeCallBack, so
        // handleLogoutResponse parses the body as received.
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class)
                .logout(id, ssn,device), new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                handleLogoutResponse(result, callback);
            }

            @Override
            public void onError(Throwable t, String code,String info) {
                callback.onError(t,code,info);
            }
        });
    }
    private void handleLogoutResponse(String result, ResponseCallbacks.BaseCallback<String> callback) {
        try {
            YiqiFilmListResponse<String> response = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<String>>() {
            });
            // Same rule as the upload handler: either success code yields the server note, and any
            // other code yields onError.
            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                    || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                callback.onSuccess(response.getNote());
            } else {
                callback.onError(null,String.valueOf(response.getCode()),response.getNote());
            }
        } catch (Exception e) {
            callback.onError(e,null,null);
        }
    }

}
