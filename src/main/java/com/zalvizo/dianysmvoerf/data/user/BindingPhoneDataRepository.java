/*
 * Shared front for phone binding: init stores the remote source, and each request forwards its
 * arguments unchanged to that source. Success values and error triples are relayed to the caller
 * as they arrive, and nothing is kept between calls. A request made before init throws a
 * NullPointerException on the null source field.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public class BindingPhoneDataRepository implements BindingPhoneDataSource {

    private BindingPhoneDataRemoteSource bindingPhoneDataRemoteSource;
    private static BindingPhoneDataRepository instance = null;

    private long refreshTime = 2000;
    private long lastRereshTime = 0;


    /**
     * Later calls return the object created first. The inner null check under the class lock stops
     * a second construction by a thread that was waiting for the lock.
     */
    public static BindingPhoneDataRepository getInstance() {
        if (instance == null) {
            synchronized (BindingPhoneDataRepository.class) {
                if (instance == null) {
                    instance = new BindingPhoneDataRepository();
                }
            }
        }

        return instance;
    }

    public void init(@NonNull BindingPhoneDataRemoteSource bindingPhoneDataRemoteSource) {
        this.bindingPhoneDataRemoteSource = bindingPhoneDataRemoteSource;
    }

    @Override
    public void getBindingPhone(@NonNull String userId, @NonNull String phone,
                        @NonNull String yzm, @NonNull String pwd, @NonNull String clientId, @NonNull final RequestCallback2<UserInfoAllBean> callback) {

        bindingPhoneDataRemoteSource.getBindingPhone(userId, phone, yzm, pwd, clientId, new RequestCallback2<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean data) {
                handleSuccess(data);
            }

            public void handleSuccess(UserInfoAllBean data) {

                callback.onSuccess(data);

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });

    }

    @Override
    public void getSend(@NonNull String appKey, @NonNull String clientId, @NonNull final RequestCallback2<String> callback) {

        // The first parameter is passed on as the phone argument of the remote getSend, which
        // sends it with the SMS request.
        bindingPhoneDataRemoteSource.getSend(appKey, clientId, new RequestCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            public void handleSuccess(String data) {

                callback.onSuccess(data);

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });

    }

}
