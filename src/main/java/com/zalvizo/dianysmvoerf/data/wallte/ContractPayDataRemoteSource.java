/*
 * Issues three asynchronous requests through the shared ApiConfig.retrofit client and turns each
 * raw string body into a typed result for the caller's RequestCallback2. Each method builds a
 * service proxy, enqueues the call and supplies an anonymous callback. That callback parses the
 * body and treats the response code as success when its string form equals ApiConfig.codeSuccess
 * or ApiConfig.codeOk; otherwise it reports the code and note. Transport failures pass through to
 * the caller untouched, while parse failures arrive as the exception with a null code and message.
 */
package com.zalvizo.dianysmvoerf.data.wallte;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.ContractPayResult;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;
import com.zalvizo.dianysmvoerf.model.YiqiFilmObjectResponse;

import unnamed.ApiConfig;
import unnamed.CommonService;
import unnamed.PaymentService;
import unnamed.UploadFileMapper;
import unnamed.TypeReference;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;

public class ContractPayDataRemoteSource implements ContractPayDataSource {

    @Override
    public void checkContractNumData(@NonNull String channelId, @NonNull String channelScret, @NonNull String contractNo,final @NonNull RequestCallback2<String> callback) {
        // createService is called on every request and the class keeps no fields, so calls share
        // no state here.
        PaymentService apiService = ApiConfig.retrofit.createService(PaymentService.class);
        ApiConfig.retrofit.enqueue(apiService.checkContractNumber(channelId,channelScret,contractNo), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    // Unlike the other two methods, this one parses into the object-shaped
                    // YiqiFilmObjectResponse with UploadFileMapper instead of a list wrapper via
                    // JsonUtils.
                    YiqiFilmObjectResponse response = UploadFileMapper.parseObject(body, YiqiFilmObjectResponse.class);
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))||ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // On success the caller gets the response note, not a data payload; the
                        // note is the whole result of this check.
                        callback.onSuccess(response.getNote());
                    }else{
                        // Server-side rejection: the throwable is null so callers can tell it
                        // apart from a transport or parse failure, and the code is passed as text
                        // with the note as the message.
                        callback.onError(null,String.valueOf(response.getCode()),response.getNote());
                    }
                } catch (Exception e) {
                    // Anything thrown inside the try, including from the caller's own onSuccess,
                    // is reported here with null code and message.
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String errorMsg) {
                // Failures from the network layer are relayed unchanged.
                callback.onError(t, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getContractExplain(@NonNull String channelId, final @NonNull RequestCallback2<GetInfoBean> callback) {
        CommonService apiService = ApiConfig.retrofit.createService(CommonService.class);
        ApiConfig.retrofit.enqueue(apiService.getSettingInfo(channelId), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    YiqiFilmListResponse<GetInfoBean> response = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<GetInfoBean>>() {});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))||ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // Only the first element of the data list is delivered; an empty or null
                        // list throws inside the try and reaches the caller as onError with that
                        // exception.
                        callback.onSuccess(response.getData().get(0));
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

    @Override
    public void getContractPayResult(@NonNull String channelId, @NonNull String payType, @NonNull String erpPayId, final @NonNull RequestCallback2<ContractPayResult> callback) {
        PaymentService apiService = ApiConfig.retrofit.createService(PaymentService.class);
        ApiConfig.retrofit.enqueue(apiService.getTransferInfo(channelId,payType,erpPayId), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    YiqiFilmListResponse<ContractPayResult> response = JsonUtils.parseJson(body, new TypeReference<YiqiFilmListResponse<ContractPayResult>>() {});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))||ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {
                        // Same rule as the explain request: element 0 is the result, and an empty
                        // list turns into onError carrying the exception.
                        callback.onSuccess(response.getData().get(0));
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
