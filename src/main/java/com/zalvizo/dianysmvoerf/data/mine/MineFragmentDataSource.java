/*
 * Declares the asynchronous operations behind the mine screen: user info, home content, ad
 * positions, investment lists with paging, film bill signing and notices. Each result is delivered
 * through a RequestCallback2 instead of being returned, except the two isLoadAll queries, which
 * answer synchronously.
 */
package com.zalvizo.dianysmvoerf.data.mine;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.AdposBean;
import com.zalvizo.dianysmvoerf.model.FilmBillSign;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;
import com.zalvizo.dianysmvoerf.model.InvestmentAd;
import com.zalvizo.dianysmvoerf.model.InvestmentBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedBean;
import com.zalvizo.dianysmvoerf.model.MineHomeBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

import okhttp3.MultipartBody;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface MineFragmentDataSource {


    /**
     * Operations come in get/refresh pairs. In MineFragmentDataRepository, the get variant may
     * answer from a cache, while refresh always asks the remote source.
     */
    void getUserInfoAll(@NonNull String noticeId, @NonNull String pageIndex, @NonNull String pageSize, @NonNull RequestCallback2<List<UserInfoAllBean>> callback);

    void refreshUserInfoAll(@NonNull String noticeId, @NonNull String pageIndex, @NonNull String pageSize, @NonNull RequestCallback2<List<UserInfoAllBean>> callback);


    void getMineFragment(@NonNull String noticeId, @NonNull RequestCallback2<List<MineHomeBean>> callback);

    void refreshMineFragment(@NonNull String noticeId, @NonNull RequestCallback2<List<MineHomeBean>> callback);

    void getMinedpos(@NonNull String noticeId, @NonNull RequestCallback2<List<AdposBean>> callback);

    void refreshMinedpos(@NonNull String noticeId, @NonNull RequestCallback2<List<AdposBean>> callback);

    /**
     * Paging is passed as int page index and size. For user info, the page values are strings
     * instead.
     */
    void getMyInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentBean>> callback);

    void refreshMyInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentBean>> callback);

    /**
     * Fetches a further page. In MineFragmentDataRepository it is appended to the cached list, and
     * only the new page is delivered.
     */
    void loadMoreMyInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentBean>> callback);

    /**
     * Reports synchronously whether every investment page has been loaded, so a caller can stop
     * asking for more.
     */
    boolean isLoadAllInvestmentBean();

    void getInvestmentSucceed(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentSucceedBean>> callback);

    void refreshInvestmentSucceed(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentSucceedBean>> callback);

    void loadMoreInvestmentSucceed(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentSucceedBean>> callback);

    boolean isLoadAllInvestmentSucceed();

    /**
     * Uploads multipart form parts and delivers the parsed FilmBillSign.
     */
    void signFilmBill(@NonNull List<MultipartBody.Part> parts, @NonNull RequestCallback2<FilmBillSign> callback);

    /**
     * Notices are identified and, in the repository, cached individually by noticeId.
     */
    void getGeneralNotice(@NonNull String noticeId, @NonNull RequestCallback2<GeneralNotice> callback);

    void refreshGeneralNotice(@NonNull String noticeId, @NonNull RequestCallback2<GeneralNotice> callback);

    void getAdInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentAd>> callback);

    void refreshAdInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentAd>> callback);
}
