/*
 * Shared front for password changes: init stores the remote source, and ModifyPWD and ResetPWD
 * forward to it. On success each sets its flag on the received bean before passing it on, so the
 * caller sees the message flag or the password flag as true. Errors pass through unchanged. init
 * must be called before either request, because the source field starts null.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkCallbacks.RequestCallback2;

public class ModifyPWDDataRepository implements ModifyPWDDataSource {

    private ModifyPWDDataRemoteSource modifyPWDDataRemoteSource;
    private static ModifyPWDDataRepository instance = null;
    //刷新时间
    private long refreshTime = 2000;
    //最后一次刷新的时间
    private long lastRereshTime = 0;




    private List<DetermineBean> determineBeansCache = new ArrayList<>();


    /**
     * The first call builds the instance, and later calls return it. The second null check inside
     * the class lock stops a thread that waited for the lock from replacing it.
     */
    public static ModifyPWDDataRepository getInstance() {
        if (instance == null) {
            synchronized (ModifyPWDDataRepository.class) {
                if (instance == null) {
                    instance = new ModifyPWDDataRepository();
                }
            }
        }

        return instance;
    }

    public void init(@NonNull ModifyPWDDataRemoteSource modifyPWDDataRemoteSource) {
        this.modifyPWDDataRemoteSource = modifyPWDDataRemoteSource;
    }

    @Override
    public void ModifyPWD(@NonNull String appKey, @NonNull String version, @NonNull final RequestCallback2<DetermineBean> callback) {

        modifyPWDDataRemoteSource.ModifyPWD(appKey, version, new RequestCallback2<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean data) {
                handleSuccess(data);
            }

            public void handleSuccess(DetermineBean data) {

                // The remote source already sets this flag on the bean it builds, so the value
                // forwarded is true either way.
                data.setModifyPWDMes(true);

                callback.onSuccess(data);

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });

    }

    @Override
    public void ResetPWD(@NonNull String userId, @NonNull String clientId, @NonNull String yzm, @NonNull String psw,
                         @NonNull final RequestCallback2<DetermineBean> callback) {

        modifyPWDDataRemoteSource.ResetPWD(userId, clientId, yzm, psw, new RequestCallback2<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean data) {
                handleSuccess(data);
            }

            public void handleSuccess(DetermineBean data) {
                // For a reset, the password flag is likewise set on the received bean, not on a
                // new one.
                data.setModifyPWD(true);
                callback.onSuccess(data);

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });
    }

}
