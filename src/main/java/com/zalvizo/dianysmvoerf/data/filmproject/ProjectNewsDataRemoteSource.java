package com.zalvizo.dianysmvoerf.data.filmproject;

import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.Logger2;
import unnamed.NewsService;
import unnamed.Nullable;
import unnamed.JsonUtils;
import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.TypeReference;

/**
 * Remote source for project news. Only the refresh call sends a request. It also records whether
 * the last page it received was a short one.
 */
public class ProjectNewsDataRemoteSource implements ProjectNewsDataSource {

    /**
     * Set to true when a refreshed page comes back shorter than the threshold for its page size,
     * and back to false when it does not. It is read through isLoadAllFilmprojectNewsData.
     */
    private boolean isLoadAll;


    @Override
    public void getFilmprojectNewsData(@Nullable String nid, @Nullable String type, @Nullable String currentpage,
                                       @Nullable String pagesize, @Nullable String sign, @Nullable String tsmp,
                                       @Nullable BaseCallback<ProjectNewsBean> callback) {

    }

    @Override
    public void refreshFilmprojectNewsData(@Nullable String nid, @Nullable String type, @Nullable String currentpage,
                                           @Nullable String pagesize, @Nullable String sign, @Nullable String tsmp,
                                           @Nullable BaseCallback<ProjectNewsBean> callback) {
        // The raw response body is parsed here, not by the HTTP layer, so parse failures and
        // server error codes both reach the callback's onError.
        ApiConfig.retrofit.execute(ApiConfig.retrofit.create(NewsService.class).getProjectNewsByFid(nid, type, currentpage, pagesize, sign, tsmp), new BaseCallback<String>() {

            @Override
            public void onSuccess(String responseBody) {

                try {
                    // The anonymous TypeReference subclass keeps the generic type, so the JSON is
                    // parsed as a list response of ProjectNewsBean.
                    YiqiFilmListResponse<ProjectNewsBean> response =
                            JsonUtils.parseJson(responseBody, new TypeReference<YiqiFilmListResponse<ProjectNewsBean>>() {
                            });

                    // The response code is compared as a string with ApiConfig.codeSuccess. Any
                    // other code is passed on as an error, with the server's note as the message.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))) {
                        Logger2.debug((Object) ("refreshFilmprojectNewsData-CommonCallback-onSuccess" + response.getData().get(0)));

                        //a short page means everything has been loaded
                        // When pagesize is "1", fewer than 3 items marks the list as fully loaded.
                        // For any other pagesize the threshold is 5. For example, pagesize "10"
                        // with 4 items sets the flag, and with 5 clears it.
                        isLoadAll = response.getData().get(0).getList().size() < (pagesize.equals(String.valueOf(1)) ? 3 : 5);
                        // Only the first element of the data list is passed on. An empty data list
                        // throws, and the catch below reports it through onError.
                        callback.onSuccess(response.getData().get(0));

                    } else {
                        callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                    }
                } catch (Exception e) {
                    // Any exception from parsing or reading the response arrives here with no
                    // error code or message.
                    callback.onError(e, null, null);
                }

            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMessage) {
                callback.onError(throwable, errorCode, errorMessage);
            }
        });
    }

    @Override
    public void loadMoreFilmprojectNewsData(@Nullable String nid, @Nullable String type, @Nullable String currentpage,
                                            @Nullable String pagesize, @Nullable String sign, @Nullable String tsmp,
                                            @Nullable BaseCallback<ProjectNewsBean> callback) {

    }

    @Override
    public boolean isLoadAllFilmprojectNewsData() {
        return isLoadAll;
    }
}
