/*
 * Contract for the two password steps: each reports success as a DetermineBean whose flag shows
 * which step ran, or failure as an error triple.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface ModifyPWDDataSource {

    void ModifyPWD(@NonNull String appKey, @NonNull String version, @NonNull RequestCallback2<DetermineBean> callback);

    void ResetPWD(@NonNull String userId, @NonNull String clientId, @NonNull String yzm, @NonNull String psw, @NonNull RequestCallback2<DetermineBean> callback);


}
