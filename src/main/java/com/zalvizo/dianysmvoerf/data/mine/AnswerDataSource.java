/*
 * Declares the answer-list contract: get, refresh and load-more calls that take count and page as
 * strings and report through a callback, plus a query for whether the last page was reached.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import com.zalvizo.dianysmvoerf.model.AnswerBean;

import java.util.List;

import unnamed.NonNull;
import unnamed.ResponseCallbacks;

/**
 * 回答聊天信息
 */

public interface AnswerDataSource {

    void getAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback);

    void refreshAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback);

    void loadMoreAnswerData(@NonNull String count, @NonNull String page, @NonNull ResponseCallbacks.BaseCallback<List<AnswerBean>> callback);

    boolean isLoadAllAnswerData();
}
