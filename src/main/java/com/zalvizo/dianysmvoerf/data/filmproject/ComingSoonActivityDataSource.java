/*
 * Contract for fetching coming-soon films by page, delivered asynchronously as a list through a
 * callback. Both the remote source and the caching repository implement it.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.List;

import unnamed.NetworkCallbacks;

public interface ComingSoonActivityDataSource {

    void getComingSoonFilm(@NonNull String page, @NonNull NetworkCallbacks.RequestCallback2<List<FilmIntroduceListBean>> callback);

    /**
     * Takes the raw query values and a signature; the repository's getComingSoonFilm derives all
     * of these from the page alone.
     */
    void refreshComingSoonFilm(@NonNull String flag, @NonNull String sort,
                               @NonNull String page, @NonNull String status, @NonNull String sign, @NonNull NetworkCallbacks.RequestCallback2<List<FilmIntroduceListBean>> callback);

}
