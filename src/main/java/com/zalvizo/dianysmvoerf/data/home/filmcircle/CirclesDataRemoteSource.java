/*
 * Fetches film lists from the server through Retrofit and turns each raw reply into a typed list
 * for the caller. The refresh methods build a VideoFilmService call from the shared
 * ApiConfig.retrofit instance and pass it to ApiConfig.retrofit.request with an untyped callback,
 * which parses the JSON string into a YiqiFilmListResponse. A reply counts as a success when its
 * code, turned into text, equals ApiConfig.codeSuccess or ApiConfig.codeOk; the data list then
 * goes to the caller's onSuccess, and any other outcome ends in the caller's onError. No state is
 * kept between calls.
 */
package com.zalvizo.dianysmvoerf.data.home.filmcircle;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;
import com.zalvizo.dianysmvoerf.model.HomeF1Bean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks;
import unnamed.TypeReference;
import unnamed.VideoFilmService;

public class CirclesDataRemoteSource implements CirclesDataSource {
    @Override
    public void getFilmInvestment(@NonNull String videoId, @NonNull final ResponseCallbacks.BaseCallback<List<HomeF1Bean.FilmBean>> callback) {

    }

    @Override
    public void refreshFilmInvestment(@NonNull String videoId, @NonNull final ResponseCallbacks.BaseCallback<List<HomeF1Bean.FilmBean>> callback) {
        // The inner callback is raw, so the reply arrives as Object and is cast to String before
        // parsing; the caller's typed callback is reached only through the parse helper or the
        // onError pass-through.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getHomeFilms(videoId),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        parseFilmListResponse(((String) o));
                    }

                    @Override
                    public void onError(Throwable throwable, String s, String s1) {
                        // Transport failures are passed on with the same throwable and both
                        // message strings, so the caller sees them exactly as the request layer
                        // reported them.
                        callback.onError(throwable, s, s1);
                    }

                    private void parseFilmListResponse(String result) {
                        try {
                            // The anonymous TypeReference subclass hands the parser the full
                            // generic type, so the data list is built with HomeF1Bean.FilmBean as
                            // its element type.
                            YiqiFilmListResponse<HomeF1Bean.FilmBean> filmListBean = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<HomeF1Bean.FilmBean>>() {
                            });
                            // The code goes through String.valueOf before the comparison, so it
                            // matches only when its text form equals one of the two constants
                            // exactly.
                            if (ApiConfig.codeSuccess.equals(String.valueOf(filmListBean.getCode())) ||
                                    ApiConfig.codeOk.equals(String.valueOf(filmListBean.getCode()))) {
                                callback.onSuccess(filmListBean.getData());
                            } else {
                                // A server-side failure carries no throwable: the first argument
                                // is null, the second is the code as text and the third is the
                                // reply's note.
                                callback.onError(null, String.valueOf(filmListBean.getCode()), filmListBean.getNote());
                            }
                        } catch (Exception e) {
                            // An exception raised while parsing or reading the parsed reply ends
                            // here with a null code and a null message, which lets the caller tell
                            // parse failures apart from server failures that carry a code.
                            callback.onError(e, null, null);
                        }

                    }
                });
    }

    @Override
    public void getComingSoonFilm(@NonNull ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback) {

    }

    @Override
    public void refreshComingSoonFilm(@NonNull String videoId, @NonNull String handlerid, @NonNull String page, @NonNull String status, @NonNull String sign,
                                      @NonNull final ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback) {

        // getFilmsByStatus takes its arguments in the order status, page, videoId, handlerid,
        // which differs from this method's own parameter order.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getFilmsByStatus(status, page, videoId, handlerid),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        parseFilmListResponse(((String) o));
                    }

                    @Override
                    public void onError(Throwable throwable, String s, String s1) {
                        callback.onError(throwable, s, s1);
                    }


                    private void parseFilmListResponse(String result) {
                        try {
                            // Uses the same parsing and success test as the film investment
                            // request, but reads the reply's data as FilmIntroduceListBean items.
                            YiqiFilmListResponse<FilmIntroduceListBean> filmListBean = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<FilmIntroduceListBean>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(String.valueOf(filmListBean.getCode())) ||
                                    ApiConfig.codeOk.equals(String.valueOf(filmListBean.getCode()))) {
                                callback.onSuccess(filmListBean.getData());
                            } else {
                                callback.onError(null, String.valueOf(filmListBean.getCode()), filmListBean.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }

                    }
                });
    }

    @Override
    public void getSuccessCase(@NonNull ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback) {

    }

    @Override
    public void refreshSuccessCase(@NonNull String videoId, @NonNull String handlerid, @NonNull String page, @NonNull String status, @NonNull String sign,
                                   @NonNull final ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback) {

        // Sends the same getFilmsByStatus request as refreshComingSoonFilm; the two differ only in
        // the values the caller passes in.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getFilmsByStatus(status, page, videoId, handlerid),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        parseFilmListResponse(((String) o));
                    }

                    @Override
                    public void onError(Throwable throwable, String s, String s1) {
                        callback.onError(throwable, s, s1);
                    }

                    private void parseFilmListResponse(String result) {
                        try {
                            YiqiFilmListResponse<FilmIntroduceListBean> filmListBean = JsonUtils.parseJson(result, new TypeReference<YiqiFilmListResponse<FilmIntroduceListBean>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(String.valueOf(filmListBean.getCode())) ||
                                    ApiConfig.codeOk.equals(String.valueOf(filmListBean.getCode()))) {
                                callback.onSuccess(filmListBean.getData());
                            } else {
                                callback.onError(null, String.valueOf(filmListBean.getCode()), filmListBean.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }

                    }
                });
    }
}
