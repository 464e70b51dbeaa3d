/*
 * Fetches one page of the user's coupons through ApiService and records whether that page was the
 * last one. refreshCouponListData parses the text reply and sets isLoadAll by comparing the first
 * data element's list size with the requested count. It then hands that element to the callback,
 * and isLoadAllCouponListData reads the flag back. getCouponListData and loadMoreCouponListData
 * have empty bodies, so their callbacks are never invoked.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CouponListBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.TypeReference;

public class CouponListDataRemoteSource implements CouponListDataSource {
    /**
     * Set to true when a page comes back short, and back to false when a full page arrives.
     */
    private boolean isLoadAll;
    @Override
    public void getCouponListData(@NonNull String userId, @NonNull String token, @NonNull String status, @NonNull String page, @NonNull String count, @NonNull BaseCallback<CouponListBean> callback) {
    }

    @Override
    public void refreshCouponListData(@NonNull String userId, @NonNull String token, @NonNull String status, @NonNull String page, @NonNull String count, @NonNull BaseCallback<CouponListBean> callback) {
        // All five strings go into the request as given. The method returns at once, and the
        // outcome arrives on the callback.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).getMyCoupons(userId,token,status,page,count),new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                parseResponse((String) result);
            }

            public void parseResponse(String message) {
                try {
                    YiqiFilmListResponse<CouponListBean> yqFilmApiResponse = JsonUtils.parseJson(message,new TypeReference< YiqiFilmListResponse<CouponListBean>>(){});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(yqFilmApiResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yqFilmApiResponse.getCode()))) {
                        // count is parsed as an int and compared with the number of items. A
                        // non-numeric value throws and ends up in onError. For example, 5 items
                        // against a count of 10 marks everything as loaded.
                        if (yqFilmApiResponse.getData().get(0).getList().size() < Integer.valueOf(count)) {
                            isLoadAll=true;
                        } else {
                            isLoadAll=false;
                        }
                        // The flag is set before the caller is notified. isLoadAllCouponListData,
                        // called from inside onSuccess, therefore already reflects this page.
                        callback.onSuccess(yqFilmApiResponse.getData().get(0));
                    } else {
                        // When the code is rejected, isLoadAll keeps its previous value.
                        callback.onError(null, String.valueOf(yqFilmApiResponse.getCode()), yqFilmApiResponse.getNote());
                    }
                } catch (Exception e) {
                    // A parse error, an empty data list or a non-numeric count all end up here and
                    // leave isLoadAll as it was.
                    callback.onError(e,  null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }
    @Override
    public void loadMoreCouponListData(@NonNull String userId, @NonNull String token, @NonNull String status, @NonNull String page, @NonNull String count, @NonNull BaseCallback<CouponListBean> callback)  {
    }

    @Override
    public boolean isLoadAllCouponListData() {
        // Returns false until a successful refresh sets it, because a boolean field defaults to
        // false.
        return isLoadAll;
    }

}
