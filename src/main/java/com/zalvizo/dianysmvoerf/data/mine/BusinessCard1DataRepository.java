/*
 * A singleton that forwards both the user-info request and the code-image request to
 * BusinessCard1DataRemoteSource. Each result or error is passed straight back, with no caching of
 * records. The remote source is set only by init, so init must be called before either request, or
 * the forwarding call has no target.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.BusinessCode1Bean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.ResponseCallbacks;

public class BusinessCard1DataRepository implements BusinessCard1DataSource {

    /**
     * Created lazily under a class lock by getInstance; the public constructor can still make
     * other instances.
     */
    private static BusinessCard1DataRepository INSTANCE = null;

    private BusinessCard1DataRemoteSource businessCard1DataRemoteSource;

    private long lastRereshTime;
    private long refreshTime;

    public BusinessCard1DataRepository() {
        // 设置刷新时间 = 2 second
        refreshTime = 2000;
        // 上次刷新时间
        lastRereshTime = 0;
    }

    public static BusinessCard1DataRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (BusinessCard1DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BusinessCard1DataRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Replaces the remote source on every call, so a later init redirects all later requests.
     */
    public void init(@NonNull BusinessCard1DataRemoteSource remoteSource) {
        this.businessCard1DataRemoteSource = remoteSource;
    }

    @Override
    public void getUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback) {
        // Wraps the caller's callback so the result passes through handleSuccess before reaching
        // it.
        businessCard1DataRemoteSource.getUserInfoAll(id, company_id, department_id, new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean data) {
                handleSuccess(data);
            }

            private void handleSuccess(UserInfoAllBean data) {
                // Delivers the first record chosen by the remote source, unchanged.
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                // Errors are forwarded as received, including parse failures that carry a null
                // code and message.
                callback.onError(t, code, msg);
            }
        });
    }

    @Override
    public void getCodeimg(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<BusinessCode1Bean> callback) {
        // Follows the same forwarding path as getUserInfoAll, for the code-image record.
        businessCard1DataRemoteSource.getCodeimg(id, company_id, department_id, new ResponseCallbacks.BaseCallback<BusinessCode1Bean>() {
            @Override
            public void onSuccess(BusinessCode1Bean data) {
                handleSuccess(data);
            }

            private void handleSuccess(BusinessCode1Bean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable t, String code, String msg) {
                callback.onError(t, code, msg);
            }
        });
    }
}
