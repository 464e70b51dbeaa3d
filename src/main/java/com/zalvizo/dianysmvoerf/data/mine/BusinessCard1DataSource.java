/*
 * Declares two lookups keyed by id, company_id and department_id, each delivering a single record
 * through a callback: user info and a code image.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.BusinessCode1Bean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.ResponseCallbacks;

public interface BusinessCard1DataSource {

    void getUserInfoAll(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<UserInfoAllBean> callback);

    void getCodeimg(@NonNull String id, @NonNull String company_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<BusinessCode1Bean> callback);

}
