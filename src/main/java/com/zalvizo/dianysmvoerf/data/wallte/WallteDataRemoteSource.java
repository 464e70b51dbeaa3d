/*
 * Makes two wallet calls through ApiService. getUserInfoAll requests user info with getUserInfoRsa
 * and routes the reply through RsaDecodeCallBack before parsing. payPWD sends the pay-password
 * change fields through updatePayPassword. Both parse the body as a YiqiFilmListResponse, accept
 * either of two success codes, report server failures with code and note, and report parse
 * failures with only the exception.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks;
import unnamed.TypeReference;

public class WallteDataRemoteSource implements WallteDataSource {

    /**
     * 获取钱包双联机数据
     */
    @Override
    public void getUserInfoAll(@NonNull String userId,
                               @NonNull String token,
                               @NonNull String userTxtId,
                               @NonNull NetworkCallbacks.RequestCallback2<UserInfoAllBean> callback) {

        // The inner callback is wrapped in RsaDecodeCallBack, so onSuccess below receives what
        // that wrapper forwards, not the reply as ApiConfig.retrofit.request delivers it.
        ApiConfig.retrofit
                .request(
                        ApiConfig.retrofit.create(ApiService.class).getUserInfoRsa(userId,token),
                        new RsaDecodeCallBack(new NetworkCallbacks.RequestCallback2() {
                            @Override
                            public void onSuccess(Object t) {
                                // Casting to String happens before the try block, so it is not
                                // covered by its catch.
                                parseUserInfoResponse((String) t);
                            }

                            public void parseUserInfoResponse(String result) {
                                try {
                                    YiqiFilmListResponse<UserInfoAllBean> response = JsonUtils.parseJson(
                                            result, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>() {
                                            });
                                    // Either success constant is accepted after converting the
                                    // code to a string.
                                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                                            || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                                        // Only the first element of the data list is returned. If
                                        // the list is empty, get(0) throws, and the catch below
                                        // reports it as onError(e, null, null).
                                        callback.onSuccess(response.getData().get(0));
                                    } else {
                                        // Server-side failure: no throwable, just the code text
                                        // and the note.
                                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                                    }
                                } catch (Exception e) {
                                    // Covers parse errors and the empty-list case above alike.
                                    callback.onError(e, null, null);
                                }
                            }

                            @Override
                            public void onError(Throwable e, String code, String message) {
                                // Errors from the request or from RsaDecodeCallBack are relayed as
                                // received.
                                callback.onError(e, code, message);
                            }
                        }));
    }

    /** 修改支付密码*/
    @Override
    public void payPWD(@NonNull String userId,
                       @NonNull String token,
                       @NonNull String paypwd,
                       @NonNull String newpwd,
                       String oldpwd,
                       String mobile,
                       String smsCode,
                       String bankCardType,
                       @NonNull String extractBank,
                       @NonNull NetworkCallbacks.RequestCallback2<DetermineBean> callback){

        // oldpwd, mobile, smsCode and bankCardType carry no @NonNull and are passed to
        // updatePayPassword as given, including null.
        ApiConfig.retrofit
                .request(
                        ApiConfig.retrofit.create(ApiService.class).
                                updatePayPassword(userId, token, paypwd, newpwd, oldpwd,
                                        mobile, smsCode, bankCardType, extractBank),
                        new NetworkCallbacks.RequestCallback2() {
                            // Unlike getUserInfoAll, this reply is not wrapped in
                            // RsaDecodeCallBack and is parsed directly.
                            @Override
                            public void onSuccess(Object t) {
                                parsePayPwdResponse((String) t);
                            }

                            public void parsePayPwdResponse(String result) {
                                try {
                                    // The payload type is never read here; only the code and note
                                    // of the parsed response are used.
                                    YiqiFilmListResponse<UserInfoAllBean> response = JsonUtils.parseJson(
                                            result, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>() {
                                            });
                                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                                            || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                                        // Success is reported as a new DetermineBean with
                                        // setPaypwdOk(true), so the caller learns only that the
                                        // change succeeded and gets no server data.
                                        DetermineBean determineBean = new DetermineBean();
                                        determineBean.setSetPaypwdOk(true);
                                        callback.onSuccess(determineBean);
                                    } else {
                                        // A non-success code reaches the caller with a null
                                        // throwable plus the code and note.
                                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                                    }
                                } catch (Exception e) {
                                    // Parse failures carry only the exception.
                                    callback.onError(e, null, null);
                                }
                            }

                            @Override
                            public void onError(Throwable e, String code, String message) {
                                // Transport errors are relayed unchanged.
                                callback.onError(e, code, message);
                            }
                        });
    }
}
