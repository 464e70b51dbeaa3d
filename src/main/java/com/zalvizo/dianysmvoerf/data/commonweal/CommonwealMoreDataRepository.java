/*
 * Singleton repository that keeps one in-memory list of LoveComMoreBean items and fronts
 * CommonwealMoreDataRemoteSource. getCommonwealMoreData answers from that list when it is fresh
 * and for the same type; otherwise it refreshes. Refresh and load-more both call the remote
 * refresh request and add the returned page to the list. The load-all flag is read from the remote
 * source rather than kept here.
 */
package com.zalvizo.dianysmvoerf.data.commonweal;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.LoveComMoreBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateNow;
import unnamed.EmptyUtils;
import unnamed.ResponseCallbacks.BaseCallback;

public class CommonwealMoreDataRepository implements CommonwealMoreDataSource {

    private static CommonwealMoreDataRepository instance;
    private CommonwealMoreDataRemoteSource mCommonwealMoreDataRemoteSource;
    /**
     * Shared cache. Refresh results hand this same list object to callers, so later clears and
     * appends change the list they hold.
     */
    private List<LoveComMoreBean> mCommonwealMoreCache = new ArrayList<>();
    //刷新数据的时间间隔 ms
    private long refreshTime = 3 * 1000;
    /**
     * Time of the last successful refresh, which together with refreshTime (3000 ms) decides
     * whether the cache is fresh. It is zero until the first refresh, and load-more never updates
     * it.
     */
    private long lastRereshTime = 0;
    /**
     * Type of the last refresh; a request for any other type bypasses the cache.
     */
    private String lastType;

    public static CommonwealMoreDataRepository getInstance() {
        if (instance == null) {
            synchronized (CommonwealMoreDataRepository.class) {
                if (instance == null) {
                    instance = new CommonwealMoreDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any fetch, or the remote source field is null when a request is made.
     */
    public void init(@NonNull CommonwealMoreDataRemoteSource commonwealMoreDataRemoteSource) {
        this.mCommonwealMoreDataRemoteSource = commonwealMoreDataRemoteSource;
    }

    /**
     * Example: with a non-empty cache, a last refresh 2000 ms ago and the same type, the cached
     * list is returned without a request. At 3000 ms or more, for a different type, or with an
     * empty cache, a refresh is made instead. The page argument is ignored on a cache hit.
     */
    @Override
    public void getCommonwealMoreData(@NonNull String type, @NonNull String page, @NonNull String isAndroid, @NonNull final BaseCallback<List<LoveComMoreBean>> callback) {
        //check cache data
        if (EmptyUtils.isNotEmpty(mCommonwealMoreCache) && DateNow.currentMillis() - lastRereshTime < refreshTime
                && type.equals(lastType)) {
            callback.onSuccess(mCommonwealMoreCache);
            return;
        }
        refreshCommonwealMoreData(type, page, isAndroid, callback);
    }

    @Override
    public void refreshCommonwealMoreData(@NonNull final String type, @NonNull final String page, @NonNull String isAndroid, @NonNull final BaseCallback<List<LoveComMoreBean>> callback) {
        mCommonwealMoreDataRemoteSource.refreshCommonwealMoreData(type, page, isAndroid, new BaseCallback<List<LoveComMoreBean>>() {
            @Override
            public void onSuccess(List<LoveComMoreBean> data) {
                cacheAndDeliver(data);
            }

            private void cacheAndDeliver(List<LoveComMoreBean> data) {
                // Only page "1" starts the list over; any other value appends to the
                // existing cache.
                if (page.equals("1")) {
                    mCommonwealMoreCache.clear();
                }
                mCommonwealMoreCache.addAll(data);
                // The timestamp and type are stored only after success, so a failed refresh keeps
                // the previous freshness window.
                lastRereshTime = DateNow.currentMillis();
                lastType = type;
                // Delivers the whole accumulated list, not just the new page.
                callback.onSuccess(mCommonwealMoreCache);
            }

            @Override
            public void onError(Throwable exception, String errorCode, String errMsg) {
                callback.onError(exception, errorCode, errMsg);
            }
        });

    }

    @Override
    public void loadMoreCommonwealMoreData(@NonNull String type, @NonNull String page, @NonNull String isAndroid, @NonNull final BaseCallback<List<LoveComMoreBean>> callback) {
        // Load-more uses the remote refresh request, which also updates the remote load-all flag.
        mCommonwealMoreDataRemoteSource.refreshCommonwealMoreData(type, page, isAndroid, new BaseCallback<List<LoveComMoreBean>>() {
            @Override
            public void onSuccess(List<LoveComMoreBean> data) {
                appendAndDeliver(data);
            }

            private void appendAndDeliver(List<LoveComMoreBean> data) {
                // Appends to the cache but delivers only the new page, and leaves lastRereshTime
                // and lastType unchanged.
                mCommonwealMoreCache.addAll(data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable exception, String errorCode, String errMsg) {
                callback.onError(exception, errorCode, errMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllCommonwealMoreData() {
        // Reflects the size of the latest page accepted by the remote source, whichever method
        // requested it.
        return mCommonwealMoreDataRemoteSource.isLoadAllCommonwealMoreData();
    }
}
