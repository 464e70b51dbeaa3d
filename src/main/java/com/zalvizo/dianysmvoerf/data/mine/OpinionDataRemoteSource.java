/*
 * Sends a feedback submission to the server and turns the reply into one success or error
 * callback. getFeedback builds the request from ApiService, passes the raw reply through
 * RsaDecodeCallBack, and hands the resulting string to handleFeedbackResponse, which parses it and
 * decides the outcome. Transport errors skip the parser and go straight to the caller's onError.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.NonceGenerator;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.ResponseCallbacks;

/**
 * 意见反馈交互逻辑的实现类
 */
public class OpinionDataRemoteSource implements OpinionDataSource {

    @Override
    public void getFeedback(@NonNull String id, @NonNull String ssn, @NonNull String version,
                            @NonNull String comment, @NonNull
                                    ResponseCallbacks.BaseCallback<String> callback) {

        // Besides the caller's values, the request carries the fixed value 1, the current time in
        // whole seconds, and a fresh NonceGenerator value on every call. The seconds come from
        // integer division, which truncates, so 12,345 ms becomes 12.
        ApiConfig.httpClient.enqueue(ApiConfig.httpClient.create(ApiService.class)
                .submitConsultation(id,
                                    ssn,
                                    version,
                                    1,
                                    comment,
                                    System.currentTimeMillis()/1000,
                                    NonceGenerator.next()), new RsaDecodeCallBack(new ResponseCallbacks.BaseCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handleFeedbackResponse(result, callback);
                    }

                    @Override
                    public void onError(Throwable t, String code,String info) {
                        callback.onError(t,code,info);
                    }
                }));
    }

    private void handleFeedbackResponse(String result, ResponseCallbacks.BaseCallback<String> callback) {
        // The raw reply is logged before parsing, so a malformed body still shows up in debug
        // output.
        LogUtils.debug(result);
        try {
            YqFilmApiResponse<String> response = JsonUtils.parseJson(result, new TypeReference<YqFilmApiResponse<String>>() {
            });

            // Only ApiConfig.codeSuccess counts as success here, compared as strings. A null code
            // makes equals return false and takes the error branch.
            if (ApiConfig.codeSuccess.equals(response.getCode())) {
                // The caller gets the literal "success", not the server's note.
                callback.onSuccess("success");
            } else {
                callback.onError(null,response.getCode(),response.getNote());
            }
        } catch (Exception e) {
            // Parse failures end here with null code and info, and so do exceptions thrown by the
            // caller's own onSuccess.
            callback.onError(e,null,null);
        }
    }




}
