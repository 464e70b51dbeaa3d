/*
 * Fetches one film's introduction record from the network. getIntroduceList enqueues a service
 * call, and its inner callback passes transport errors through. Otherwise it parses the JSON
 * envelope and, on a success code, reports only the first element of the data list.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks;
import unnamed.TypeReference;
import unnamed.VideoFilmService;

public class FilmIntroduceListDataRemoteSource implements FilmIntroduceListDataSource {

    @Override
    public void getIntroduceList(@NonNull String filmId, @NonNull String type, @NonNull String page, @NonNull String status, @NonNull final NetworkCallbacks.RequestCallback2<FilmIntroduceListBean> callback) {
        // The film id, type, page and status go to the service call in that order.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(VideoFilmService.class).getFilmsByStatus(filmId, type, page, status)
                , new NetworkCallbacks.RequestCallback2() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The enqueue helper delivers the body as a String.
                        parseResponse((String) obj);
                    }

                    @Override
                    public void onError(Throwable e, String errCode, String errMsg) {
                        callback.onError(e, errCode, errMsg);
                    }

                    public void parseResponse(String obj) {
                        try {
                            YiqiFilmListResponse<FilmIntroduceListBean> response = JsonUtils.parseJson(obj, new TypeReference<YiqiFilmListResponse<FilmIntroduceListBean>>() {
                            });
                            // Either configured code is accepted, compared as text. Other codes
                            // become an error with a null Throwable, the code as text and the
                            // server note.
                            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                                // Only element 0 is delivered. An empty data list throws
                                // IndexOutOfBoundsException, which the catch below turns into an
                                // error with a null code and message.
                                callback.onSuccess(response.getData().get(0));
                            } else {
                                callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }
                });
    }
}
