/*
 * Sends the two network requests of a forgotten-payment-password flow through ApiConfig.retrofit:
 * one asks for an SMS code, the other submits the new password with its supporting values. Both
 * parse the body as a list-shaped response and accept either ApiConfig.codeSuccess or
 * ApiConfig.codeOk. On success each hands back a fresh DetermineBean with one flag set naming the
 * operation, and the response data itself is not passed on.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;

public class ForgetPayPWDDataRemoteSource implements ForgetPayPWDDataSource {

    @Override
    public void payPWD(@NonNull String userId, @NonNull String userName, @NonNull String payPwd, @NonNull String optPwd, String imgBefore, String imgAfter, String imgNegative, String imgPositive, @NonNull String safetyCode, @NonNull final RequestCallback2<DetermineBean> callback) {
        ApiService apiService = ApiConfig.retrofit.createService(ApiService.class);
        // Arguments go to updatePayPassword in declared order, with optPwd and safetyCode in the
        // slots that ModifyPayPWDDataRemoteSource fills with sourcePwd and authonPwd; the four
        // image values are not marked @NonNull.
        ApiConfig.retrofit.enqueue(apiService.updatePayPassword(userId,userName,payPwd,optPwd,imgBefore,imgAfter,imgNegative,imgPositive,safetyCode), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // The result is built locally instead of taken from response data, so a
                        // success with empty data still succeeds.
                        DetermineBean bean = new DetermineBean();
                        bean.setForgetPayPWD(true);
                        callback.onSuccess(bean);
                    }else{
                        // A non-success code reaches the caller with a null throwable, the code as
                        // text and the note as the message.
                        callback.onError(null,String.valueOf(response.getCode()),response.getNote());
                    }
                } catch (Exception e) {
                    // Parse errors and anything thrown by the caller's onSuccess land here with
                    // null code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void payPWDMes(@NonNull String userId, @NonNull String mobile, @NonNull final RequestCallback2<DetermineBean> callback) {
        ApiService apiService = ApiConfig.retrofit.createService(ApiService.class);
        ApiConfig.retrofit.enqueue(apiService.sendSmsSigned(userId,mobile), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        DetermineBean bean = new DetermineBean();
                        // A different flag from payPWD marks that this result came from the SMS
                        // request.
                        bean.setForgetPayPWDMes(true);
                        callback.onSuccess(bean);
                    }else{
                        callback.onError(null,String.valueOf(response.getCode()),response.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

}
