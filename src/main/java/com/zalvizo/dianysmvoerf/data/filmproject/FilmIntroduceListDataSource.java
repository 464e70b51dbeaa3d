/*
 * Contract for fetching one film's introduction record, selected by film id, type, page and
 * status, with the result or error delivered through a callback.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import unnamed.NetworkCallbacks;

public interface FilmIntroduceListDataSource {

    void getIntroduceList(@NonNull String filmId, @NonNull String type, @NonNull String page, @NonNull String status, @NonNull NetworkCallbacks.RequestCallback2<FilmIntroduceListBean> callback);

}
