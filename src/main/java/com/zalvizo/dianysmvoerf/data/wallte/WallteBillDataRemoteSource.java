/*
 * Fetches one page of bill records from ApiService.getUserCashflowList and parses the JSON text
 * into a YiqiFilmListResponse of WallteBillBean. The resulting list goes to the caller's callback.
 * There are three failure paths: a non-success server code, a local parse exception, and a
 * transport error. They reach the same onError and can be told apart by which arguments are null.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.WallteBillBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks;
import unnamed.TypeReference;

/**
 * Talks to the network directly, and WallteBillDataRepository delegates to it.
 */
public class WallteBillDataRemoteSource implements WallteBillDataSource {

    /** 获取账单记录*/
    @Override
    public void getWallteBill(@NonNull String userId,
                              @NonNull String token,
                              @NonNull int limit,
                              @NonNull String page,
                              @NonNull NetworkCallbacks.RequestCallback2<List<WallteBillBean>> callback){

        ApiConfig.retrofit
                .request(ApiConfig.retrofit.create(ApiService.class).getUserCashflowList(
                        userId, token, limit, page),
                        new NetworkCallbacks.RequestCallback2() {
                            @Override
                            public void onSuccess(Object t) {
                                // The body is cast to String here, before the try in
                                // parseBillResponse, so a body of another type throws outside that
                                // catch.
                                parseBillResponse((String) t);
                            }

                            public void parseBillResponse(String result) {
                                try {
                                    YiqiFilmListResponse<WallteBillBean> response = JsonUtils.parseJson(
                                            result, new TypeReference<YiqiFilmListResponse<WallteBillBean>>() {
                                            });
                                    // String.valueOf lets a numeric or textual code be compared
                                    // with the string constants, and either of the two constants
                                    // counts as success.
                                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))
                                            || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                                        // The whole data list is passed on as parsed, so an empty
                                        // page arrives as whatever getData returns rather than as
                                        // an error.
                                        callback.onSuccess(response.getData());
                                    } else {
                                        // Server-reported failure: the throwable is null, and the
                                        // code and note carry the reason.
                                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                                    }
                                } catch (Exception e) {
                                    // Parse failure: only the exception is set, and code and
                                    // message are null, which callers can use to tell it apart
                                    // from a server error.
                                    callback.onError(e, null, null);
                                }
                            }

                            @Override
                            public void onError(Throwable e, String code, String message) {
                                // Transport-level errors are relayed unchanged.
                                callback.onError(e, code, message);
                            }
                        });
    }

}
