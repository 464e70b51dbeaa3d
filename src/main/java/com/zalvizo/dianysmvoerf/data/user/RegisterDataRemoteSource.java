/*
 * Sends registration, verification-code and client-id binding requests through the shared Retrofit
 * instance in ApiConfig, and turns each JSON reply into a typed callback. Each method enqueues one
 * ApiService call with an anonymous RequestCallback2<String>; only the registration call is
 * wrapped in RsaDecodeCallBack before its parseResponse runs. Registration and verification treat
 * a reply as successful when its code, as a string, equals ApiConfig.codeSuccess or codeOk, while
 * binding requires the literal "0". Otherwise the server code and note go to onError, and any
 * exception goes to onError with null code and message. The class holds no state.
 */
package com.zalvizo.dianysmvoerf.data.user;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.AccountPrefs;
import unnamed.ApiService;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.Logger3;
import unnamed.NetworkCallbacks.RequestCallback2;

public class RegisterDataRemoteSource implements RegisterDataSource {

    /**
     * On success the whole data list is handed to the caller, whereas bindClientId passes on only
     * its first element.
     */
    @Override
    public void getRegister(@NonNull String mobile, @NonNull String password,
                            @NonNull String nickname, @NonNull String invitation_code, @NonNull String real_name,
                            @NonNull String city, @NonNull String verifyCode,
                            @NonNull String clientId, @NonNull final RequestCallback2<List<UserInfoAllBean>> callback) {

        // city and verifyCode are not sent; empty strings go in their place
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).registerRsa(mobile, password,
                nickname, invitation_code, real_name, "", "", clientId), new RsaDecodeCallBack(new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {

                parseResponse(body);
            }

            // A helper on the anonymous callback, not an override, so only onSuccess above reaches
            // it.
            public void parseResponse(String body) {
                try {
                    YiqiFilmListResponse<UserInfoAllBean> responseList = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>() {
                    });
                    // Both sides are compared as strings, so the check works whether getCode
                    // yields a number or text; a code matching neither constant falls to the else
                    // branch.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(responseList.getCode()))
                            || ApiConfig.codeOk.equals(String.valueOf(responseList.getCode()))) {
                        callback.onSuccess(responseList.getData());
                    } else {
                        // A null Throwable with a code marks a server-side rejection, as opposed
                        // to the exception path below, where code and message are null.
                        callback.onError(null, String.valueOf(responseList.getCode()), responseList.getNote());
                    }
                } catch (Exception e) {
                    // callback.onSuccess runs inside this try, so an exception thrown by the
                    // caller's own success handler also lands here, and that caller then sees
                    // onError after onSuccess.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable error, String errorCode, String errorMessage) {
                // Failures raised before parsing are forwarded unchanged.
                callback.onError(error, errorCode, errorMessage);
            }

        }));
    }

    /**
     * The reply's data is never read: success yields a fresh DetermineBean with registerMes set to
     * true, so the caller learns only that the code matched.
     */
    @Override
    public void RegisterMes(@NonNull String mobile, @NonNull String verifyCode, @NonNull final RequestCallback2<DetermineBean> callback) {

        // Unlike getRegister, this callback is not wrapped in RsaDecodeCallBack, so the body is
        // parsed as received.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).sendVerifyCodeSigned(mobile, verifyCode), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {

                parseResponse(body);
            }

            public void parseResponse(String body) {
                try {
                    YiqiFilmListResponse<DetermineBean> responseList = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {
                    });
                    if (ApiConfig.codeSuccess.equals(String.valueOf(responseList.getCode()))
                            || ApiConfig.codeOk.equals(String.valueOf(responseList.getCode()))){
                        DetermineBean determineBean = new DetermineBean();
                        determineBean.setRegisterMes(true);
                        callback.onSuccess(determineBean);
                    } else {
                        callback.onError(null, String.valueOf(responseList.getCode()), responseList.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable error, String errorCode, String errorMessage) {
                callback.onError(error, errorCode, errorMessage);
            }
        });
    }

    @Override
    public void bindClientId(@NonNull String userId, @NonNull final RequestCallback2<String> callback) {
        // Account and token are read from AccountPrefs at call time and sent along with userId.
        String account = AccountPrefs.getAccount();
        String token = AccountPrefs.getToken();
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).bindClientId(account, token, userId), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                // Logs the raw body before parsing.
                Logger3.debug(body);
                parseResponse(body);
            }

            public void parseResponse(String body) {
                try {
                    YqFilmApiResponse<String> responseData = JsonUtils.parseJson(body, new TypeReference<YqFilmApiResponse<String>>(){});
                    // The code is compared as text with the literal "0" rather than with the
                    // ApiConfig constants. A null data list goes to onError with the server code;
                    // a non-null but empty list makes get(0) throw, which the catch below reports
                    // as onError(e, null, null).
                    if ("0".equals(responseData.getCode()) && responseData.getData()!=null) {
                        callback.onSuccess(responseData.getData().get(0));
                    } else {
                        callback.onError(null, responseData.getCode(), responseData.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable error, String errorCode, String errorMessage) {
                callback.onError(error, errorCode, errorMessage);
            }
        });
    }
}
