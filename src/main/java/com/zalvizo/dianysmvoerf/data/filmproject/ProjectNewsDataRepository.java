/*
 * Serves project news pages from one shared repository that keeps the last fetched ProjectNewsBean
 * in memory and hands network work to the remote source passed to init. A get call reuses the
 * cached bean only while its list is non-empty and under 3000 ms old; otherwise it falls through
 * to refresh. Refresh and load-more both call the remote source's refresh method and overwrite the
 * cached bean, but only refresh records the time. init must run before any fetch or the load-all
 * query, because the remote source field starts as null.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;

import unnamed.DateNow;
import unnamed.EmptyUtils;
import unnamed.Nullable;
import unnamed.ResponseCallbacks.BaseCallback;

public class ProjectNewsDataRepository implements ProjectNewsDataSource {

    private static ProjectNewsDataRepository instance;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static ProjectNewsDataRepository getInstance() {
        if (instance == null) {
            synchronized (ProjectNewsDataRepository.class) {
                if (instance == null) {
                    instance = new ProjectNewsDataRepository();
                }
            }
        }
        return instance;
    }


    /**
     * Holds the last page received from either refresh or load-more, with no record of which nid,
     * type or page it came from.
     */
    private ProjectNewsBean mProjectNewsBean ;


    /**
     * Set only by init, and every network call and the load-all query go through it.
     */
    private ProjectNewsDataRemoteSource mProjectNewsDataRemoteSource ;
    public void init(@Nullable ProjectNewsDataRemoteSource remoteSource) {
        this.mProjectNewsDataRemoteSource = remoteSource;
    }


    //刷新时间
    private long refreshTime = 3000L;
    //最后刷新时间
    private long lastRereshTime = 0L;

    @Override
    public void getFilmprojectNewsData(String nid, String type, String currentpage, String pagesize, String sign,
                                       String tsmp, BaseCallback<ProjectNewsBean> callback) {

        // The cache check ignores every argument, so within the window a call for another nid or
        // page still gets the cached bean. Example: stored at 10,000 ms and asked for at 12,500
        // gives 2,500 < 3000, so the cache answers. Asked for at 13,000 gives 3000, which fails
        // the check, so the network is called.
        if (mProjectNewsBean != null && mProjectNewsBean.getList() != null && EmptyUtils.isNotEmpty(mProjectNewsBean.getList()) && DateNow.currentMillis() - lastRereshTime < refreshTime) {
            callback.onSuccess(mProjectNewsBean);
        } else {
            //如果没有数据,则网络请求
            refreshFilmprojectNewsData(nid, type, currentpage, pagesize, sign, tsmp, callback);
        }

    }

    @Override
    public void refreshFilmprojectNewsData(String nid, String type, String currentpage, String pagesize, String sign,
                                           String tsmp, BaseCallback<ProjectNewsBean> callback) {
        mProjectNewsDataRemoteSource.refreshFilmprojectNewsData(nid, type, currentpage, pagesize, sign, tsmp, new BaseCallback<ProjectNewsBean>() {
            @Override
            public void onSuccess(ProjectNewsBean bean) {
                // The bean and its timestamp are stored before the caller is notified, so a get
                // issued from inside the callback already sees the fresh cache.
                mProjectNewsBean = bean;
                //最后刷新时间
                lastRereshTime = DateNow.currentMillis();
                callback.onSuccess(mProjectNewsBean);

            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMessage) {
                callback.onError(throwable, errorCode, errorMessage);
            }
        });
    }

    @Override
    public void loadMoreFilmprojectNewsData(String nid, String type, String currentpage, String pagesize, String sign,
                                            String tsmp, BaseCallback<ProjectNewsBean> callback) {

        // Fetches through the remote refresh method as well, so the remote load-all flag is
        // recomputed for this page too.
        mProjectNewsDataRemoteSource.refreshFilmprojectNewsData(nid, type, currentpage, pagesize, sign, tsmp, new BaseCallback<ProjectNewsBean>() {
            @Override
            public void onSuccess(ProjectNewsBean bean) {
                // lastRereshTime is left as it was, so a get within 3000 ms of the last refresh
                // returns this later page.
                mProjectNewsBean = bean;
                callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMessage) {
                callback.onError(throwable, errorCode, errorMessage);
            }
        });

    }

    @Override
    public boolean isLoadAllFilmprojectNewsData() {
        // Reflects whichever page the remote source parsed last, whether it came from refresh or
        // load-more.
        return mProjectNewsDataRemoteSource.isLoadAllFilmprojectNewsData();
    }
}
