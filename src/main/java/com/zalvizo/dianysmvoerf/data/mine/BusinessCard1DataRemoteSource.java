/*
 * Fetches two kinds of per-user records from the server, each keyed by id, company_id and
 * department_id. Both methods send their request through the shared Retrofit client and parse the
 * JSON into a list response. On an accepted code they pass only the first element to the caller;
 * otherwise they report the server code and note. No state is kept between calls.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.BusinessCode1Bean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks;
import unnamed.TypeReference;

public class BusinessCard1DataRemoteSource implements BusinessCard1DataSource {

    @Override
    public void getUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback) {
        // A fresh service proxy is built for each request.
        ApiService apiService = ApiConfig.retrofit.create(ApiService.class);
        ApiConfig.retrofit.request(apiService.getUserInfo(id, company_id, department_id), new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                handleResponse(jsonStr);
            }

            private void handleResponse(String json) {
                try {
                    // The anonymous TypeReference subclass carries the generic element type to the
                    // parser.
                    YiqiFilmListResponse<UserInfoAllBean> response = JsonUtils.parseJson(json, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>() {
                    });
                    // Either accepted code counts as success, and the code is compared in its
                    // String form.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // Only the first record is used. An empty list or null data throws here
                        // and is reported through the catch as onError(e, null, null).
                        callback.onSuccess(response.getData().get(0));
                    } else {
                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    // Also catches anything thrown by callback.onSuccess, so the caller can get
                    // onError after its onSuccess has started.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                // Transport failures reach the caller unchanged.
                callback.onError(t, code, msg);
            }
        });
    }

    @Override
    public void getCodeimg(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<BusinessCode1Bean> callback) {
        ApiService apiService = ApiConfig.retrofit.create(ApiService.class);
        ApiConfig.retrofit.request(apiService.getInviteQrCode(id, company_id, department_id), new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                handleResponse(jsonStr);
            }

            private void handleResponse(String json) {
                try {
                    YiqiFilmListResponse<BusinessCode1Bean> response = JsonUtils.parseJson(json, new TypeReference<YiqiFilmListResponse<BusinessCode1Bean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // Follows the same first-element rule as getUserInfoAll: an empty or null
                        // list ends in the catch below.
                        callback.onSuccess(response.getData().get(0));
                    } else {
                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
            }
        });
    }
}
