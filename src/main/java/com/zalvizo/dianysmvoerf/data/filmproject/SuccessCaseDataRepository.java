/*
 * Serves successful-case film lists through one shared repository that signs page requests,
 * delegates them to the remote source given to init, and mirrors each result into an in-memory
 * list. getSuccessCase builds the sign and then calls refreshSuccessCase with fixed uid, token and
 * status. init must run before any request.
 */
package com.zalvizo.dianysmvoerf.data.filmproject;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppKeys;
import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.SignUtils;

public class SuccessCaseDataRepository implements SuccessCaseDataSource {

    private static SuccessCaseDataRepository instance;

    /**
     * Double-checked creation of the one shared instance.
     */
    public static SuccessCaseDataRepository getInstance() {
        if (instance == null) {
            synchronized (SuccessCaseDataRepository.class) {
                if (instance == null) {
                    instance = new SuccessCaseDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The same list object is reused for every result, so callers get a live view that the next
     * successful refresh clears and refills.
     */
    private List<FilmIntroduceListBean> filmIntroduceSuccessCaseCache = new ArrayList<>();

    private SuccessCaseDataRemoteSource successCaseDataRemoteSource;

    public void init(@NonNull SuccessCaseDataRemoteSource remoteSource) {
        this.successCaseDataRemoteSource = remoteSource;
    }

    @Override
    public void getSuccessCase(@NonNull String currentPage, @NonNull BaseCallback<List<FilmIntroduceListBean>> callback) {

        // The signed text puts the key on both sides of the query. Example: page "2" gives key +
        // "&page=2&status=3&" + key. The "3" here has to match the status passed below, or the
        // sign will not fit the request.
        String sign =
                SignUtils.sign(AppKeys.SIGN_KEY.getValue() + "&page=" + currentPage +
                        "&status=3" + "&" + AppKeys.SIGN_KEY.getValue());
        // The arguments map to uid="0", token="0", page=currentPage, status="3" and sign=sign.
        // They are positional, so the order matters.
        refreshSuccessCase("0", "0", currentPage, "3", sign, callback);

    }

    @Override
    public void refreshSuccessCase(@NonNull String uid, @NonNull String token, @NonNull String page,
                                   @NonNull String status, @NonNull String sign,
                                   @NonNull BaseCallback<List<FilmIntroduceListBean>> callback) {

        successCaseDataRemoteSource.refreshSuccessCase(uid, token, page, status, sign, new BaseCallback<List<FilmIntroduceListBean>>() {
            @Override
            public void onSuccess(List<FilmIntroduceListBean> bean) {
                // Clearing before adding replaces the previous page instead of appending to it.
                // The callback then gets the cache itself, not a copy.
                filmIntroduceSuccessCaseCache.clear();
                filmIntroduceSuccessCaseCache.addAll(bean);
                callback.onSuccess(filmIntroduceSuccessCaseCache);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String errorMessage) {
                // On failure the cache is left holding the previous result.
                callback.onError(throwable, errorCode, errorMessage);
            }
        });
    }
}
