/*
 * Keeps one process-wide copy of the latest coming-soon list in front of the remote source.
 * getInstance lazily builds the single instance, and init must supply the remote source before any
 * fetch. getComingSoonFilm fills in fixed flag, sort and status values plus a computed signature,
 * then defers to refreshComingSoonFilm. refreshComingSoonFilm replaces the cached list with each
 * successful result.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppKeys;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.SignUtils;

public class ComingSoonActivityDataRepository implements ComingSoonActivityDataSource {

    private static ComingSoonActivityDataRepository instance;

    private ComingSoonActivityDataRemoteSource comingSoonActivityDataRemoteSource;

    private List<FilmIntroduceListBean> filmIntroduceComingSoonCache = new ArrayList<>();

    private long refreshTime = 2 * 1000;
    private long lastRereshTime = 0;


    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads from each building one.
     */
    public static ComingSoonActivityDataRepository getInstance() {
        if (instance == null) {
            synchronized (ComingSoonActivityDataRepository.class) {
                if (instance == null) {
                    instance = new ComingSoonActivityDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Until this runs the remote field is null, so any fetch made before it throws
     * NullPointerException.
     */
    public void init(@NonNull ComingSoonActivityDataRemoteSource comingSoonActivityDataRemoteSource) {
        this.comingSoonActivityDataRemoteSource = comingSoonActivityDataRemoteSource;
    }

    @Override
    public void getComingSoonFilm(@NonNull String page, @NonNull RequestCallback2<List<FilmIntroduceListBean>> callback) {
        // Example for page "3": flag "0", sort "0" and status "2". The signed string is the key,
        // then "&page=3&status=2&", then the key again.
        refreshComingSoonFilm("0", "0", page, "2", SignUtils.sign(AppKeys.SIGN_KEY.getValue() + "&page=" + page + "&status=2&" + AppKeys.SIGN_KEY.getValue()), callback);
    }

    @Override
    public void refreshComingSoonFilm(@NonNull String flag, @NonNull String sort, @NonNull String page,
                                      @NonNull String status, @NonNull String sign,
                                      @NonNull final RequestCallback2<List<FilmIntroduceListBean>> callback) {
        comingSoonActivityDataRemoteSource.refreshComingSoonFilm(flag, sort, page, status, sign, new RequestCallback2() {
            @Override
            public void onSuccess(Object obj) {
                List<FilmIntroduceListBean> list = (List<FilmIntroduceListBean>) obj;
                handleList(list);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e, errCode, errMsg);
            }

            public void handleList(List<FilmIntroduceListBean> list) {
                // Clearing before adding makes the cache hold only the latest result instead of
                // piling up pages.
                filmIntroduceComingSoonCache.clear();
                filmIntroduceComingSoonCache.addAll(list);
                // The cache list itself is handed out, so a caller that keeps it sees it emptied
                // and refilled by the next successful refresh.
                callback.onSuccess(filmIntroduceComingSoonCache);
            }
        });
    }
}
