/*
 * Singleton repository that holds the latest project-news page and records when it was fetched.
 * getFilmprojectNewsData simply delegates to refreshFilmprojectNewsData. Both refresh and
 * load-more go through the remote source's refresh call and overwrite the stored bean. The
 * end-of-list flag is not kept here; it is read from the remote source, whose page-number rules
 * decide it.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;

import unnamed.DateNow;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.NotNull;

public class FilmprojectNewsDataRepository implements FilmprojectNewsDataSource {
    private static FilmprojectNewsDataRepository instance;

    private FilmprojectNewsDataRemoteSource mFilmprojectNewsDataRemoteSource;

    private ProjectNewsBean mProjectNewsBean;

    private long refreshTime = 3 * 1000;
    private long lastRereshTime = 0;

    /**
     * Double-checked creation under the class lock yields one shared instance.
     */
    public static FilmprojectNewsDataRepository getInstance() {
        if (instance == null) {
            synchronized (FilmprojectNewsDataRepository.class) {
                if (instance == null) {
                    instance = new FilmprojectNewsDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The remote field stays null until this runs, so every other method, including
     * isLoadAllFilmprojectNewsData, throws NullPointerException before it.
     */
    public void init(@NotNull FilmprojectNewsDataRemoteSource filmprojectNewsDataRemoteSource) {
        this.mFilmprojectNewsDataRemoteSource = filmprojectNewsDataRemoteSource;
    }

    @Override
    public void getFilmprojectNewsData(String fid, String type, String channel, String page, String keyword, String order, RequestCallback2<ProjectNewsBean> callback) {
        // There is no cache check, so each call issues a network request.
        refreshFilmprojectNewsData(fid, type, channel, page, keyword, order, callback);
    }

    @Override
    public void refreshFilmprojectNewsData(String fid, String type, String channel, String page, String keyword, String order, final RequestCallback2<ProjectNewsBean> callback) {
        mFilmprojectNewsDataRemoteSource.refreshFilmprojectNewsData(fid, type, channel, page, keyword, order, new RequestCallback2() {
            @Override
            public void onSuccess(Object obj) {
                ProjectNewsBean bean = (ProjectNewsBean) obj;
                handleBean(bean);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e, errCode, errMsg);
            }

            public void handleBean(ProjectNewsBean bean) {
                // The stored bean is replaced, not merged, so it holds only the most recent page.
                mProjectNewsBean = bean;
                // The time is stamped only on refresh; load-more leaves the time of the last
                // refresh in place.
                lastRereshTime = DateNow.currentMillis();

                callback.onSuccess(mProjectNewsBean);
            }
        });
    }

    @Override
    public void loadMoreFilmprojectNewsData(String fid, String type, String channel, String page, String keyword, String order, final RequestCallback2<ProjectNewsBean> callback) {
        // Load-more uses the remote refresh path, so the page number picks the end-of-list rule:
        // "1" applies the first-page threshold and any other page the later-page one.
        mFilmprojectNewsDataRemoteSource.refreshFilmprojectNewsData(fid, type, channel, page, keyword, order, new RequestCallback2() {
            @Override
            public void onSuccess(Object obj) {
                ProjectNewsBean bean = (ProjectNewsBean) obj;
                handleBean(bean);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e, errCode, errMsg);
            }

            public void handleBean(ProjectNewsBean bean) {
                // As in refresh, this replaces the stored bean with just the new page instead of
                // appending to it.
                mProjectNewsBean = bean;
                callback.onSuccess(mProjectNewsBean);
            }
        });
    }

    @Override
    public boolean isLoadAllFilmprojectNewsData() {
        // Reflects the latest response the remote source has parsed, whichever method issued it.
        return mFilmprojectNewsDataRemoteSource.isLoadAllFilmprojectNewsData();
    }
}
