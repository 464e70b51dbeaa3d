/*
 * Contract for the login flow: one call fetches a settings record, the other logs in with app key,
 * sign and version, and both answer only through the callback.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface LoginDataSource {

    void getOther(@NonNull String appKey, @NonNull String version, @NonNull RequestCallback2<GetInfoBean> callback);

    void getLogin(@NonNull String appKey, @NonNull String sign, @NonNull String version, @NonNull RequestCallback2<UserInfoAllBean> callback);


}
