/*
 * Loads the user-info list through a request whose reply first passes through RsaDecodeCallBack,
 * after which the JSON is parsed. Only refreshUserInfoAll sends a request; getUserInfoAll has an
 * empty body. On an accepted code the whole data list is handed on; otherwise the server code and
 * note are reported.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks;
import unnamed.TypeReference;

public class CommunityMesEntryDataRemoteSource implements CommunityMesEntryDataSource {

    @Override
    public void getUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback) {
    }

    @Override
    public void refreshUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback) {
        ApiService apiService = ApiConfig.retrofit.create(ApiService.class);
        // The inner callback is wrapped in RsaDecodeCallBack, so the String it parses is whatever
        // that wrapper delivers.
        ApiConfig.retrofit.request(apiService.getUserInfoRsa(id, company_id), new RsaDecodeCallBack(new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                handleResponse(jsonStr);
            }

            private void handleResponse(String json) {
                try {
                    // TypeReference keeps the UserInfoAllBean element type for the parser.
                    YiqiFilmListResponse<UserInfoAllBean> response = JsonUtils.parseJson(json, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // The list may be null here, since no check is made before handing it on.
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    // Parse errors and exceptions from callback.onSuccess come here with a null
                    // code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
            }
        }));
    }
}
