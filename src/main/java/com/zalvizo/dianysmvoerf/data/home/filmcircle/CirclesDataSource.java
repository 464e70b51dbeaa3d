/*
 * Declares the film-circle data operations as get and refresh pairs for film investments,
 * coming-soon films and success cases. In CirclesDataRepository each get method chooses between
 * its cache and the matching refresh, and CirclesDataRemoteSource's refresh methods perform the
 * network fetch.
 */
package com.zalvizo.dianysmvoerf.data.home.filmcircle;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;
import com.zalvizo.dianysmvoerf.model.HomeF1Bean;

import java.util.List;

import unnamed.ResponseCallbacks;

public interface CirclesDataSource {
    /**
     * Results and failures come back only through the callback, since every method returns void,
     * so the result may arrive after the call has returned.
     */
    void getFilmInvestment(@NonNull String videoId,
                           @NonNull ResponseCallbacks.BaseCallback<List<HomeF1Bean.FilmBean>> callback);

    void refreshFilmInvestment(@NonNull String videoId,
                               @NonNull ResponseCallbacks.BaseCallback<List<HomeF1Bean.FilmBean>> callback);

    void getComingSoonFilm(@NonNull ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback);

    /**
     * The refresh variants take the full query: videoId, handlerid, page, status and a precomputed
     * sign. In the repository, getComingSoonFilm and getSuccessCase build these values themselves.
     */
    void refreshComingSoonFilm(@NonNull String videoId,
                               @NonNull String handlerid,
                               @NonNull String page,
                               @NonNull String status,
                               @NonNull String sign,
                               @NonNull ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback);

    void getSuccessCase(@NonNull ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback);

    void refreshSuccessCase(@NonNull String videoId,
                            @NonNull String handlerid,
                            @NonNull String page,
                            @NonNull String status,
                            @NonNull String sign,
                            @NonNull ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback);

}
