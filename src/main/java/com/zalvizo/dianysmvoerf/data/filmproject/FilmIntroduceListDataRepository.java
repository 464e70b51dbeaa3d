/*
 * Singleton layer over the film-introduction remote source. getInstance lazily creates the one
 * instance and init supplies the remote source. getIntroduceList forwards its arguments and relays
 * either the single bean or the error to the caller, with no caching.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public class FilmIntroduceListDataRepository implements FilmIntroduceListDataSource {


    private static FilmIntroduceListDataRepository instance;

    private FilmIntroduceListDataRemoteSource mFilmIntroduceListDataRemoteSource;

    private long refreshTime = 2 * 1000;
    private long lastRereshTime = 0;

    /**
     * Double-checked creation under the class lock, so concurrent first calls share one instance.
     */
    public static FilmIntroduceListDataRepository getInstance() {
        if (instance == null) {
            synchronized (FilmIntroduceListDataRepository.class) {
                if (instance == null) {
                    instance = new FilmIntroduceListDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before getIntroduceList, because the remote field is null until then.
     */
    public void init(@NonNull FilmIntroduceListDataRemoteSource filmIntroduceListDataRemoteSource) {
        mFilmIntroduceListDataRemoteSource = filmIntroduceListDataRemoteSource;
    }

    @Override
    public void getIntroduceList(@NonNull String filmId, @NonNull String type, @NonNull String page, @NonNull String status, @NonNull final RequestCallback2<FilmIntroduceListBean> callback) {
        mFilmIntroduceListDataRemoteSource.getIntroduceList(filmId,type,page,status, new RequestCallback2() {
            @Override
            public void onSuccess(Object obj) {
                // The remote source delivers one FilmIntroduceListBean, the first element of its
                // parsed list, so the cast matches that payload.
                FilmIntroduceListBean bean = (FilmIntroduceListBean) obj;
                handleBean(bean);
            }
            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e, errCode, errMsg);
            }

            public void handleBean(FilmIntroduceListBean bean) {
                callback.onSuccess(bean);
            }
        });
    }
}
