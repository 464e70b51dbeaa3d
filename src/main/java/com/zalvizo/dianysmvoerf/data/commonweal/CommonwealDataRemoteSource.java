/*
 * Fetches the commonweal home data over the network. A Retrofit-created GongyiService request runs
 * through ApiConfig.retrofit, the raw JSON string is parsed into a YiqiFilmListResponse, and the
 * result goes to the caller's callback. Transport errors pass straight through, while parsing
 * problems and non-success codes become onError calls.
 */
package com.zalvizo.dianysmvoerf.data.commonweal;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.GongyiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks.BaseCallback;

public class CommonwealDataRemoteSource implements CommonwealDataSource {

    @Override
    public void getCommonwealData(@NonNull String type, @NonNull String refreshFlag, @NonNull final BaseCallback<CommonwealHomeBean> callback) {
        GongyiService gongyiService = ApiConfig.retrofit.create(GongyiService.class);
        ApiConfig.retrofit.execute(gongyiService.getHomeData(type, refreshFlag), new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                parseResponse(data);
            }

            private void parseResponse(String data) {
                try {
                    YiqiFilmListResponse<CommonwealHomeBean> commonwealHomeBeanListResponse = JsonUtils.parseJson(data, new TypeReference<YiqiFilmListResponse<CommonwealHomeBean>>() {
                    });
                    // The numeric response code is converted to a string and compared with
                    // ApiConfig.codeSuccess. Any other code is reported with a null throwable, the
                    // code text and the server note.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(commonwealHomeBeanListResponse.getCode()))) {
                        // Only the first element of the data list is delivered. An empty list
                        // makes get(0) throw, and the catch below reports that as an error.
                        callback.onSuccess(commonwealHomeBeanListResponse.getData().get(0));
                    } else {
                        callback.onError(null, String.valueOf(commonwealHomeBeanListResponse.getCode()), commonwealHomeBeanListResponse.getNote());
                    }
                } catch (Exception e) {
                    // Catches JSON parsing failures and also any exception thrown from the
                    // caller's onSuccess, reporting both with a null code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String errorCode, String errMsg) {
                callback.onError(exception, errorCode, errMsg);
            }
        });
    }
}
