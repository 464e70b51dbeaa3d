/*
 * Contract for submitting feedback text, with the outcome reported only through the callback
 * rather than a return value.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import unnamed.ResponseCallbacks;

/**
 * 意见反馈需求的接口
 */
public interface OpinionDataSource {
    void getFeedback(@NonNull String id, @NonNull String ssn, @NonNull String version,
                     @NonNull String comment, @NonNull
                             ResponseCallbacks.BaseCallback<String> callback);
}
