/*
 * Loads two lists of community items for one topic from the server, keyed by id, company_id,
 * topic_id and department_id. getCommunityTextMes sends the request built by
 * getCommunityCommentList, and getCommunityOtherMes sends the one built by getCommunityGoodsList.
 * Both parse the JSON reply the same way into CommunityMesBean items. On an accepted code the
 * whole data list goes to the caller as parsed, even if it is null; otherwise the server code and
 * note are reported. Nothing is stored between calls.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CommunityMesBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks;
import unnamed.TypeReference;

public class CommunityMesDataRemoteSource implements CommunityMesDataSource {

    @Override
    public void getCommunityTextMes(@NonNull String id, @NonNull String company_id, @NonNull String topic_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<CommunityMesBean>> callback) {
        // A service proxy is built per request.
        ApiService apiService = ApiConfig.retrofit.create(ApiService.class);
        ApiConfig.retrofit.request(apiService.getCommunityCommentList(id, company_id, topic_id, department_id), new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                handleResponse(jsonStr);
            }

            private void handleResponse(String json) {
                try {
                    // The anonymous TypeReference subclass keeps the CommunityMesBean element type
                    // for the parser.
                    YiqiFilmListResponse<CommunityMesBean> response = JsonUtils.parseJson(json, new TypeReference<YiqiFilmListResponse<CommunityMesBean>>() {
                    });
                    // Success is either of two accepted codes, compared as strings.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // There is no null check here; CommunityMesDataRepository treats a null
                        // list as empty.
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    // Parse errors and anything thrown from callback.onSuccess land here with a
                    // null code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                // Transport errors are forwarded unchanged.
                callback.onError(t, code, msg);
            }
        });
    }

    @Override
    public void getCommunityOtherMes(@NonNull String id, @NonNull String company_id, @NonNull String topic_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<CommunityMesBean>> callback) {
        ApiService apiService = ApiConfig.retrofit.create(ApiService.class);
        // Only the endpoint differs from getCommunityTextMes; parsing and error handling match.
        ApiConfig.retrofit.request(apiService.getCommunityGoodsList(id, company_id, topic_id, department_id), new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                handleResponse(jsonStr);
            }

            private void handleResponse(String json) {
                try {
                    YiqiFilmListResponse<CommunityMesBean> response = JsonUtils.parseJson(json, new TypeReference<YiqiFilmListResponse<CommunityMesBean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        callback.onSuccess(response.getData());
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
