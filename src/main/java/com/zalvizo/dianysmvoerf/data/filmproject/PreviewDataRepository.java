/*
 * Singleton repository that keeps a growing trailer list in memory in front of the remote source.
 * getPreview serves the cached list while it is non-empty and younger than refreshTime; otherwise
 * it refreshes. Refresh restarts or extends the cache depending on the page and stamps the time,
 * while load-more appends without stamping. init must supply the remote source before any fetch.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.PreviewBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateNow;
import unnamed.EmptyUtils;
import unnamed.NetworkCallbacks;
import unnamed.NetworkCallbacks.RequestCallback2;

public class PreviewDataRepository implements PreviewDataSource {

    private static PreviewDataRepository instance;

    private PreviewDataRemoteSource mPreviewDataRemoteSource;

    /**
     * Holds every page fetched since the last page-1 refresh, in arrival order.
     */
    private List<PreviewBean> mPreviewCache = new ArrayList<>();

    /**
     * 180 000 ms, which is three minutes.
     */
    private long refreshTime = 180 * 1000;
    private long lastRereshTime = 0;

    /**
     * Double-checked creation under the class lock yields one shared instance.
     */
    public static PreviewDataRepository getInstance() {
        if (instance == null) {
            synchronized (PreviewDataRepository.class) {
                if (instance == null) {
                    instance = new PreviewDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull PreviewDataRemoteSource mPreviewDataRemoteSource) {
        this.mPreviewDataRemoteSource = mPreviewDataRemoteSource;
    }

    @Override
    public void getPreview(@NonNull String page, @NonNull NetworkCallbacks.RequestCallback2<List<PreviewBean>> callback) {
        // Example: the cache is non-empty and was refreshed at 100 000 ms. A call at 200 000 ms
        // finds it 100 000 ms old and gets the cache without a request. A call at 300 000 ms finds
        // it 200 000 ms old and refreshes. The page argument is ignored when the cache is served.
        if (EmptyUtils.isNotEmpty(mPreviewCache) && DateNow.currentMillis() - lastRereshTime < refreshTime) {
            callback.onSuccess(mPreviewCache);
        } else {
            refreshPreviewData(page, callback);
        }
    }

    @Override
    public void refreshPreviewData(@NonNull final String page, @NonNull final RequestCallback2<List<PreviewBean>> callback) {
        mPreviewDataRemoteSource.refreshPreviewData(page, new RequestCallback2() {
            @Override
            public void onSuccess(Object obj) {
                List<PreviewBean> list = (List<PreviewBean>) obj;
                handleList(list);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e, errCode, errMsg);
            }

            public void handleList(List<PreviewBean> list) {
                // The page is compared as a string. Any other value appends, so refreshing a later
                // page adds to the existing cache.
                if (page.equals("1")) {
                    //第一页时清除缓存记录
                    mPreviewCache.clear();
                }

                mPreviewCache.addAll(list);
                // Stamped after the merge, so getPreview's freshness window starts from this
                // response.
                lastRereshTime = DateNow.currentMillis();
                // The cache list itself is returned, so later refreshes and load-mores change what
                // a caller holding it sees.
                callback.onSuccess(mPreviewCache);
            }
        });
    }

    @Override
    public void loadMorePreviewData(@NonNull String page, @NonNull final NetworkCallbacks.RequestCallback2<List<PreviewBean>> callback) {
        mPreviewDataRemoteSource.loadMorePreviewData(page, new RequestCallback2() {
            @Override
            public void onSuccess(Object obj) {
                List<PreviewBean> list = (List<PreviewBean>) obj;
                handleList(list);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e, errCode, errMsg);
            }

            public void handleList(List<PreviewBean> list) {
                // The cache grows, but the caller receives only the new page, unlike refresh,
                // which returns the whole cache.
                mPreviewCache.addAll(list);
                callback.onSuccess(list);
            }
        });
    }

    @Override
    public boolean isLoadAllPreviewData() {
        // Delegates to the remote source's flag.
        return mPreviewDataRemoteSource.isLoadAllPreviewData();
    }
}
