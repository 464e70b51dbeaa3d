/*
 * Declares two community list lookups for one topic, keyed by id, company_id, topic_id and
 * department_id, each reporting a list of CommunityMesBean or an error through a callback.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CommunityMesBean;

import java.util.List;

import unnamed.ResponseCallbacks;

public interface CommunityMesDataSource {

    void getCommunityTextMes(@NonNull String id, @NonNull String company_id, @NonNull String topic_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<CommunityMesBean>> callback);

    void getCommunityOtherMes(@NonNull String id, @NonNull String company_id, @NonNull String topic_id, @NonNull String department_id, @NonNull ResponseCallbacks.BaseCallback<List<CommunityMesBean>> callback);

}
