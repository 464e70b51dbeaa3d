/*
 * Contract for fetching a page of bill records, with the result delivered to a RequestCallback2
 * holding a List of WallteBillBean.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.WallteBillBean;

import java.util.List;

import unnamed.NetworkCallbacks;

/**
 * Implemented by both the remote source and the repository, which lets the repository stand in
 * front of the remote one.
 */
public interface WallteBillDataSource {

    /**
     * 获取账单记录
     */
    void getWallteBill(@NonNull String userId,
                       @NonNull String token,
                       @NonNull int limit,
                       @NonNull String page,
                       @NonNull NetworkCallbacks.RequestCallback2<List<WallteBillBean>> callback);

   }
