/*
 * Contract for paged project news filtered by fid, type, channel, keyword and order. Results come
 * through a callback, and a separate query reports whether paging has ended.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;

import unnamed.NetworkCallbacks;
import unnamed.NotNull;

public interface FilmprojectNewsDataSource {

    /**
     * Initial load; the repository handles it exactly as a refresh.
     */
    void getFilmprojectNewsData(@NotNull String fid, @NotNull String type, @NotNull String channel,
                                @NotNull String page, @NotNull String keyword, @NotNull String order,
                                @NotNull NetworkCallbacks.RequestCallback2<ProjectNewsBean> callback);

    void refreshFilmprojectNewsData(@NotNull String fid, @NotNull String type,
                                    @NotNull String channel, @NotNull String page,
                                    @NotNull String keyword, @NotNull String order,
                                    @NotNull NetworkCallbacks.RequestCallback2<ProjectNewsBean> callback);

    /**
     * Fetches a further page for the same filters.
     */
    void loadMoreFilmprojectNewsData(@NotNull String fid, @NotNull String type,
                                     @NotNull String channel, @NotNull String page,
                                     @NotNull String keyword, @NotNull String order,
                                     @NotNull NetworkCallbacks.RequestCallback2<ProjectNewsBean> callback);

    /**
     * Takes no arguments, so the answer belongs to the source as a whole and is not tied to a
     * particular query.
     */
    boolean isLoadAllFilmprojectNewsData();
}
