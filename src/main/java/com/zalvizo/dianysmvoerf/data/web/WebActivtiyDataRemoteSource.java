/*
 * Requests payment parameters from PaymentService.getFormatArgsRsa and routes each reply through
 * RsaDecodeCallBack before parsing. The Alipay and Weixin variants call the same endpoint with the
 * same totalFee and subject and differ only in how the reply is parsed and what the caller
 * receives. The Alipay variant returns the reply text itself, while the Weixin variant returns the
 * first parsed PayParameterBean.
 */
package com.zalvizo.dianysmvoerf.data.web;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.model.PayParameterAlipay;
import com.zalvizo.dianysmvoerf.model.PayParameterBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks;
import unnamed.PaymentService;
import unnamed.TypeReference;

public class WebActivtiyDataRemoteSource implements WebActivtiyDataSource {

    @Override
    public void getPayParameterAlipay(@NonNull String totalFee,
                                                                              @NonNull String subject,
                                                                              @NonNull NetworkCallbacks.RequestCallback2<String> callback){

        // The inner callback sits inside RsaDecodeCallBack, so onSuccess sees that wrapper's
        // output.
        ApiConfig.retrofit
                .request(
                        ApiConfig.retrofit.create(PaymentService.class).getFormatArgsRsa(totalFee,subject),
                        new RsaDecodeCallBack(new NetworkCallbacks.RequestCallback2 () {
                            @Override
                            public void onSuccess(Object t) {
                                // The String cast runs before the try in parseAlipayResponse and
                                // is outside its catch.
                                parseAlipayResponse((String) t);
                            }

                            public void parseAlipayResponse(String result) {
                                try {
                                    // The PayParameterAlipay object is used only to read the code
                                    // and the note.
                                    PayParameterAlipay response = JsonUtils.parseJson(result, PayParameterAlipay.class);
                                    // Either success constant counts after converting the code
                                    // with String.valueOf.
                                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                                            || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                                        // The whole result string is returned rather than a parsed
                                        // field, so the caller gets the full JSON text.
                                        callback.onSuccess(result);
                                    } else {
                                        // Server-side failure reaches the caller with a null
                                        // throwable, the code text and the note.
                                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                                    }
                                } catch (Exception e) {
                                    // Parse failures carry only the exception, with null code and
                                    // message.
                                    callback.onError(e, null, null);
                                }
                            }

                            @Override
                            public void onError(Throwable e, String code, String message) {
                                // Errors from the request or the wrapper are relayed unchanged.
                                callback.onError(e, code, message);
                            }
                        }));
    }

    @Override
    public void getPayParameterWeixin(@NonNull String totalFee,
                                      @NonNull String subject,
                                      @NonNull NetworkCallbacks.RequestCallback2<PayParameterBean> callback){

        // Same endpoint and arguments as getPayParameterAlipay; only the parsing below differs.
        ApiConfig.retrofit
                .request(
                        ApiConfig.retrofit.create(PaymentService.class).getFormatArgsRsa(totalFee,subject),
                        new RsaDecodeCallBack(new NetworkCallbacks.RequestCallback2 () {
                            @Override
                            public void onSuccess(Object t) {
                                parseWeixinResponse((String) t);
                            }

                            public void parseWeixinResponse(String result) {
                                try {
                                    // Here the reply is read as a list response carrying
                                    // PayParameterBean items.
                                    YiqiFilmListResponse<PayParameterBean> response = JsonUtils.parseJson(
                                            result, new TypeReference<YiqiFilmListResponse<PayParameterBean>>() {
                                            });
                                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                                            || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                                        // Only the first bean is delivered. An empty list makes
                                        // get(0) throw, and that is reported through the catch as
                                        // onError(e, null, null).
                                        callback.onSuccess(response.getData().get(0));
                                    } else {
                                        // A non-success code produces onError with no throwable.
                                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                                    }
                                } catch (Exception e) {
                                    callback.onError(e, null, null);
                                }
                            }

                            @Override
                            public void onError(Throwable e, String code, String message) {
                                // Transport and wrapper errors pass straight through.
                                callback.onError(e, code, message);
                            }
                        }));
    }
}
