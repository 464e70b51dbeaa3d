/*
 * A singleton in front of CommunityMesDataRemoteSource that keeps the latest community list in one
 * cache. On success, both fetch methods clear and refill that same cache, so whichever reply
 * arrives last wins. Each method hands the cache object itself to its caller, so a caller holding
 * the list from one method sees it change when the other completes. Every call goes to the
 * network, and the remote source is set only by init, which must run first.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CommunityMesBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallbacks;

public class CommunityMesDataRepository implements CommunityMesDataSource {

    /**
     * Created lazily by getInstance under a class lock.
     */
    private static CommunityMesDataRepository INSTANCE = null;

    private CommunityMesDataRemoteSource communityMesDataRemoteSource;

    /**
     * Shared by both fetch methods; it is never replaced, only cleared and refilled.
     */
    private List<CommunityMesBean> communityMesBeansCache;

    private long lastRereshTime;
    private long refreshTime;

    public CommunityMesDataRepository() {
        communityMesBeansCache = new ArrayList<>();
        // 设置刷新时间 = 2 second
        refreshTime = 2000;
        // 上次刷新时间
        lastRereshTime = 0;
    }

    public static CommunityMesDataRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (CommunityMesDataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommunityMesDataRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Must be called before any fetch, because the remote field stays null until then.
     */
    public void init(@NonNull CommunityMesDataRemoteSource remoteSource) {
        this.communityMesDataRemoteSource = remoteSource;
    }

    @Override
    public void getCommunityTextMes(@NonNull String id, @NonNull String company_id, @NonNull String topic_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<CommunityMesBean>> callback) {
        communityMesDataRemoteSource.getCommunityTextMes(id, company_id, topic_id, department_id, new ResponseCallbacks.BaseCallback<List<CommunityMesBean>>() {
            @Override
            public void onSuccess(List<CommunityMesBean> data) {
                handleSuccess(data);
            }

            private void handleSuccess(List<CommunityMesBean> data) {
                // Replaces the cache; a null list from the remote leaves it empty.
                communityMesBeansCache.clear();
                if (data != null) {
                    communityMesBeansCache.addAll(data);
                }
                // The caller gets the cache, not a copy, so later fetches change its contents.
                callback.onSuccess(communityMesBeansCache);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
            }
        });
    }

    @Override
    public void getCommunityOtherMes(@NonNull String id, @NonNull String company_id, @NonNull String topic_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<CommunityMesBean>> callback) {
        communityMesDataRemoteSource.getCommunityOtherMes(id, company_id, topic_id, department_id, new ResponseCallbacks.BaseCallback<List<CommunityMesBean>>() {
            @Override
            public void onSuccess(List<CommunityMesBean> data) {
                handleSuccess(data);
            }

            private void handleSuccess(List<CommunityMesBean> data) {
                // Uses the same replace rule as getCommunityTextMes, overwriting any text-message
                // rows held before.
                communityMesBeansCache.clear();
                if (data != null) {
                    communityMesBeansCache.addAll(data);
                }
                callback.onSuccess(communityMesBeansCache);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                // Errors leave the cache as it was.
                callback.onError(t, code, msg);
            }
        });
    }
}
