/*
 * Serves the user-centre screen's remote data through MineFragmentDataSource, one network request
 * per refresh method. Each refresh method issues its call through ApiConfig.retrofit.request and
 * parses the JSON into either YiqiFilmListResponse or YqFilmApiResponse. It then reports success
 * or error on the caller's RequestCallback2. The two paged investment refreshes also record in
 * instance fields whether the last page came back short. The isLoadAll getters read those fields,
 * so the value they give reflects the most recent successful refresh of that list. Account and
 * token for the investment, report and ad calls are read from AccountPrefs when the call is made,
 * not taken from the caller.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;
import com.zalvizo.dianysmvoerf.model.AdposBean;
import com.zalvizo.dianysmvoerf.model.FilmBillSign;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;
import com.zalvizo.dianysmvoerf.model.InvestmentAd;
import com.zalvizo.dianysmvoerf.model.InvestmentBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedBean;
import com.zalvizo.dianysmvoerf.model.MineHomeBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.List;

import okhttp3.MultipartBody;

import unnamed.AccountPrefs;
import unnamed.ApiConfig;
import unnamed.ApiService;
import unnamed.FilmService;
import unnamed.JsonUtils;
import unnamed.Logger3;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.TypeReference;

public class MineFragmentDataRemoteSource implements MineFragmentDataSource
{

    /**
     * Set only by a successful refreshMyInvestment and left as it was after any error. It starts
     * false, so before the first success the getter reports that more data may follow.
     */
    private boolean isLoadAllInvestmentBean;
    /**
     * Plays the same role for refreshInvestmentSucceed and follows the same rules.
     */
    private boolean isLoadAllInvestmentSucceed;

    @Override
    public void getUserInfoAll(@NonNull String account, @NonNull String prefsToken, @NonNull String string, @NonNull RequestCallback2<List<UserInfoAllBean>> requestCallback2)
    {

    }

    @Override
    public void refreshUserInfoAll(@NonNull String s, @NonNull String prefsToken, @NonNull String string,@NonNull final RequestCallback2<List<UserInfoAllBean>> callback)
    {
        // The inner callback is wrapped in RsaDecodeCallBack before it goes to request, so
        // onSuccess below receives whatever string that wrapper passes on. The third argument is
        // not sent.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getUserInfoRsa(s,prefsToken), new RsaDecodeCallBack(new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    YiqiFilmListResponse<UserInfoAllBean> userInfoAllBeanYiqiFilmListResponse = JsonUtils.parseJson(response, new TypeReference<YiqiFilmListResponse<UserInfoAllBean>>(){});

                    if (ApiConfig.codeSuccess.equals(String.valueOf(userInfoAllBeanYiqiFilmListResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(userInfoAllBeanYiqiFilmListResponse.getCode())))
                    {
                        // Unlike the single-item methods, the whole data list is delivered, so an
                        // empty or null list reaches the caller as is.
                        callback.onSuccess(userInfoAllBeanYiqiFilmListResponse.getData());
                    }
                    else
                    {
                        callback.onError(null,String.valueOf(userInfoAllBeanYiqiFilmListResponse.getCode()),userInfoAllBeanYiqiFilmListResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e,null, null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable,errorCode,msg);
            }
        }));
    }

    @Override
    public void getMineFragment(@NonNull String string, @NonNull RequestCallback2<List<MineHomeBean>> requestCallback2)
    {

    }

    @Override
    public void refreshMineFragment(@NonNull String s, @NonNull final RequestCallback2<List<MineHomeBean>> callback)
    {
        // Same parse, success test and error routing as refreshUserInfoAll, without the
        // RsaDecodeCallBack wrapper.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getUserCenterInfoV2(s), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    YiqiFilmListResponse<MineHomeBean> yiqiFilmListResponse = JsonUtils.parseJson(response, new TypeReference<YiqiFilmListResponse<MineHomeBean>>(){});
                    if (ApiConfig.codeSuccess.equals(String.valueOf(yiqiFilmListResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yiqiFilmListResponse.getCode())))
                    {
                        callback.onSuccess(yiqiFilmListResponse.getData());
                    }
                    else
                    {
                        callback.onError(null,String.valueOf(yiqiFilmListResponse.getCode()),yiqiFilmListResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e,null, null);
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
    public void getMinedpos(@NonNull String string, @NonNull RequestCallback2<List<AdposBean>> requestCallback2)
    {

    }

    @Override
    public void refreshMinedpos(@NonNull String account, @NonNull final RequestCallback2<List<AdposBean>> callback)
    {
        // This call goes through FilmService, not ApiService; the parsing that follows is the
        // same.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(FilmService.class).getAdPositions(account), new RequestCallback2<String>()
        {

            @Override
            public void onSuccess(String response)
            {
                try
                {
                    YiqiFilmListResponse<AdposBean> yiqiFilmListResponse = JsonUtils.parseJson(response, new TypeReference<YiqiFilmListResponse<AdposBean>>()
                    {
                    });
                    if (ApiConfig.codeSuccess.equals(String.valueOf(yiqiFilmListResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(yiqiFilmListResponse.getCode())))
                    {
                        callback.onSuccess(yiqiFilmListResponse.getData());
                    }
                    else
                    {
                        callback.onError(null, String.valueOf(yiqiFilmListResponse.getCode()), yiqiFilmListResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }

    @Override
    public void getMyInvestment(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentBean>> requestCallback2)
    {

    }

    @Override
    public void refreshMyInvestment(@NonNull int page, @NonNull final int pageSize, @NonNull final RequestCallback2<List<InvestmentBean>> callback)
    {

        // Account and token come from AccountPrefs at the moment of the call. The trailing 0 is
        // passed through as given.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getMyInvestment(AccountPrefs.getAccount(), AccountPrefs.getToken(), page, pageSize, 0), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                // Logs the raw body before parsing, so it is recorded even when parsing fails.
                Logger3.debug(response);
                try
                {
                    YqFilmApiResponse<InvestmentBean> yqFilmApiResponse = JsonUtils.parseJson(response, new TypeReference<YqFilmApiResponse<InvestmentBean>>() { });
                    // Only codeSuccess counts here; codeOk, which the YiqiFilmListResponse methods
                    // also accept, is treated as an error. getCode is compared directly as a
                    // string.
                    if (ApiConfig.codeSuccess.equals(yqFilmApiResponse.getCode()) )
                    {
                        // A short page means the end was reached. With pageSize 10, 7 items or a
                        // null list set the flag true, while exactly 10 items set it false, so one
                        // more page with no items may still be requested.
                        if (yqFilmApiResponse.getData()==null || yqFilmApiResponse.getData().size() < pageSize)
                        {
                            isLoadAllInvestmentBean = true;
                        }
                        else
                        {
                            isLoadAllInvestmentBean = false;
                        }
                        // The flag is set before the callback runs, so the caller can read
                        // isLoadAllInvestmentBean inside onSuccess. A null data list is delivered
                        // as null.
                        callback.onSuccess(yqFilmApiResponse.getData());
                    }
                    else
                    {
                        // The server code is already text and is passed on unchanged; the flag
                        // keeps its previous value.
                        callback.onError(null, yqFilmApiResponse.getCode(), yqFilmApiResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }

    @Override
    public void loadMoreMyInvestment(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentBean>> requestCallback2)
    {

    }

    @Override
    public boolean isLoadAllInvestmentBean()
    {
        return isLoadAllInvestmentBean;
    }

    @Override
    public void getInvestmentSucceed(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentSucceedBean>> requestCallback2)
    {

    }

    @Override
    public void refreshInvestmentSucceed(@NonNull int page, @NonNull final int pageSize, @NonNull final RequestCallback2<List<InvestmentSucceedBean>> callback)
    {
        // Same paging logic as refreshMyInvestment, against getUserFilmReport and recorded in
        // isLoadAllInvestmentSucceed.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getUserFilmReport(AccountPrefs.getAccount(), AccountPrefs.getToken(), page, pageSize), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger3.debug(response);
                try
                {
                    YqFilmApiResponse<InvestmentSucceedBean> yqFilmApiResponse = JsonUtils.parseJson(response, new TypeReference<YqFilmApiResponse<InvestmentSucceedBean>>() { });
                    if (ApiConfig.codeSuccess.equals(yqFilmApiResponse.getCode()))
                    {
                        // For example, with pageSize 20, 20 items leave the flag false and 19
                        // items set it true.
                        if (yqFilmApiResponse.getData()==null || yqFilmApiResponse.getData().size() < pageSize)
                        {
                            isLoadAllInvestmentSucceed = true;
                        }
                        else
                        {
                            isLoadAllInvestmentSucceed = false;
                        }
                        callback.onSuccess(yqFilmApiResponse.getData());
                    }
                    else
                    {
                        callback.onError(null, yqFilmApiResponse.getCode(), yqFilmApiResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }

    @Override
    public void loadMoreInvestmentSucceed(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentSucceedBean>> requestCallback2)
    {

    }

    @Override
    public boolean isLoadAllInvestmentSucceed()
    {
        return isLoadAllInvestmentSucceed;
    }

    @Override
    public void signFilmBill(@NonNull List<MultipartBody.Part> my_bill, @NonNull final RequestCallback2<FilmBillSign> callback)
    {
        // The multipart parts are sent as given. No account or token is added here, so the caller
        // must put any needed fields in the list.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).uploadFilmReport(my_bill), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger3.debug(response);
                try
                {
                    YqFilmApiResponse<FilmBillSign> yqFilmApiResponse = JsonUtils.parseJson(response, new TypeReference<YqFilmApiResponse<FilmBillSign>>() { });
                    // Success needs codeSuccess and at least one item. A code match with an empty
                    // list goes to onError with the success code and the note, and a null list
                    // throws NullPointerException, which the catch turns into onError(e, null,
                    // null).
                    if (ApiConfig.codeSuccess.equals(yqFilmApiResponse.getCode()) && yqFilmApiResponse.getData().size()>0)
                    {
                        // Only the first item is delivered; any further items are ignored.
                        callback.onSuccess(yqFilmApiResponse.getData().get(0));
                    }
                    else
                    {
                        callback.onError(null, yqFilmApiResponse.getCode(), yqFilmApiResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }

    @Override
    public void getGeneralNotice(@NonNull String string, @NonNull RequestCallback2<GeneralNotice> requestCallback2)
    {

    }

    @Override
    public void refreshGeneralNotice(@NonNull String string, @NonNull final RequestCallback2<GeneralNotice> callback)
    {
        // Uses the same single-item rule as signFilmBill: code match plus a non-empty list, with
        // only element 0 delivered.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getSettingInfo(string), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger3.debug(response);
                try
                {
                    YqFilmApiResponse<GeneralNotice> yqFilmApiResponse = JsonUtils.parseJson(response, new TypeReference<YqFilmApiResponse<GeneralNotice>>() { });
                    if (ApiConfig.codeSuccess.equals(yqFilmApiResponse.getCode()) && yqFilmApiResponse.getData().size()>0)
                    {
                        callback.onSuccess(yqFilmApiResponse.getData().get(0));
                    }
                    else
                    {
                        callback.onError(null, yqFilmApiResponse.getCode(), yqFilmApiResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }

    @Override
    public void getAdInvestment(@NonNull int page, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentAd>> requestCallback2)
    {

    }

    @Override
    public void refreshAdInvestment(@NonNull int page, @NonNull int pageSize, @NonNull final RequestCallback2<List<InvestmentAd>> callback)
    {
        // The trailing 1 is passed through as given; account and token again come from
        // AccountPrefs.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(ApiService.class).getRecommendedInvestment(AccountPrefs.getAccount(), AccountPrefs.getToken(), page, pageSize, 1), new RequestCallback2<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                Logger3.debug(response);
                try
                {
                    YqFilmApiResponse<InvestmentAd> yqFilmApiResponse = JsonUtils.parseJson(response, new TypeReference<YqFilmApiResponse<InvestmentAd>>() { });
                    // Unlike refreshMyInvestment, a null data list here is an error, but an empty
                    // list counts as success. No load-all flag is kept for this list.
                    if (ApiConfig.codeSuccess.equals(yqFilmApiResponse.getCode()) && yqFilmApiResponse.getData()!=null)
                    {
                        callback.onSuccess(yqFilmApiResponse.getData());
                    }
                    else
                    {
                        callback.onError(null, yqFilmApiResponse.getCode(), yqFilmApiResponse.getNote());
                    }
                }
                catch (Exception e)
                {
                    callback.onError(e, null, null);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorCode, String msg)
            {
                callback.onError(throwable, errorCode, msg);
            }
        });
    }
}
