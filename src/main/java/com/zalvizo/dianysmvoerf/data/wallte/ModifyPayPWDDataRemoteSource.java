/*
 * Submits a payment-password change through ApiConfig.retrofit and reports success as a
 * DetermineBean flagged for modification. The body is parsed as a list-shaped response and
 * accepted when its code matches ApiConfig.codeSuccess or ApiConfig.codeOk; any other code, and
 * any exception, becomes onError.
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

public class ModifyPayPWDDataRemoteSource implements ModifyPayPWDDataSource {

    @Override
    public void payPWD(@NonNull String userId, @NonNull String userName, @NonNull String payPwd, @NonNull String sourcePwd, String imgBefore, String imgAfter, String imgNegative, String imgPositive, @NonNull String authonPwd, @NonNull final RequestCallback2<DetermineBean> callback) {
        ApiService apiService = ApiConfig.retrofit.createService(ApiService.class);
        // Uses the same updatePayPassword endpoint as ForgetPayPWDDataRemoteSource.payPWD; here
        // the fourth and ninth slots carry sourcePwd and authonPwd.
        ApiConfig.retrofit.enqueue(apiService.updatePayPassword(userId,userName,payPwd,sourcePwd,imgBefore,imgAfter,imgNegative,imgPositive,authonPwd), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        DetermineBean bean = new DetermineBean();
                        // Only the modify flag distinguishes this result from the
                        // forgotten-password one; response data is not copied.
                        bean.setModifPaypwd(true);
                        callback.onSuccess(bean);
                    }else{
                        callback.onError(null,String.valueOf(response.getCode()),response.getNote());
                    }
                } catch (Exception e) {
                    // Null code and message mark a local failure, as opposed to a server code from
                    // the branch above.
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
