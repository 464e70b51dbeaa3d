/*
 * Loads a page of project news from the network and tracks whether the last page has been reached.
 * refreshFilmprojectNewsData enqueues the news query and parses the JSON envelope. On the success
 * code it delivers the first data element and updates isLoadAll from the length of that element's
 * list. isLoadAllFilmprojectNewsData reads the flag, which stays false until a response sets it.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.JsonUtils;
import unnamed.Logger2;
import unnamed.NetworkCallbacks;
import unnamed.NewsService;
import unnamed.NotNull;
import unnamed.TypeReference;

/**
 * Remote source for project news. isLoadAll is set from each first-page response and set true
 * once a later short page arrives.
 */
public class FilmprojectNewsDataRemoteSource implements FilmprojectNewsDataSource {
    /**
     * Shared by every request on this instance; overlapping responses overwrite it in the order
     * they arrive.
     */
    private boolean isLoadAll;

    @Override
    public void getFilmprojectNewsData(@NotNull String fid, @NotNull String type, @NotNull String channel, @NotNull String page, @NotNull String keyword, @NotNull String order, @NotNull NetworkCallbacks.RequestCallback2<ProjectNewsBean> callback) {

    }

    @Override
    public void refreshFilmprojectNewsData(@NotNull String fid, @NotNull String type, @NotNull String channel,
                                           @NotNull final String page, @NotNull String keyword, @NotNull String order,
                                           @NotNull final NetworkCallbacks.RequestCallback2<ProjectNewsBean> callback) {
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(NewsService.class).getProjectNews(fid, type, channel, page, keyword, order)
                , new NetworkCallbacks.RequestCallback2() {
                    @Override
                    public void onSuccess(Object obj) {
                        parseResponse((String) obj);
                    }

                    @Override
                    public void onError(Throwable e, String errCode, String errMsg) {
                        callback.onError(e, errCode, errMsg);
                    }

                    public void parseResponse(String obj) {
                        try {
                            YiqiFilmListResponse<ProjectNewsBean> response = JsonUtils.parseJson(obj, new TypeReference<YiqiFilmListResponse<ProjectNewsBean>>() {
                            });
                            // Only codeSuccess is accepted here, unlike the film sources, which
                            // also take codeOk. Any other code becomes an error with a null
                            // Throwable.
                            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode()))) {
                                // The get(0) in this log line already throws on an empty data
                                // list, so such a reply reaches the catch as an error before any
                                // flag update.
                                Logger2.log("refreshFilmprojectNewsData-CommonCallback-onSuccess" + response.getData().get(0));

                                // Page "1" uses a threshold of 3. A first page with 2 items sets
                                // the flag true and one with 3 sets it false, so a new first page
                                // can reopen paging.
                                if (page.equals("1")) {
                                    isLoadAll = response.getData().get(0).getList().size() < 3;
                                }

                                // Later pages use a threshold of 5 and can only set the flag true.
                                // With 4 items paging ends; with 5 or more the value from earlier
                                // responses stays.
                                if (!page.equals("1")) {
                                    if (response.getData().get(0).getList().size() < 5) {
                                        isLoadAll = true;
                                    }
                                }

                                // The caller gets the first data element as a whole, not just its
                                // inner list.
                                callback.onSuccess(response.getData().get(0));
                            } else {
                                callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                            }
                        } catch (Exception e) {
                            // Parse failures and other exceptions here arrive as an error with a
                            // null code and message. This includes an exception from the caller's
                            // onSuccess.
                            callback.onError(e, null, null);
                        }
                    }
                });
    }

    @Override
    public void loadMoreFilmprojectNewsData(@NotNull String fid, @NotNull String type, @NotNull String channel, @NotNull String page, @NotNull String keyword, @NotNull String order, @NotNull NetworkCallbacks.RequestCallback2<ProjectNewsBean> callback) {

    }

    @Override
    public boolean isLoadAllFilmprojectNewsData() {
        return isLoadAll;
    }
}
