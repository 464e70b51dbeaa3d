/*
 * Declares the asynchronous invitation-related operations shared by the remote source and the
 * repository. Each operation takes plain string arguments plus a callback and delivers its result
 * or error only through that callback.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.InvitationPrivateListBean;
import com.zalvizo.dianysmvoerf.model.InvitationPublicListBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface InvitationPeopleDataSource
{
    void getUserInfoAll(@NonNull String s1, @NonNull String prefsToken, @NonNull String s2, @NonNull RequestCallback2<UserInfoAllBean> requestCallback2);

    void getInvitationPrivateList(@NonNull String s1, @NonNull String s2, @NonNull String s3, @NonNull String s4, @NonNull RequestCallback2<InvitationPrivateListBean> requestCallback2);

    void getInvitationPublicList(@NonNull String s1, @NonNull String s2, @NonNull String s3, @NonNull String s4, @NonNull RequestCallback2<InvitationPublicListBean> requestCallback2);

    /**
     * The String result type means implementations report success with a message rather than a
     * data object.
     */
    void setCustomerName(@NonNull String s1, @NonNull String s2, @NonNull String s3, @NonNull String s4, @NonNull String s5, @NonNull RequestCallback2<String> requestCallback2);
}
