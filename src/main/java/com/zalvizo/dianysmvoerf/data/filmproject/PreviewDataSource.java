/*
 * Contract for a paged trailer list: a possibly cached get, a refresh, a load-more and an
 * end-of-list query. Results arrive as lists through a callback.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.PreviewBean;

import java.util.List;

import unnamed.NetworkCallbacks;

public interface PreviewDataSource {

    /**
     * In the repository this may answer from memory without a network request.
     */
    void getPreview(@NonNull String page, @NonNull NetworkCallbacks.RequestCallback2<List<PreviewBean>> callback);

    void refreshPreviewData(@NonNull String page, @NonNull NetworkCallbacks.RequestCallback2<List<PreviewBean>> callback);

    void loadMorePreviewData(@NonNull String page, @NonNull NetworkCallbacks.RequestCallback2<List<PreviewBean>> callback);

    boolean isLoadAllPreviewData();

}
