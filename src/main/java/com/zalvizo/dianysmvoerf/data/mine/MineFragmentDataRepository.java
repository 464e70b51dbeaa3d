/*
 * Caches and serves the data for the mine screen by sending each request to a
 * MineFragmentDataRemoteSource and keeping the latest results in memory. Callers share one
 * instance from getInstance, and init must supply the remote source before any request, because
 * every method calls through that field. Results arrive asynchronously: each remote success
 * callback first updates a cache and then passes the data to the caller's RequestCallback2, while
 * errors are handed on unchanged. The investment, succeeded-investment, investment-ad and
 * general-notice getters answer from cache while it is younger than TimeoutConfig.timeoutMs06, and
 * otherwise refresh. The user-info, home and ad-position getters always refresh, the loadMore
 * methods append pages to the investment caches, and signFilmBill expires the succeeded-investment
 * cache.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.TimeoutConfig;

public class MineFragmentDataRepository implements MineFragmentDataSource {


    /**
     * Created lazily on first use, and every caller shares its caches and timestamps.
     */
    private static MineFragmentDataRepository instance = null;
    /**
     * Null until init runs, so a request made before init fails when it dereferences this field.
     */
    private MineFragmentDataRemoteSource comingSoonActivityDataRemoteSource;

    /**
     * On each successful refresh these lists are cleared and refilled, and the callback receives
     * the list itself. A caller that keeps the reference will therefore see its contents replaced
     * by the next refresh.
     */
    private List<UserInfoAllBean> userInfoAllBeansCache = new ArrayList<>();
    private List<MineHomeBean> mineHomeBeansCache = new ArrayList<>();
    private List<AdposBean> adposBeansCache = new ArrayList<>();

    //刷新间隔时间
    private long refreshTime = 2000L;
    //上次刷新时间
    private long lastRereshTime = 0;


    /**
     * Holds the investment list and the time of its last full refresh. loadMoreMyInvestment
     * appends pages without updating the timestamp, so appended pages expire together with the
     * first page.
     */
    private List<InvestmentBean> investmentBeanCache = new ArrayList<>();
    private long refreshInvestmentTime;

    /**
     * Holds the investment-ad list and its fetch time, checked by getAdInvestment against the same
     * window as the investment list.
     */
    private List<InvestmentAd> investmentAdsCache = new ArrayList<>();
    private long refreshInvestmentAdTime;

    /**
     * Holds the succeeded-investment list and its fetch time. signFilmBill sets the time to zero
     * to force the next getInvestmentSucceed to fetch again.
     */
    private List<InvestmentSucceedBean> investmentSucceedCache = new ArrayList<>();
    private long refreshInvestmentSucceedTime;

    /**
     * Caches notices per noticeId, with a parallel map of fetch times under the same key.
     * refreshGeneralNotice writes both maps together, so a later fetch for the same id overwrites
     * the earlier entry.
     */
    private Map<String, GeneralNotice> generalNoticeCache = new HashMap<>();
    private Map<String, Long> refreshGeneralNoticeTime = new HashMap<>();




    /**
     * Returns the single instance of this class.
     */
    public static MineFragmentDataRepository getInstance() {
        // The second null check inside the lock stops a thread that passed the first check while
        // another thread was creating the instance from building a second one.
        if (instance == null) {
            synchronized (MineFragmentDataRepository.class) {
                if (instance == null) {
                    instance = new MineFragmentDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before any request method. A second call replaces the source for later
     * requests but keeps the existing caches.
     */
    public void init(@NonNull MineFragmentDataRemoteSource comingSoonActivityDataRemoteSource) {
        this.comingSoonActivityDataRemoteSource = comingSoonActivityDataRemoteSource;
    }


    @Override
    public void getUserInfoAll(@NonNull String noticeId, @NonNull String pageIndex, @NonNull String pageSize, @NonNull RequestCallback2<List<UserInfoAllBean>> callback) {
        // There is no cache check here, so every call reaches the remote source, unlike the
        // investment getters.
        refreshUserInfoAll(noticeId, pageIndex, pageSize,callback);
    }

    @Override
    public void refreshUserInfoAll(@NonNull String noticeId, @NonNull String pageIndex, @NonNull String pageSize, @NonNull RequestCallback2<List<UserInfoAllBean>> callback) {
        comingSoonActivityDataRemoteSource.refreshUserInfoAll(noticeId, pageIndex, pageSize, new RequestCallback2<List<UserInfoAllBean>>() {
            @Override
            public void onSuccess(List<UserInfoAllBean> userInfoAllBeans) {
                // The cache is cleared before adding, so it holds only the latest response instead
                // of a concatenation with the previous one.
                userInfoAllBeansCache.clear();
                userInfoAllBeansCache.addAll(userInfoAllBeans);
                callback.onSuccess(userInfoAllBeansCache);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }


    @Override
    public void getMineFragment(@NonNull String noticeId, @NonNull RequestCallback2<List<MineHomeBean>> callback) {

        // Always refreshes, and passes noticeId through to the remote source unchanged.
        refreshMineFragment(noticeId, callback);
    }

    @Override
    public void refreshMineFragment(@NonNull String noticeId, @NonNull RequestCallback2<List<MineHomeBean>> callback) {
        comingSoonActivityDataRemoteSource.refreshMineFragment(noticeId, new RequestCallback2<List<MineHomeBean>>() {
            @Override
            public void onSuccess(List<MineHomeBean> userInfoAllBeans) {
                mineHomeBeansCache.clear();
                mineHomeBeansCache.addAll(userInfoAllBeans);
                callback.onSuccess(mineHomeBeansCache);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }

    @Override
    public void getMinedpos(@NonNull String noticeId, @NonNull RequestCallback2<List<AdposBean>> callback) {
        // Always refreshes, like getMineFragment.
        refreshMinedpos( noticeId, callback);
    }

    @Override
    public void refreshMinedpos(@NonNull String noticeId, @NonNull RequestCallback2<List<AdposBean>> callback) {
        comingSoonActivityDataRemoteSource.refreshMinedpos(noticeId, new RequestCallback2<List<AdposBean>>() {
            @Override
            public void onSuccess(List<AdposBean> userInfoAllBeans) {
                adposBeansCache.clear();
                adposBeansCache.addAll(userInfoAllBeans);
                callback.onSuccess(adposBeansCache);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }


    @Override
    public void getMyInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentBean>> callback) {
        // The cache is used only if it is non-empty and was filled less than
        // TimeoutConfig.timeoutMs06 ms ago. For example, if it was filled at time T, a call at T
        // plus the window minus 1 uses the cache, but a call at exactly T plus the window
        // refreshes, because the test is strictly less-than. An empty result never counts as
        // cached. pageIndex and pageSize are ignored when the cache answers.
        if (investmentBeanCache.size() > 0 &&( System.currentTimeMillis() - refreshInvestmentTime) < TimeoutConfig.timeoutMs06) {
            callback.onSuccess(investmentBeanCache);
            return;
        }
        refreshMyInvestment(pageIndex, pageSize, callback);
    }

    @Override
    public void refreshMyInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentBean>> callback) {
        comingSoonActivityDataRemoteSource.refreshMyInvestment(pageIndex, pageSize, new RequestCallback2<List<InvestmentBean>>() {

            @Override
            public void onSuccess(List<InvestmentBean> list) {
                // The timestamp is set only on success, so a failed refresh leaves the previous
                // list and its age unchanged.
                refreshInvestmentTime = System.currentTimeMillis();
                investmentBeanCache.clear();
                investmentBeanCache.addAll(list);
                callback.onSuccess(investmentBeanCache);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }


    @Override
    public void loadMoreMyInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentBean>> callback) {
        // Uses the same remote call as refreshMyInvestment, but appends the page to the cache
        // instead of replacing it.
        comingSoonActivityDataRemoteSource.refreshMyInvestment(pageIndex, pageSize, new RequestCallback2<List<InvestmentBean>>() {


            @Override
            public void onSuccess(List<InvestmentBean> list) {
                investmentBeanCache.addAll(list);
                // Only the newly loaded page goes to the caller, not the accumulated cache.
                callback.onSuccess(list);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }

    @Override
    public boolean isLoadAllInvestmentBean() {
        // The remote source decides this; the repository keeps no page count of its own.
        return comingSoonActivityDataRemoteSource.isLoadAllInvestmentBean();
    }



    @Override
    public void getInvestmentSucceed(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentSucceedBean>> callback) {
        // Same freshness rule as getMyInvestment, applied to the succeeded-investment cache and
        // its own timestamp.
        if (investmentSucceedCache.size() > 0 && (System.currentTimeMillis() - refreshInvestmentSucceedTime) < TimeoutConfig.timeoutMs06) {
            callback.onSuccess(investmentSucceedCache);
            return;
        }
        refreshInvestmentSucceed(pageIndex, pageSize, callback);
    }

    @Override
    public void refreshInvestmentSucceed(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentSucceedBean>> callback) {
        comingSoonActivityDataRemoteSource.refreshInvestmentSucceed(pageIndex, pageSize, new RequestCallback2<List<InvestmentSucceedBean>>() {


            @Override
            public void onSuccess(List<InvestmentSucceedBean> list) {
                refreshInvestmentSucceedTime = System.currentTimeMillis();
                investmentSucceedCache.clear();
                investmentSucceedCache.addAll(list);
                callback.onSuccess(investmentSucceedCache);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }

    @Override
    public void loadMoreInvestmentSucceed(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentSucceedBean>> callback) {
        comingSoonActivityDataRemoteSource.refreshInvestmentSucceed(pageIndex, pageSize, new RequestCallback2<List<InvestmentSucceedBean>>() {


            @Override
            public void onSuccess(List<InvestmentSucceedBean> list) {
                // Appends without updating refreshInvestmentSucceedTime, and returns only the new
                // page.
                investmentSucceedCache.addAll(list);
                callback.onSuccess(list);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }

    @Override
    public boolean isLoadAllInvestmentSucceed() {
        // The remote source decides this, as for investments.
        return comingSoonActivityDataRemoteSource.isLoadAllInvestmentSucceed();
    }

    @Override
    public void signFilmBill(@NonNull List<MultipartBody.Part> parts, @NonNull RequestCallback2<FilmBillSign> callback) {
        comingSoonActivityDataRemoteSource.signFilmBill(parts, new RequestCallback2<FilmBillSign>() {


            @Override
            public void onSuccess(FilmBillSign bean) {
                // Resetting the timestamp to zero makes the elapsed time seen by
                // getInvestmentSucceed equal to the whole clock value. That normally exceeds the
                // window, so the next call fetches fresh data; the list itself is not cleared.
                refreshInvestmentSucceedTime = 0;
                callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }

    @Override
    public void getGeneralNotice(@NonNull String noticeId, @NonNull RequestCallback2<GeneralNotice> callback) {
        // A cache hit needs both a stored notice and a stored time for this id. A notice that came
        // back null is stored, but it fails the first test, so it is fetched again on every call.
        if (generalNoticeCache.get(noticeId) != null && refreshGeneralNoticeTime.get(noticeId) != null
                && (System.currentTimeMillis() - refreshGeneralNoticeTime.get(noticeId)) < TimeoutConfig.timeoutMs06) {
            callback.onSuccess(generalNoticeCache.get(noticeId));
            return;
        }
        refreshGeneralNotice(noticeId, callback);
    }

    @Override
    public void refreshGeneralNotice(@NonNull String noticeId, @NonNull RequestCallback2<GeneralNotice> callback) {
        comingSoonActivityDataRemoteSource.refreshGeneralNotice(noticeId, new RequestCallback2<GeneralNotice>() {


            @Override
            public void onSuccess(GeneralNotice bean) {
                // The time is recorded before the notice is stored, and both maps are written
                // under the same key so the check in getGeneralNotice stays consistent.
                refreshGeneralNoticeTime.put(noticeId, System.currentTimeMillis());
                generalNoticeCache.put(noticeId, bean);
                callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }


    @Override
    public void getAdInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentAd>> callback) {
        // Same freshness rule as getMyInvestment, applied to the investment-ad cache.
        if (investmentAdsCache.size() > 0 && (System.currentTimeMillis() - refreshInvestmentAdTime) < TimeoutConfig.timeoutMs06) {
            callback.onSuccess(investmentAdsCache);
            return;
        }
        refreshAdInvestment(pageIndex, pageSize, callback);
    }

    @Override
    public void refreshAdInvestment(@NonNull int pageIndex, @NonNull int pageSize, @NonNull RequestCallback2<List<InvestmentAd>> callback) {
        comingSoonActivityDataRemoteSource.refreshAdInvestment(pageIndex, pageSize, new RequestCallback2<List<InvestmentAd>>() {

            @Override
            public void onSuccess(List<InvestmentAd> list) {
                // Stamped on success only, as with the other timed caches.
                refreshInvestmentAdTime = System.currentTimeMillis();
                investmentAdsCache.clear();
                investmentAdsCache.addAll(list);
                callback.onSuccess(investmentAdsCache);
            }

            @Override
            public void onError(Throwable e, String code, String msg) {
                callback.onError(e, code, msg);
            }
        });
    }

}
