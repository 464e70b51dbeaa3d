/*
 * Fetches the notice list for a type from the network and turns the raw reply text into a list for
 * the callback. refreshNoticeMore sends getNotices(type), parses the reply into the response
 * wrapper and accepts it only when the code matches codeSuccess or codeOk. Transport errors,
 * rejected codes and parse failures each reach callback.onError with a different argument shape.
 */
package com.zalvizo.dianysmvoerf.data.modular;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.NoticeMoreBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.NewsService;
import unnamed.TypeReference;

import static unnamed.ApiConfig.codeOk;
import static unnamed.ApiConfig.codeSuccess;
import static unnamed.ApiConfig.retrofit;

public class NoticeMoreDataRemoteSource implements NoticeMoreDataSource {

    @Override
    public void getNoticeMore(@NonNull String type, @NonNull RequestCallback2<List<NoticeMoreBean>> callback) {
        //不用
    }

    @Override
    public void refreshNoticeMore(@NonNull String type, @NonNull final RequestCallback2<List<NoticeMoreBean>> callback) {
        NewsService newsService = retrofit.create(NewsService.class);

        retrofit.request(newsService.getNotices(type), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            public void handleSuccess(String data) {
                try {
                    // Any exception from here on lands in the catch below and is reported as
                    // onError(e, null, null). This includes a null response and an exception
                    // thrown by the caller's onSuccess.
                    YiqiFilmListResponse<NoticeMoreBean> response = JsonUtils.parseJson(data, new TypeReference<YiqiFilmListResponse<NoticeMoreBean>>() {
                    });

                    //code 不是成功码就走错误
                    if (codeSuccess.equals(String.valueOf(response.getCode()))
                            || codeOk.equals(String.valueOf(response.getCode()))) {

                        callback.onSuccess(response.getData());

                    } else {

                        // A rejected code is reported with no throwable, the code as text and the
                        // server's note as the message.
                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());

                    }

                } catch (Exception e) {

                    callback.onError(e, null, null);

                }

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                callback.onError(throwable, code, msg);
            }
        });
    }

}
