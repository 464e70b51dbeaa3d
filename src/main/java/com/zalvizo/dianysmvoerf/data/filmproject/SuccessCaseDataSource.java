/*
 * Declares a paged source of successful-case films. One method takes only a page, and the other
 * takes the full uid, token, page, status and sign set.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.List;

import unnamed.ResponseCallbacks.BaseCallback;

public interface SuccessCaseDataSource {

    void getSuccessCase(@NonNull String currentPage, @NonNull BaseCallback<List<FilmIntroduceListBean>> callback);

    /**
     * Results and failures arrive through the callback.
     */
    void refreshSuccessCase(@NonNull String uid, @NonNull String token, @NonNull String page, @NonNull String status,
                            @NonNull String sign, @NonNull BaseCallback<List<FilmIntroduceListBean>> callback);


}
