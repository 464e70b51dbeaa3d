/*
 * Sends the updateUserCode request with four strings and reports the outcome as a DetermineBean.
 * The text reply is parsed, but only its code is checked. When the code is accepted, a new bean
 * marked with setModifCode(true) is returned; when it is not, the code and note come back as an
 * error.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.TypeReference;

public class InvitationManageDataRemoteSource implements InvitationManageDataSource {
    @Override
    public void modifCode(@NonNull String userId, @NonNull String token, @NonNull String oldCode, @NonNull String userLookCode, @NonNull BaseCallback<DetermineBean> callback) {
        // The request is enqueued asynchronously, and the callback is notified later.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(ApiService.class).updateUserCode(userId,token,oldCode,userLookCode),new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                parseResponse((String) result);
            }

            public void parseResponse(String message) {
                try {
                    YiqiFilmListResponse<DetermineBean> yqFilmApiResponse = JsonUtils.parseJson(message,new TypeReference< YiqiFilmListResponse<DetermineBean>>(){});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(yqFilmApiResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yqFilmApiResponse.getCode()))) {
                        // The data in the reply is ignored and the result is built here. The
                        // caller therefore learns only that the code was accepted.
                        DetermineBean determineBean = new DetermineBean();
                        determineBean.setModifCode(true);
                        callback.onSuccess(determineBean);
                    } else {
                        // A rejected reply is reported with no throwable, the code as text, and
                        // the server note as the message.
                        callback.onError(null, String.valueOf(yqFilmApiResponse.getCode()), yqFilmApiResponse.getNote());
                    }
                } catch (Exception e) {
                    // Parse failures report the exception with a null code and message.
                    callback.onError(e,  null, null);
                }
            }

            @Override
            public void onError(Throwable t, String errorCode, String message) {
                callback.onError(t, errorCode, message);
            }
        });
    }

}
