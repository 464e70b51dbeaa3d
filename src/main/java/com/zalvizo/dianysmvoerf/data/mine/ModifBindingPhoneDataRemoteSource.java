/*
 * Sends the phone-rebinding requests to the server over the shared Retrofit setup in ApiConfig:
 * requesting an SMS code, checking that code, and saving the new mobile number. Each method builds
 * its call from ApiService, receives the raw response body as a String, parses it into
 * YiqiFilmListResponse of DetermineBean, and treats either ApiConfig.codeSuccess or
 * ApiConfig.codeOk as success. On success the caller gets a new DetermineBean with only the flag
 * for that step set, not the parsed payload. Otherwise it gets the server code and note, the parse
 * exception, or the transport error.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.TypeReference;

public class ModifBindingPhoneDataRemoteSource implements ModifBindingPhoneDataSource {


    @Override
    public void getModifPhoneMesCode(@NonNull String mobile, @NonNull String type, @NonNull RequestCallback2<DetermineBean> callback) {
        // A new ApiService proxy is created on every call, and the body arrives as a raw String
        // for manual parsing.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).sendSmsSigned(mobile, type), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(s, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {
                    });
                    // The code is compared as a string through String.valueOf, so a numeric code
                    // equal to either configured constant counts as success. Any other code
                    // becomes an error.
                    if (ApiConfig. codeSuccess.equals(String.valueOf(response.getCode())) ||
                            ApiConfig. codeOk.equals(String.valueOf(response.getCode()))) {
                        DetermineBean bean = new DetermineBean();
                        bean.setModifPhoneMes(true);
                        // The caller's onSuccess runs inside the try. If that handler throws, the
                        // exception is caught below and the caller also receives onError.
                        callback.onSuccess(bean);
                    } else {
                        // A server-side refusal has no Throwable. The code and the server's note
                        // go in the code and message slots.
                        callback.onError(null,String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    // A parse failure carries only the exception, with null code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                // Network or HTTP failures from the enqueue are passed on exactly as received.
                callback.onError(e,code,msg);
            }


        });
    }




    @Override
    public void checkModifyPhoneMesCode(@NonNull String mobile, @NonNull String smsCode, @NonNull String type, @NonNull String machineCode, @NonNull String momoToken, @NonNull RequestCallback2<DetermineBean> callback) {
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).checkUserConnect(mobile, smsCode,type, machineCode, momoToken), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(s, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {
                    });
                    if (ApiConfig. codeSuccess.equals(String.valueOf(response.getCode())) ||
                            ApiConfig. codeOk.equals(String.valueOf(response.getCode()))) {
                        DetermineBean bean = new DetermineBean();
                        // Only the check flag is set. The parsed response data is not handed on.
                        bean.setCheckModifPhoneMesCode(true);
                        callback.onSuccess(bean);
                    } else {
                        callback.onError(null,String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e,code,msg);
            }


        });
    }





    @Override
    public void newPhone(@NonNull String mobile, @NonNull String smsCode, @NonNull String type, @NonNull String machineCode, @NonNull RequestCallback2<DetermineBean> callback) {
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).updateUserMobile(mobile, smsCode,  type,machineCode), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    YiqiFilmListResponse<DetermineBean> response = JsonUtils.parseJson(s, new TypeReference<YiqiFilmListResponse<DetermineBean>>() {
                    });
                    if (ApiConfig. codeSuccess.equals(String.valueOf(response.getCode())) ||
                            ApiConfig. codeOk.equals(String.valueOf(response.getCode()))) {
                        DetermineBean bean = new DetermineBean();
                        // Only the new-phone flag is set, matching how
                        // ModifBindingPhoneDataRepository.newPhone reports success.
                        bean.setNewPhone(true);
                        callback.onSuccess(bean);
                    } else {
                        callback.onError(null,String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e,code,msg);
            }


        });
    }
}
