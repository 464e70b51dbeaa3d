/*
 * A process-wide singleton that fronts a RegisterDataRemoteSource. init must hand it the remote
 * source before any request, or every call fails with a NullPointerException on the null field.
 * getRegister copies a successful result into a list held by the repository, stamps refreshTime
 * with the current time and gives that list to the caller. RegisterMes relays results through a
 * wrapper, and bindClientId hands the caller's callback straight to the remote source.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkCallbacks.RequestCallback2;

public class RegisterDataRepository implements RegisterDataSource {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static RegisterDataRepository instance;
    /**
     * The same list object is returned on every successful registration, so a later success clears
     * and refills the list an earlier caller still holds.
     */
    private List<UserInfoAllBean> userInfoAllBeansCache = new ArrayList<>();

    private RegisterDataRemoteSource circlesDataRemoteSource;

    /**
     * Starts at 2000, but each successful getRegister overwrites it with
     * System.currentTimeMillis().
     */
    private long refreshTime = 2000;
    private long lastRereshTime = 0;

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static RegisterDataRepository getInstance() {
        if (instance == null) {
            synchronized (RegisterDataRepository.class) {
                if (instance == null) {
                    instance = new RegisterDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Calling init again replaces the remote source for all later calls.
     */
    public void init(@NonNull RegisterDataRemoteSource circlesDataRemoteSource) {
        this.circlesDataRemoteSource = circlesDataRemoteSource;
    }

    @Override
    public void getRegister(@NonNull String mobile, @NonNull String password,
                            @NonNull String nickname, @NonNull String invitation_code, @NonNull String real_name,
                            @NonNull String city, @NonNull String verifyCode,
                            @NonNull String clientId, @NonNull final RequestCallback2<List<UserInfoAllBean>> callback) {
        circlesDataRemoteSource.getRegister(mobile, password,nickname, invitation_code, real_name,city,verifyCode,clientId,new RequestCallback2<List<UserInfoAllBean>>() {
            @Override
            public void onSuccess(List<UserInfoAllBean> response) {
                handleSuccess(response);
            }

            public void handleSuccess(List<UserInfoAllBean> response) {
                refreshTime = System.currentTimeMillis();
                // Clearing before addAll keeps only the latest result. If the remote passes a null
                // list, addAll throws inside the remote's try block, so the caller gets onError
                // instead.
                userInfoAllBeansCache.clear();
                userInfoAllBeansCache.addAll(response);
                callback.onSuccess(userInfoAllBeansCache);
            }

            @Override
            public void onError(Throwable error, String errorCode, String errorMessage) {
                callback.onError(error, errorCode, errorMessage);
            }
        });
    }
    @Override
    public void RegisterMes(@NonNull String mobile, @NonNull String verifyCode, @NonNull final RequestCallback2<DetermineBean> callback) {
        circlesDataRemoteSource.RegisterMes(mobile, verifyCode, new RequestCallback2<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean response) {
                handleSuccess(response);
            }

            public void handleSuccess(DetermineBean response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Throwable error, String errorCode, String errorMessage) {
                callback.onError(error, errorCode, errorMessage);
            }
        });
    }

    @Override
    public void bindClientId(@NonNull String clientId, @NonNull final RequestCallback2<String> callback) {
        // The value is passed positionally into the remote's userId parameter, and the caller's
        // callback is used without a wrapper.
        circlesDataRemoteSource.bindClientId(clientId, callback);
    }
}
