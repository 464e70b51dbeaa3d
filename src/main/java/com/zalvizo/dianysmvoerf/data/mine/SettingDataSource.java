/*
 * Contract for the logout call; its results arrive only through the callback, either as a success
 * string or as an error triple.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface SettingDataSource {

    void getLogout(@NonNull String userId, @NonNull String clientId, @NonNull String version, @NonNull RequestCallback2<String> callback);


}
