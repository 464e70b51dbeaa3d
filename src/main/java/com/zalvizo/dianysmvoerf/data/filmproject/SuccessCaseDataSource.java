package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.List;

import unnamed.ResponseCallbacks.BaseCallback;

/**
 * Source of success case film lists, fetched page by page.
 */
public interface SuccessCaseDataSource {

    void getSuccessCase(@NonNull String currentPage, @NonNull BaseCallback<List<FilmIntroduceListBean>> callback);

    void refreshSuccessCase(@NonNull String nid, @NonNull String status, @NonNull String page, @NonNull String sign,
                            @NonNull String tsmp, @NonNull BaseCallback<List<FilmIntroduceListBean>> callback);


}
