/*
 * Shared front for notice lists: both get and refresh go to the remote source. Each successful
 * reply replaces the contents of one list kept here, and that list is then handed to the caller;
 * errors pass through unchanged. init must be called before any request, because the source field
 * starts null.
 */
package com.zalvizo.dianysmvoerf.data.modular;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.NoticeMoreBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkCallbacks.RequestCallback2;

public class NoticeMoreDataRepository implements NoticeMoreDataSource {

    private NoticeMoreDataRemoteSource noticeMoreDataRemoteSource;
    private static NoticeMoreDataRepository instance = null;

    private long refreshTime = 2000;
    private long lastRereshTime = 0;

    /**
     * This list is reused across requests, since every success clears and refills the same object.
     * A list a caller received earlier therefore changes when a later reply arrives.
     */
    private List<NoticeMoreBean> noticeMoreBeanList = new ArrayList<>();


    public static NoticeMoreDataRepository getInstance() {
        if (instance == null) {
            synchronized (NoticeMoreDataRepository.class) {
                if (instance == null) {
                    instance = new NoticeMoreDataRepository();
                }
            }
        }

        return instance;
    }

    public void init(@NonNull NoticeMoreDataRemoteSource noticeMoreDataRemoteSource) {
        this.noticeMoreDataRemoteSource = noticeMoreDataRemoteSource;
    }

    @Override
    public void getNoticeMore(@NonNull String type, @NonNull final RequestCallback2<List<NoticeMoreBean>> callback) {
        // There is no cached path here, so every get triggers a fresh network request.
        refreshNoticeMore(type, callback);
    }

    @Override
    public void refreshNoticeMore(@NonNull String type, @NonNull final RequestCallback2<List<NoticeMoreBean>> callback) {

        noticeMoreDataRemoteSource.refreshNoticeMore(type, new RequestCallback2<List<NoticeMoreBean>>() {
            @Override
            public void onSuccess(List<NoticeMoreBean> data) {
                handleSuccess(data);
            }

            public void handleSuccess(List<NoticeMoreBean> data) {

                // If data is null, addAll throws. Because this runs inside the remote source's try
                // block, that exception reaches the caller as onError(e, null, null).
                noticeMoreBeanList.clear();
                noticeMoreBeanList.addAll(data);
                callback.onSuccess(noticeMoreBeanList);

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });
    }


}
