/*
 * A singleton in front of CommunityMesEntryDataRemoteSource that caches the last user-info list.
 * getUserInfoAll always goes straight to refreshUserInfoAll, with no time check. A successful
 * refresh clears the cache, refills it and passes the cache object itself to the caller. The
 * remote source is set only by init, which must be called before any fetch.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseCallbacks;

public class CommunityMesEntryDataRepository implements CommunityMesEntryDataSource {

    /**
     * Created lazily by getInstance under a class lock.
     */
    private static CommunityMesEntryDataRepository INSTANCE = null;

    private CommunityMesEntryDataRemoteSource comingSoonActivityDataRemoteSource;

    private List<UserInfoAllBean> userInfoAllBeansCache;

    private long lastRereshTime;
    private long refreshTime;

    public CommunityMesEntryDataRepository() {
        userInfoAllBeansCache = new ArrayList<>();
        // 设置刷新时间 = 2 second
        refreshTime = 2000;
        // 上次刷新时间
        lastRereshTime = 0;
    }

    public static CommunityMesEntryDataRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (CommunityMesEntryDataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CommunityMesEntryDataRepository();
                }
            }
        }

        return INSTANCE;
    }

    public void init(@NonNull CommunityMesEntryDataRemoteSource remoteSource) {
        this.comingSoonActivityDataRemoteSource = remoteSource;
    }

    @Override
    public void getUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback) {
        // Every get is a network refresh, so the cache is never served directly.
        refreshUserInfoAll(id, company_id, department_id, callback);
    }

    @Override
    public void refreshUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback) {
        comingSoonActivityDataRemoteSource.refreshUserInfoAll(id, company_id, department_id, new ResponseCallbacks.BaseCallback<List<UserInfoAllBean>>() {
            @Override
            public void onSuccess(List<UserInfoAllBean> userInfoAllBeans) {
                handleSuccess(userInfoAllBeans);
            }

            private void handleSuccess(List<UserInfoAllBean> userInfoAllBeans) {
                // Clearing first means the cache holds only the latest reply, never rows from
                // earlier calls.
                userInfoAllBeansCache.clear();
                userInfoAllBeansCache.addAll(userInfoAllBeans);
                // The shared cache goes to the caller, so a later refresh changes the list it
                // holds.
                callback.onSuccess(userInfoAllBeansCache);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                // Errors are forwarded, and the cache keeps its previous rows.
                callback.onError(t, code, msg);
            }
        });
    }
}
