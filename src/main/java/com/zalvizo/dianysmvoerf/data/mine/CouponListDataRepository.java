/*
 * Singleton repository that pages the coupon list through CouponListDataRemoteSource and keeps
 * every page it receives in an in-memory list. getCouponListData delegates to
 * refreshCouponListData, which resets the cache when page is "1" and records the refresh time.
 * loadMoreCouponListData appends without resetting. Both paths use the remote source's refresh
 * request, and the load-all flag is read from the remote source rather than kept here. init must
 * run first, because every call goes through the remote source field.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import com.zalvizo.dianysmvoerf.model.CouponListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateNow;
import unnamed.NotNullParam;
import unnamed.ResponseCallbacks.BaseCallback;

public class CouponListDataRepository implements CouponListDataSource {

    private CouponListDataRemoteSource mCouponListDataRemoteSource;

    /**
     * Holds one CouponListBean per page received, in the order the replies arrive, which can
     * differ from the order the requests were sent.
     */
    private List<CouponListBean> mCouponListCache=new ArrayList<>();
    private long refreshTime = 3000;
    private long lastRereshTime = 0;

    private static CouponListDataRepository instance;

    /**
     * Creates the instance on first use, and the second null check runs under the class lock.
     */
    public static CouponListDataRepository getInstance() {
        if (instance == null) {
            synchronized (CouponListDataRepository.class){
                if (instance == null) {
                    instance = new CouponListDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NotNullParam CouponListDataRemoteSource mCouponListDataRemoteSource) {
        this.mCouponListDataRemoteSource = mCouponListDataRemoteSource;
    }

    @Override
    public void getCouponListData(@NotNullParam String userId, @NotNullParam String token, @NotNullParam String status, @NotNullParam String page, @NotNullParam String count, @NotNullParam BaseCallback<CouponListBean> callback) {
        // There is no cache check here, so every call reaches the network.
        refreshCouponListData(userId,token,status,page,count,callback);
    }

    @Override
    public void refreshCouponListData(@NotNullParam String userId, @NotNullParam String token, @NotNullParam String status, @NotNullParam String page, @NotNullParam String count, @NotNullParam BaseCallback<CouponListBean> callback) {
        mCouponListDataRemoteSource.refreshCouponListData(userId,token,status,page,count,new BaseCallback<CouponListBean>(){
            @Override
            public void onSuccess(CouponListBean result) {
                handleResult(result);
            }
            public void handleResult(CouponListBean couponListBean) {
                // A page of "1" clears the cache before the new page is added. Any other
                // value appends to it.
                if (page.equals("1")) {
                    mCouponListCache.clear();
                }
                mCouponListCache.add(couponListBean);
                // The time is stamped only on this refresh path, after the cache update and before
                // the caller is notified.
                lastRereshTime = DateNow.currentMillis();

                callback.onSuccess(couponListBean);
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t,errorCode,message);
            }
        });
    }

    @Override
    public void loadMoreCouponListData(@NotNullParam String userId, @NotNullParam String token, @NotNullParam String status, @NotNullParam String page, @NotNullParam String count, @NotNullParam BaseCallback<CouponListBean> callback){
        // Uses the remote source's refresh request with the given page, so the remote load-all
        // flag is updated exactly as it is for a refresh.
        mCouponListDataRemoteSource.refreshCouponListData(userId,token,status,page,count,new BaseCallback<CouponListBean>(){

            @Override
            public void onSuccess(CouponListBean result) {
                handleResult(result);
            }

            public void handleResult(CouponListBean couponListBean) {
                // Appends whatever the page value is, never clears the cache, and leaves
                // lastRereshTime untouched.
                mCouponListCache.add(couponListBean);
                callback.onSuccess(couponListBean);
            }
            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t,errorCode,message);
            }
        });
    }
    @Override
    public boolean isLoadAllCouponListData() {
        // Reflects the most recent accepted reply from either the refresh path or the load-more
        // path, because both go through the same remote request.
        return mCouponListDataRemoteSource.isLoadAllCouponListData();
    }
}
