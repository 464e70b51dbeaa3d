/*
 * Requests one page of answer items through the shared Retrofit client, parses the JSON reply into
 * a list response, and hands the list or an error to the caller's callback. Only refreshAnswerData
 * sends a request; the other two fetch methods have empty bodies. Each time a successful page with
 * a non-null list is parsed, isLoadAll is updated, and isLoadAllAnswerData reports it, so that
 * answer describes the most recent refresh.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import com.zalvizo.dianysmvoerf.model.AnswerBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.NonNull;
import unnamed.ResponseCallbacks;
import unnamed.TypeReference;

public class AnswerDataRemoteSource implements AnswerDataSource {

    /**
     * Follows the page just read: true when it came back short, false when it was full.
     */
    private boolean isLoadAll;

    public AnswerDataRemoteSource() {
    }

    @Override
    public void getAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback) {

    }

    @Override
    public void refreshAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback) {
        // A service proxy is created on every call; nothing is kept between requests.
        ApiService apiService = ApiConfig.retrofit.create(ApiService.class);

        ApiConfig.retrofit.request(apiService.getQaList(count, page), new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            private void handleResponse(String json) {
                try {
                    // The anonymous TypeReference subclass keeps the generic element type so the
                    // parser can build AnswerBean items.
                    YiqiFilmListResponse<AnswerBean> response = JsonUtils.parseJson(json, new TypeReference<YiqiFilmListResponse<AnswerBean>>() {
                    });
                    // The code is turned into a String so it can be compared with either accepted
                    // success value.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // Fewer than 8 items means the last page was reached, e.g. 5 items sets
                        // the flag while 8 clears it. A null list leaves it unchanged.
                        if (response.getData() != null) {
                            isLoadAll = response.getData().size() < 8;
                        }
                        callback.onSuccess(response.getData());
                    } else {
                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    // Parse failures, and any exception thrown by callback.onSuccess inside the
                    // try, arrive here with a null code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
            }
        });
    }

    @Override
    public void loadMoreAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback) {

    }

    @Override
    public boolean isLoadAllAnswerData() {
        // Returns false until a successful refresh with a non-null list has run.
        return isLoadAll;
    }
}
