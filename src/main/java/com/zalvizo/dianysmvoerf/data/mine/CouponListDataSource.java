package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CouponListBean;

import unnamed.ResponseCallbacks.BaseCallback;

/**
 * Coupon list operations, all taking string parameters. isLoadAllCouponListData reports whether
 * the last page has been reached.
 */
public interface CouponListDataSource {
    void getCouponListData(@NonNull String userId, @NonNull String token, @NonNull String status, @NonNull String page, @NonNull String count, @NonNull BaseCallback<CouponListBean> callback);
    void refreshCouponListData(@NonNull String userId, @NonNull String token, @NonNull String status, @NonNull String page, @NonNull String count, @NonNull BaseCallback<CouponListBean> callback);
    void loadMoreCouponListData(@NonNull String userId, @NonNull String token, @NonNull String status, @NonNull String page, @NonNull String count, @NonNull BaseCallback<CouponListBean> callback) ;
    /**
     * Reflects the state after earlier refreshes; it triggers no request.
     */
    boolean isLoadAllCouponListData();
}
