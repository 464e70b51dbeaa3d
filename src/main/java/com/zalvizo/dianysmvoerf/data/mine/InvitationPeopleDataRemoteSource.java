/*
 * Wraps four remote calls behind InvitationPeopleDataSource and turns each raw JSON reply into a
 * typed result or an error on the caller's RequestCallback2. Each method builds an ApiService
 * proxy through ApiConfig.retrofit and hands the call to ApiConfig.retrofit.request along with an
 * anonymous string callback. That callback parses the body into a YiqiFilmListResponse and checks
 * its code. Errors reach the caller in three shapes: a transport error is forwarded unchanged, a
 * server rejection carries a null throwable with the code and note, and a local exception carries
 * the throwable with null code and message.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.InvitationPrivateListBean;
import com.zalvizo.dianysmvoerf.model.InvitationPublicListBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.JsonUtils;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.TypeReference;

public class InvitationPeopleDataRemoteSource implements InvitationPeopleDataSource
{

    @Override
    public void getUserInfoAll(@NonNull String prefsAccount, @NonNull String prefsToken, @NonNull String string, @NonNull final RequestCallback2<UserInfoAllBean> callback)
    {
        // A new ApiService proxy is created on every call. The reply is delivered on the callback
        // and never returned, so the caller must not expect a value when this method returns.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getUserInfo(prefsAccount,prefsToken,string), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    // The anonymous TypeReference subclass keeps the generic argument
                    // UserInfoAllBean at run time, so JsonUtils can build the nested data items as
                    // that type instead of a raw map.
                    YiqiFilmListResponse<UserInfoAllBean> userInfoAllBeanYiqiFilmListResponse = JsonUtils.parseJson(response, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>(){});

                    // Either codeSuccess or codeOk counts as success. String.valueOf makes the
                    // comparison work whatever type getCode returns.
                    if (ApiConfig.codeSuccess.equals(String.valueOf(userInfoAllBeanYiqiFilmListResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(userInfoAllBeanYiqiFilmListResponse.getCode())))
                    {
                        // Only the first element of the data list is handed on. An empty list
                        // throws IndexOutOfBoundsException and a null list throws
                        // NullPointerException, and both end in the catch below as onError(e,
                        // null, null).
                        callback.onSuccess(userInfoAllBeanYiqiFilmListResponse.getData().get(0));
                    }
                    else
                    {
                        // A server-side rejection: throwable is null, the code is passed as text,
                        // and the note becomes the message.
                        callback.onError(null,String.valueOf(userInfoAllBeanYiqiFilmListResponse.getCode()),userInfoAllBeanYiqiFilmListResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    // Parse failures land here, and so does any exception thrown by the caller's
                    // own onSuccess, because that call sits inside the try.
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                // Transport-level failures from the request layer pass straight through with their
                // original throwable, code and message.
                callback.onError(throwable,errorCode,msg);
            }
        });
    }

    @Override
    public void getInvitationPrivateList(@NonNull String prefsAccount, @NonNull String prefsToken, @NonNull String string, @NonNull String string1, @NonNull final RequestCallback2<InvitationPrivateListBean> callback2)
    {
        // The four strings go to getMyInviteListBySign in the order received. The reply is handled
        // exactly as in getUserInfoAll, and only data element 0 reaches the caller.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getMyInviteListBySign(prefsAccount,prefsToken,string,string1), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    YiqiFilmListResponse<InvitationPrivateListBean> yiqiFilmListResponse = JsonUtils.parseJson(response, new TypeReference<YiqiFilmListResponse<InvitationPrivateListBean>>(){});

                    if (ApiConfig.codeSuccess.equals(String.valueOf(yiqiFilmListResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yiqiFilmListResponse.getCode())))
                    {
                        callback2.onSuccess(yiqiFilmListResponse.getData().get(0));
                    }
                    else
                    {
                        callback2.onError(null,String.valueOf(yiqiFilmListResponse.getCode()),yiqiFilmListResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback2.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback2.onError(throwable,errorCode,msg);
            }
        });
    }

    @Override
    public void getInvitationPublicList(@NonNull String prefsAccount, @NonNull String prefsToken, @NonNull String string, @NonNull String string1, @NonNull final RequestCallback2<InvitationPublicListBean> callback)
    {
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getMyInviteListBySign(prefsAccount,prefsToken,string,string1), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    // The reply is parsed with InvitationPublicListBean as the item type; the
                    // success test and error shapes match the other methods here.
                    YiqiFilmListResponse<InvitationPublicListBean> yiqiFilmListResponse = JsonUtils.parseJson(response, new TypeReference<YiqiFilmListResponse<InvitationPublicListBean>>(){});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(yiqiFilmListResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yiqiFilmListResponse.getCode())))
                    {
                        callback.onSuccess(yiqiFilmListResponse.getData().get(0));
                    }
                    else
                    {
                        callback.onError(null,String.valueOf(yiqiFilmListResponse.getCode()),yiqiFilmListResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable,errorCode,msg);
            }
        });
    }

    @Override
    public void setCustomerName(@NonNull String prefsAccount, @NonNull String prefsToken, @NonNull String string, @NonNull String string1, @NonNull String string2, @NonNull final RequestCallback2<String> callback)
    {
        // The five strings go to updateInviteName in the order received, and the reply is parsed
        // with plain String items.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).updateInviteName(prefsAccount,prefsToken,string,string1,string2), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    YiqiFilmListResponse<String> stringYiqiFilmListResponse = JsonUtils.parseJson(response, new TypeReference<YiqiFilmListResponse<String>>(){});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(stringYiqiFilmListResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(stringYiqiFilmListResponse.getCode())))
                    {
                        // On success the caller gets the response note, not the data list. An
                        // empty or missing data list therefore still counts as success here.
                        callback.onSuccess(stringYiqiFilmListResponse.getNote());
                    }
                    else
                    {
                        callback.onError(null,String.valueOf(stringYiqiFilmListResponse.getCode()),stringYiqiFilmListResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable,errorCode,msg);
            }
        });
    }
}
