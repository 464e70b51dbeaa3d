/*
 * Gives one shared entry point for the logout request: getLogout forwards its arguments to the
 * remote source stored by init and relays the result untouched. Success data and the error
 * throwable, code and message reach the caller's callback exactly as the remote source reports
 * them. init must run before getLogout, because the source field starts null.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.NetworkCallbacks.RequestCallback2;

public class SettingDataRepository implements SettingDataSource {

    private SettingDataRemoteSource settingDataRemoteSource;
    private static SettingDataRepository instance = null;
    //刷新时间
    private long refreshTime = 2000;
    //最后一次刷新的时间
    private long lastRereshTime = 0;


    /**
     * Creates the object on the first call and returns that same object afterwards. The second
     * null check inside the class lock stops a thread that was waiting on the lock from building
     * another one.
     */
    public static SettingDataRepository getInstance() {
        if (instance == null) {
            synchronized (SettingDataRepository.class) {
                if (instance == null) {
                    instance = new SettingDataRepository();
                }
            }
        }

        return instance;
    }

    public void init(@NonNull SettingDataRemoteSource SettingDataRemoteSource) {
        this.settingDataRemoteSource = SettingDataRemoteSource;
    }

    @Override
    public void getLogout(@NonNull String userId, @NonNull String clientId, @NonNull String version, @NonNull final RequestCallback2<String> callback) {
        settingDataRemoteSource.getLogout(userId, clientId, version, new RequestCallback2<String>() {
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
