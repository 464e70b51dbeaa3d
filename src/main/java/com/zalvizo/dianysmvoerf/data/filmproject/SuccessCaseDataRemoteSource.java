/*
 * Fetches successful-case films from the network by status, page, uid and token and turns the JSON
 * body into a list for the callback. Either of two success codes counts as success. Any other code
 * becomes an error that carries the code and note, and a parse failure becomes an error that
 * carries the exception. Only the refresh path does any work.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.TypeReference;
import unnamed.VideoFilmService;

public class SuccessCaseDataRemoteSource implements SuccessCaseDataSource {

    /**
     * Does nothing and never calls the callback, so callers have to use refreshSuccessCase
     * instead.
     */
    @Override
    public void getSuccessCase(@NonNull String currentPage, @NonNull BaseCallback<List<FilmIntroduceListBean>> callback) {

    }

    @Override
    public void refreshSuccessCase(@NonNull String uid, @NonNull String token, @NonNull String page,
                                   @NonNull String status, @NonNull String sign,
                                   @NonNull BaseCallback<List<FilmIntroduceListBean>> callback) {

        // sign is accepted but not passed to getFilmsByStatus. Only status, page, uid and token
        // are sent.
        ApiConfig.retrofit.execute(ApiConfig.retrofit.create(VideoFilmService.class).getFilmsByStatus(status, page, uid, token), new BaseCallback<String>() {

            @Override
            public void onSuccess(String responseBody) {

                try {
                    // The anonymous TypeReference subclass keeps the generic element type at
                    // runtime so the parser can build FilmIntroduceListBean items.
                    YiqiFilmListResponse<FilmIntroduceListBean> response = JsonUtils.parseJson(responseBody, new TypeReference<YiqiFilmListResponse<FilmIntroduceListBean>>() {
                    });

                    // Codes are compared as strings, so a numeric code is passed through
                    // String.valueOf before being checked against both accepted values.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                            || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // Hands the whole data list to the callback without inspecting it, so an
                        // empty list still counts as success.
                        callback.onSuccess(response.getData());

                    } else {
                        // Server rejection: there is no exception here, only the code and the
                        // server's note.
                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    // Any exception in parsing or in reading the response lands here with null
                    // code and message. An exception thrown by the callback's own onSuccess is
                    // also caught here and reported as an error.
                    callback.onError(e, null, null);
                }

            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMessage) {
                callback.onError(throwable, errorCode, errorMessage);
            }
        });

    }
}
