/*
 * Contract for paged commonweal lists. Get, refresh and load-more take the same type, page and
 * isAndroid strings and deliver a LoveComMoreBean list through BaseCallback.
 * isLoadAllCommonwealMoreData reports whether no further page is expected.
 */
package com.zalvizo.dianysmvoerf.data.commonweal;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.LoveComMoreBean;

import java.util.List;

import unnamed.ResponseCallbacks.BaseCallback;

public interface CommonwealMoreDataSource {
    void getCommonwealMoreData(@NonNull String type, @NonNull String page, @NonNull String isAndroid, @NonNull BaseCallback<List<LoveComMoreBean>> callback);

    void refreshCommonwealMoreData(@NonNull String type, @NonNull String page, @NonNull String isAndroid, @NonNull BaseCallback<List<LoveComMoreBean>> callback);

    void loadMoreCommonwealMoreData(@NonNull String type, @NonNull String page, @NonNull String isAndroid, @NonNull BaseCallback<List<LoveComMoreBean>> callback);

    boolean isLoadAllCommonwealMoreData();

}
