/*
 * Fetches the coming-soon film list over the network and turns the JSON reply into a list for the
 * caller. refreshComingSoonFilm enqueues a service call on the shared Retrofit helper. Its inner
 * callback either passes a transport error through unchanged, or parses the body and reports
 * success or a business error. The repository in this package wraps the delivered list in its own
 * cache.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks;
import unnamed.TypeReference;
import unnamed.VideoFilmService;

public class ComingSoonActivityDataRemoteSource implements ComingSoonActivityDataSource {


    @Override
    public void getComingSoonFilm(@NonNull final String page,
                                  @NonNull final NetworkCallbacks.RequestCallback2<List<FilmIntroduceListBean>> callback) {

    }

    @Override
    public void refreshComingSoonFilm(@NonNull String flag, @NonNull String sort,
                                      @NonNull final String page, @NonNull String status,
                                      @NonNull String sign, @NonNull final NetworkCallbacks.RequestCallback2<List<FilmIntroduceListBean>> callback) {
        // The service call receives status, page, flag and sort, in that order.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(VideoFilmService.class).getFilmsByStatus(status, page, flag, sort)
                , new NetworkCallbacks.RequestCallback2() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The enqueue helper hands the body over as a String, so the cast expects
                        // a string payload.
                        parseResponse((String) obj);
                    }

                    @Override
                    public void onError(Throwable e, String errCode, String errMsg) {
                        callback.onError(e, errCode, errMsg);
                    }

                    public void parseResponse(String obj) {
                        try {
                            YiqiFilmListResponse response = JsonUtils.parseJson(obj, new TypeReference<YiqiFilmListResponse<FilmIntroduceListBean>>() {
                            });
                            // Either of two configured codes counts as success. The numeric code
                            // is turned into text first because the configured values are compared
                            // as strings.
                            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                                callback.onSuccess(response.getData());
                            } else {
                                // Any other code becomes an error with no Throwable, carrying the
                                // code as text and the server's note as the message.
                                callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                            }
                        } catch (Exception e) {
                            // JSON parse failures and any other exception in this block arrive as
                            // an error with the exception and a null code and message. This
                            // includes an exception thrown by the caller's own onSuccess.
                            callback.onError(e, null, null);
                        }
                    }
                });
    }
}
