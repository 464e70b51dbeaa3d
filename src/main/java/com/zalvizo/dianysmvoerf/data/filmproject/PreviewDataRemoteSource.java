/*
 * Fetches pages of the trailer list from the network and keeps an end-of-list flag for paging.
 * refreshPreviewData and loadMorePreviewData issue the same paged service call and parse it the
 * same way. They differ only in how they update the flag: refresh recomputes it from the page
 * size, while load-more can only set it true. isLoadAllPreviewData exposes the flag, which starts
 * false and reflects whichever response was parsed last.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.PreviewBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import unnamed.ApiConfig;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks;
import unnamed.TypeReference;
import unnamed.VideoFilmService;

public class PreviewDataRemoteSource implements PreviewDataSource {
    /**
     * One flag for the whole instance, written from the network callbacks of both fetch paths.
     */
    private boolean isLoadAll;

    @Override
    public void getPreview(@NonNull String page, @NonNull final NetworkCallbacks.RequestCallback2<List<PreviewBean>> callback) {

    }

    @Override
    public void refreshPreviewData(@NonNull final String page, @NonNull final NetworkCallbacks.RequestCallback2<List<PreviewBean>> callback) {
        // The page string goes to the service unchanged. A full page is taken to be 10 items by
        // the checks below.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(VideoFilmService.class).getTrailerListByPage(page)
                , new NetworkCallbacks.RequestCallback2() {
                    @Override
                    public void onSuccess(Object obj) {
                        // The enqueue helper delivers the body as a String.
                        parseResponse((String) obj);
                    }

                    @Override
                    public void onError(Throwable e, String errCode, String errMsg) {
                        callback.onError(e, errCode, errMsg);
                    }

                    public void parseResponse(String obj) {
                        try {
                            YiqiFilmListResponse response = JsonUtils.parseJson(obj, new TypeReference<YiqiFilmListResponse<PreviewBean>>() {
                            });
                            // Either configured code counts as success, compared as text.
                            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {

                                // Fewer than 10 items means no further page, e.g. 7 items. The
                                // flag is recomputed on every refresh.
                                isLoadAll = response.getData().size() < 10;

                                // The whole parsed list goes to the caller. An empty list is
                                // accepted and also sets the flag true.
                                callback.onSuccess(response.getData());
                            } else {
                                // Other codes become an error with a null Throwable, the code as
                                // text and the server note.
                                callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                            }
                        } catch (Exception e) {
                            // Parse failures and other exceptions arrive as an error with a null
                            // code and message. This includes an exception from the caller's
                            // onSuccess.
                            callback.onError(e, null, null);
                        }
                    }
                });
    }

    @Override
    public void loadMorePreviewData(@NonNull String page, @NonNull final NetworkCallbacks.RequestCallback2<List<PreviewBean>> callback) {
        // Same request as refresh; only the flag handling below differs.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(VideoFilmService.class).getTrailerListByPage(page)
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
                            YiqiFilmListResponse response = JsonUtils.parseJson(obj, new TypeReference<YiqiFilmListResponse<PreviewBean>>() {
                            });
                            if (ApiConfig.codeSuccess.equals(String.valueOf(response.getCode())) || ApiConfig.codeOk.equals(String.valueOf(response.getCode()))) {

                                // Only a short page changes the flag: 7 items sets it true, while
                                // 10 leaves it unchanged. A true value is therefore cleared only
                                // by a later refresh.
                                if (response.getData().size() < 10) {
                                    isLoadAll = true;
                                }

                                // Only the new items are delivered; the repository merges them
                                // into its cache.
                                callback.onSuccess(response.getData());
                            } else {
                                callback.onError(null, String.valueOf(response.getCode()), response.getNote());
                            }
                        } catch (Exception e) {
                            // Same error mapping as in refresh.
                            callback.onError(e, null, null);
                        }
                    }
                });
    }

    @Override
    public boolean isLoadAllPreviewData() {
        return isLoadAll;
    }
}
