/*
 * Process-wide singleton that forwards feedback requests to an OpinionDataRemoteSource set through
 * init. init must run before getFeedback; until then the field is null and the call throws
 * NullPointerException.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.ResponseCallbacks;

public class OpinionDataRepository implements OpinionDataSource {
    private OpinionDataRemoteSource mOpinionDataRemoteSource;
    private static OpinionDataRepository instance;

    /**
     * Lazily creates the one instance. The second null check inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static OpinionDataRepository getInstance() {
        if (instance == null) {
            synchronized (OpinionDataRepository.class) {
                if (instance == null) {
                    instance = new OpinionDataRepository();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull OpinionDataRemoteSource mOpinionDataRemoteSource) {
        this.mOpinionDataRemoteSource = mOpinionDataRemoteSource;
    }

    @Override
    public void getFeedback(@NonNull String id,@NonNull String ssn,
                            @NonNull String version,@NonNull String comment,
                            @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        // The caller's callback is passed through as is, so results arrive exactly as the remote
        // source reports them.
        mOpinionDataRemoteSource.getFeedback(id,ssn,version,comment,callback);
    }


}
