/*
 * Holds one process-wide InvitationPeopleDataSource that forwards every call to an
 * InvitationPeopleDataRemoteSource supplied through init. It does no caching or transformation of
 * its own: each method wraps the caller's callback in a new one that relays onSuccess and onError
 * unchanged. Callers get the object from getInstance, and init must run before any data method.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.InvitationPrivateListBean;
import com.zalvizo.dianysmvoerf.model.InvitationPublicListBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.NetworkCallbacks.RequestCallback2;

public class InvitationPeopleDataRepository implements InvitationPeopleDataSource
{

    /**
     * Created lazily by getInstance and shared by every caller for the life of the class.
     */
    private static InvitationPeopleDataRepository instance;
    /**
     * Null until init is called. Any data method called before that throws NullPointerException on
     * this field.
     */
    private InvitationPeopleDataRemoteSource invitationPeopleDataRemoteSource;
    private long refreshTime = 2 * 1000;
    private long lastRereshTime = 0;

    /**
     * The null check is done twice: the first skips locking once the instance exists, and the
     * second inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static InvitationPeopleDataRepository getInstance()
    {
        if (instance == null)
        {
            synchronized (InvitationPeopleDataRepository.class)
            {
                if (instance == null)
                {
                    instance = new InvitationPeopleDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Calling init again replaces the source for every later call, since all callers share this
     * one instance.
     */
    public void init(@NonNull InvitationPeopleDataRemoteSource invitationPeopleDataRemoteSource)
    {
        this.invitationPeopleDataRemoteSource = invitationPeopleDataRemoteSource;
    }

    @Override
    public void getUserInfoAll(@NonNull String prefsAccount, @NonNull String prefsToken, @NonNull String string, @NonNull final RequestCallback2<UserInfoAllBean> callback)
    {
        // The wrapper adds nothing to the call. The callback's three error shapes (transport,
        // server code, local exception) reach the caller exactly as the remote source produced
        // them.
        invitationPeopleDataRemoteSource.getUserInfoAll(prefsAccount, prefsToken, string, new RequestCallback2<UserInfoAllBean>()
        {
            @Override
            public void onSuccess(UserInfoAllBean response)
            {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }

    @Override
    public void getInvitationPrivateList(@NonNull String prefsAccount, @NonNull String prefsToken, @NonNull String string, @NonNull String string1, @NonNull final RequestCallback2<InvitationPrivateListBean> callback)
    {
        // The two extra strings are passed on in the same order; the result is the single bean
        // chosen by the remote source.
        invitationPeopleDataRemoteSource.getInvitationPrivateList(prefsAccount, prefsToken, string, string1, new RequestCallback2<InvitationPrivateListBean>()
        {
            @Override
            public void onSuccess(InvitationPrivateListBean response)
            {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }

    @Override
    public void getInvitationPublicList(@NonNull String prefsAccount, @NonNull String prefsToken, @NonNull String string, @NonNull String string1, @NonNull final RequestCallback2<InvitationPublicListBean> callback)
    {
        invitationPeopleDataRemoteSource.getInvitationPublicList(prefsAccount, prefsToken, string, string1, new RequestCallback2<InvitationPublicListBean>()
        {
            @Override
            public void onSuccess(InvitationPublicListBean response)
            {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }

    @Override
    public void setCustomerName(@NonNull String prefsAccount, @NonNull String prefsToken, @NonNull String string, @NonNull String string1, @NonNull String string2, @NonNull final RequestCallback2<String> callback)
    {
        // On success the string passed on is whatever the remote source chose, which for
        // InvitationPeopleDataRemoteSource is the response note.
        invitationPeopleDataRemoteSource.setCustomerName(prefsAccount, prefsToken, string, string1, string2, new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }
}
