/*
 * Declares the user-info list contract keyed by id, company_id and department_id: a plain get and
 * a refresh, both reporting a list of UserInfoAllBean through a callback.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

import unnamed.ResponseCallbacks;

public interface CommunityMesEntryDataSource {

    void getUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback);

    void refreshUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<UserInfoAllBean>> callback);

}
