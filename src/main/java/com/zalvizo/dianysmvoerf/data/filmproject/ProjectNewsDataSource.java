/*
 * Declares the contract for fetching project news by nid, type, page, page size, sign and
 * timestamp. Results come back through a callback rather than a return value, and a separate query
 * reports whether the list has been fully loaded.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;

import unnamed.Nullable;
import unnamed.ResponseCallbacks.BaseCallback;

public interface ProjectNewsDataSource {

    /**
     * Implementations may answer from a cache.
     */
    void getFilmprojectNewsData(@Nullable String nid, @Nullable String type, @Nullable String currentpage, @Nullable String pagesize, @Nullable String sign, @Nullable String tsmp,
                                @Nullable BaseCallback<ProjectNewsBean> callback);


    /**
     * Expected to go to the network.
     */
    void refreshFilmprojectNewsData(@Nullable String nid, @Nullable String type, @Nullable String currentpage, @Nullable String pagesize, @Nullable String sign, @Nullable String tsmp,
                                    @Nullable BaseCallback<ProjectNewsBean> callback);


    void loadMoreFilmprojectNewsData(@Nullable String nid, @Nullable String type, @Nullable String currentpage, @Nullable String pagesize, @Nullable String sign, @Nullable String tsmp
            , @Nullable BaseCallback<ProjectNewsBean> callback);


    /**
     * Reflects the outcome of the most recent fetch.
     */
    boolean isLoadAllFilmprojectNewsData();

}
