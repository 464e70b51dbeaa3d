/*
 * Remote source for paged commonweal lists. refreshCommonwealMoreData requests one page of a type
 * through GongyiService, parses the JSON into LoveComMoreBean items and records whether that page
 * was short. isLoadAllCommonwealMoreData reads that recorded flag back, so it reflects only the
 * most recent accepted response.
 */
package com.zalvizo.dianysmvoerf.data.commonweal;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.LoveComMoreBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.GongyiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks.BaseCallback;

public class CommonwealMoreDataRemoteSource implements CommonwealMoreDataSource {
    /**
     * Starts false and is rewritten on each accepted response; failed requests and rejected codes
     * leave it as it was.
     */
    private boolean isLoadAll;

    @Override
    public void getCommonwealMoreData(@NonNull String type, @NonNull String page, @NonNull String isAndroid, @NonNull BaseCallback<List<LoveComMoreBean>> callback) {

    }

    @Override
    public void refreshCommonwealMoreData(@NonNull String type, @NonNull String page, @NonNull String isAndroid, @NonNull final BaseCallback<List<LoveComMoreBean>> callback) {

        GongyiService gongyiService = ApiConfig.retrofit.create(GongyiService.class);
        // The type, page and isAndroid strings are passed to getTypeList as given, with no
        // checking here.
        ApiConfig.retrofit.execute(gongyiService.getTypeList(type, page, isAndroid), new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                parseListResponse(data);
            }

            private void parseListResponse(String data) {

                try {
                    YiqiFilmListResponse<LoveComMoreBean> commonwealHomeBeanListResponse = JsonUtils.parseJson(data, new TypeReference<YiqiFilmListResponse<LoveComMoreBean>>() {
                    });
                    // Either ApiConfig.codeSuccess or ApiConfig.codeOk counts as success, and both
                    // are compared with the code converted to a string. For example, an accepted
                    // page of 3 items sets the flag true, and one of 5 sets it false.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(commonwealHomeBeanListResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(commonwealHomeBeanListResponse.getCode()))) {
                        // A page with fewer than 5 items marks the list as complete; a full page
                        // clears the flag.
                        CommonwealMoreDataRemoteSource.this.isLoadAll = commonwealHomeBeanListResponse.getData().size() < 5;
                        callback.onSuccess(commonwealHomeBeanListResponse.getData());
                    } else {
                        // Rejected codes arrive with a null throwable plus the code text and the
                        // server note.
                        callback.onError(null, String.valueOf(commonwealHomeBeanListResponse.getCode()), commonwealHomeBeanListResponse.getNote());
                    }
                } catch (Exception e) {
                    // Parse failures and exceptions thrown by the caller's onSuccess both end here
                    // with a null code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String errorCode, String errMsg) {
                callback.onError(exception, errorCode, errMsg);
            }
        });
    }

    @Override
    public void loadMoreCommonwealMoreData(@NonNull String type, @NonNull String page, @NonNull String isAndroid, @NonNull BaseCallback<List<LoveComMoreBean>> callback) {

    }

    @Override
    public boolean isLoadAllCommonwealMoreData() {
        return isLoadAll;
    }
}
