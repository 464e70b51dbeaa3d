/*
 * Keeps one shared answer list in front of AnswerDataRemoteSource. getAnswerData answers from the
 * cache when the cache is non-empty and was refreshed less than refreshTime ago. Otherwise it goes
 * to refreshAnswerData, which replaces the cache and stamps the time. loadMoreAnswerData appends a
 * page without restamping. The remote source stays null until init is called, so init must run
 * before any fetch or load-more.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import com.zalvizo.dianysmvoerf.model.AnswerBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateNow;
import unnamed.EmptyUtils;
import unnamed.NonNull;
import unnamed.ResponseCallbacks;

public class AnswerDataRepository implements AnswerDataSource {

    /**
     * Created lazily by getInstance, but the public constructor can still make separate instances.
     */
    private static AnswerDataRepository INSTANCE = null;

    private AnswerDataRemoteSource mAnswerDataRemoteSource;
    /**
     * The same list object is handed to callers, so a later refresh or load-more changes what they
     * already hold.
     */
    private List<AnswerBean> mAnswerBeanCache;

    /**
     * Set from DateNow.currentMillis after each successful refresh and compared against
     * refreshTime in getAnswerData.
     */
    private long lastRereshTime;
    private long refreshTime;

    public AnswerDataRepository() {
        mAnswerBeanCache = new ArrayList<>();
        // 设置刷新时间 = 3 second
        refreshTime = 3000;
        // 上次刷新时间
        lastRereshTime = 0;
    }

    public static AnswerDataRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (AnswerDataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AnswerDataRepository();
                }
            }
        }
        return INSTANCE;
    }

    public void init(@NonNull AnswerDataRemoteSource answerDataRemoteSource) {
        this.mAnswerDataRemoteSource = answerDataRemoteSource;
    }

    @Override
    public void getAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback) {
        // Example: after a refresh at 10000 ms, a call at 12000 gives 2000 < 3000 and returns the
        // cache, ignoring count and page. A call at 13500 triggers a refresh.
        if (mAnswerBeanCache != null && EmptyUtils.isNotEmpty(mAnswerBeanCache) && DateNow.currentMillis() - lastRereshTime < refreshTime) {
            callback.onSuccess(mAnswerBeanCache);
        } else {
            refreshAnswerData(count, page, callback);
        }
    }

    @Override
    public void refreshAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback) {
        mAnswerDataRemoteSource.refreshAnswerData(count, page, new ResponseCallbacks.BaseCallback<List<AnswerBean>>() {
            @Override
            public void onSuccess(List<AnswerBean> data) {
                handleSuccess(data);
            }

            private void handleSuccess(List<AnswerBean> data) {
                mAnswerBeanCache.clear();
                mAnswerBeanCache.addAll(data);
                // Stamped only on success, so a failed refresh leaves the old cache ageing.
                lastRereshTime = DateNow.currentMillis();
                callback.onSuccess(mAnswerBeanCache);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
            }
        });
    }

    @Override
    public void loadMoreAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback) {
        // Calls the same remote refresh with the page asked for; its rows are appended.
        mAnswerDataRemoteSource.refreshAnswerData(count, page, new ResponseCallbacks.BaseCallback<List<AnswerBean>>() {
            @Override
            public void onSuccess(List<AnswerBean> data) {
                handleSuccess(data);
            }

            private void handleSuccess(List<AnswerBean> data) {
                mAnswerBeanCache.addAll(data);
                // Only the new page goes to the caller, while the cache keeps every row loaded so
                // far.
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
            }
        });
    }

    @Override
    public boolean isLoadAllAnswerData() {
        // Both refresh and load-more go through the remote refresh call, so this reflects
        // whichever page arrived last.
        return mAnswerDataRemoteSource.isLoadAllAnswerData();
    }
}
