/*
 * Contract for loading commonweal home data for a type and refresh flag, delivered asynchronously
 * through a BaseCallback.
 */
package com.zalvizo.dianysmvoerf.data.commonweal;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;

import unnamed.ResponseCallbacks.BaseCallback;

public interface CommonwealDataSource {
    void getCommonwealData(@NonNull String type, @NonNull String refreshFlag, @NonNull BaseCallback<CommonwealHomeBean> callback);
}
