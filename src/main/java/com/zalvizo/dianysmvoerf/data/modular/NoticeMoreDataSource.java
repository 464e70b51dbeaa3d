/*
 * Contract for fetching notices of a type; get and refresh share one signature, and results arrive
 * only through the callback.
 */
package com.zalvizo.dianysmvoerf.data.modular;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.NoticeMoreBean;

import java.util.List;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface NoticeMoreDataSource {

    void getNoticeMore(@NonNull String type, @NonNull RequestCallback2<List<NoticeMoreBean>> callback);

    void refreshNoticeMore(@NonNull String type, @NonNull RequestCallback2<List<NoticeMoreBean>> callback);


}
