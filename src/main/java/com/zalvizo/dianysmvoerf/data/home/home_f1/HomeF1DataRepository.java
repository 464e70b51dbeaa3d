/*
 * Caches home-screen and film-section data and sits between callers and two sources: a remote
 * source for network requests, and a local source for search history and city history. Most
 * sections come as get, refresh and loadMore methods. A get call answers from the cache while its
 * timestamp is younger than a window, usually 180000 ms (three minutes), and otherwise calls
 * refresh. A refresh fetches from the remote source, replaces the cache, stamps the time and
 * answers. A loadMore fetches another page and appends it. Writes such as likes, comments,
 * applications and uploads zero or clear the matching timestamps so the next get refetches. The
 * one shared instance must get its sources through init before any data call, and clearAll resets
 * many timestamps at once.
 */
package com.zalvizo.dianysmvoerf.data.home.home_f1;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.ClearAll;
import com.zalvizo.dianysmvoerf.data.home.CityAll;
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.data.home.FilmApply;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderOff;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderPlat;
import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword;
import com.zalvizo.dianysmvoerf.data.home.HomeData;
import com.zalvizo.dianysmvoerf.data.home.HotFilmApply;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetail;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetailChat;
import com.zalvizo.dianysmvoerf.data.home.HotFilmHome;
import com.zalvizo.dianysmvoerf.data.home.HotFilmScreen;
import com.zalvizo.dianysmvoerf.data.home.HotFilmSearch;
import com.zalvizo.dianysmvoerf.data.home.ProjectSearchAll;
import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProject;
import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProjectType;
import com.zalvizo.dianysmvoerf.data.home.YiqiCard;
import com.zalvizo.dianysmvoerf.data.home.YiqiCardWord;
import com.zalvizo.dianysmvoerf.data.home.YiqiSearchProDetail;
import com.zalvizo.dianysmvoerf.model.AdposBean;
import com.zalvizo.dianysmvoerf.model.BannerBean;
import com.zalvizo.dianysmvoerf.model.BollyMonthExplain;
import com.zalvizo.dianysmvoerf.model.BollyWeekExplain;
import com.zalvizo.dianysmvoerf.model.BollyWoodHome;
import com.zalvizo.dianysmvoerf.model.BollyWoodPro;
import com.zalvizo.dianysmvoerf.model.BollyWoodSpot;
import com.zalvizo.dianysmvoerf.model.CommandArticleDetailBean;
import com.zalvizo.dianysmvoerf.model.CompanyNews;
import com.zalvizo.dianysmvoerf.model.ContractTransferPay;
import com.zalvizo.dianysmvoerf.model.ContractTransferPayResult;
import com.zalvizo.dianysmvoerf.model.FilmContractCity;
import com.zalvizo.dianysmvoerf.model.FilmContractCode;
import com.zalvizo.dianysmvoerf.model.FilmContractNumber;
import com.zalvizo.dianysmvoerf.model.FilmProject;
import com.zalvizo.dianysmvoerf.model.FilmWebData;
import com.zalvizo.dianysmvoerf.model.HomeActivityList;
import com.zalvizo.dianysmvoerf.model.HomeF1Bean;
import com.zalvizo.dianysmvoerf.model.HomeInfo;
import com.zalvizo.dianysmvoerf.model.ImpNotice;
import com.zalvizo.dianysmvoerf.model.MainActiveData;
import com.zalvizo.dianysmvoerf.model.NewsFilmListBean;
import com.zalvizo.dianysmvoerf.model.NoticeBean;
import com.zalvizo.dianysmvoerf.model.ProReport;
import com.zalvizo.dianysmvoerf.model.RecommendCommenwealBean;
import com.zalvizo.dianysmvoerf.model.Recommend_FilmBean;
import com.zalvizo.dianysmvoerf.model.Recommend_QRBean;
import com.zalvizo.dianysmvoerf.model.ReommendCommunityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.TimeoutConfig;
import unnamed.ResponseCallbacks.BaseCallback;

/**
 * Implements both the data-source contract and ClearAll. The cache fields below are plain state of
 * the one shared object, and the anonymous callbacks handed to the sources read and write them.
 */
public class HomeF1DataRepository implements ClearAll ,HomeF1DataSource {
    /**
     * Remote source behind every network call in this class. It is set only by init and used
     * without a null check, so a data call made before init throws a NullPointerException.
     */
    private HomeF1DataRemoteSource recommendDataRemoteSource;
    /**
     * Local source for saved search keywords and city history. Like the remote source, it is set
     * only by init.
     */
    private HomeF1LocalDataSource homeF1LocalDataSource;
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static HomeF1DataRepository instance;
    private List<BannerBean> bannerBeanCache = new ArrayList<>();
    private List<NoticeBean> noticeBeanCache = new ArrayList<>();
    private List<AdposBean> adposBeanCache = new ArrayList<>();
    private List<Recommend_QRBean> recommend_QRBeanCache = new ArrayList<>();
    private List<Recommend_FilmBean> recommend_filmBeansCache = new ArrayList<>();
    private List<HomeF1Bean> homeF1BeansCache = new ArrayList<>();
    private List<RecommendCommenwealBean> recommendCommenwealBeanCache = new ArrayList<>();
    private List<ReommendCommunityBean> reommendCommunityBeansCache = new ArrayList<>();
    /**
     * Freshness window in milliseconds that only getHomeF1 uses. It is much shorter than the
     * 180000 ms used by the other sections.
     */
    private long refreshTime = 2000;
    /**
     * Time of the last successful getHomeF1 refresh. Because it starts at 0, the first call sees
     * an age equal to the whole current clock, far above 2000, so it always goes to the network.
     * clearAll does not reset this value.
     */
    private long lastRereshTime = 0;
    /**
     * Stamp for commandArticleDetailBeanCache. It defaults to 0, so the first getYiQiWxReport
     * fetches, and clearAll leaves it as it is.
     */
    private long commandArticleDetailBeanTime ;
    /**
     * YiQi report pages held as a list of lists. A refresh replaces the contents, and each
     * loadMore appends every inner list of the new page as a separate entry.
     */
    private List<List<CommandArticleDetailBean>> commandArticleDetailBeanCache = new ArrayList<>();
    private List<HomeActivityList> homeActivityListsCache = new ArrayList<>();
    private List<ImpNotice> impNoticesCache = new ArrayList<>();
    /**
     * Film projects keyed by typeId. Each type has its own list and its own stamp in
     * refreshFilmProjectTime, so refreshing one type never affects another.
     */
    private Map<Integer,List<FilmProject>> filmProjectCache = new HashMap<>();
    private Map<Integer,Long> refreshFilmProjectTime = new HashMap<>();
    private List<FilmWebData> mFilmWebDataCache = new ArrayList<>();
    private List<CompanyNews> companyNewsCache = new ArrayList<>();
    private List<BollyMonthExplain> mBollyMonthExplainsCache = new ArrayList<>();
    private List<BollyWeekExplain> mBollyWeekExplainCache = new ArrayList<>();
    private List<BollyWoodPro> mBollyWoodProCache = new ArrayList<>();
    private List<YiQiFilmProjectType> mYiQiFilmProjectTypes = new ArrayList<>();
    /**
     * Same per-typeId layout as filmProjectCache, used for the YiQi project lists, with stamps
     * kept in refreshYiQiFilmProjectTime.
     */
    private Map<Integer,List<YiQiFilmProject>> yiQiFilmProjectCache = new HashMap<>();
    private Map<Integer,Long> refreshYiQiFilmProjectTime = new HashMap<>();
    /**
     * Single ProReport snapshot. loadMoreHomeProReport grows its inner list in place instead of
     * keeping pages apart.
     */
    private ProReport proReportsCache;
    private List<String> hotKeywords = new ArrayList<>();
    /**
     * History keywords read from the local source. When refreshFilmSearchKeywordTime is 0, the
     * next read goes back to that source.
     */
    private List<FilmSearchKeyword> mFilmSearchKeywords = new ArrayList<>();
    private List<HotFilmScreen> mHotFilmScreens = new ArrayList<>();
    /**
     * Film details keyed by film id, with per-id stamps in refreshHotFilmDetailTime. A stamp of 0
     * marks the entry stale but keeps its data in the map.
     */
    private Map<Integer,HotFilmDetail> mHotFilmDetailCache = new HashMap<>();
    private Map<Integer,Long> refreshHotFilmDetailTime = new HashMap<>();
    /**
     * Comment lists keyed by film id, with stamps in refreshHotFilmDetailChatTime. A refresh
     * replaces an id's list, and loadMoreFilmDetailComment appends to it.
     */
    private Map<Integer,List<HotFilmDetailChat>> mHotFilmDetailChatCache = new HashMap<>();
    private Map<Integer,Long> refreshHotFilmDetailChatTime = new HashMap<>();
    /**
     * Navigation data. It counts as fresh for 180000 ms after refreshNavigation stamps
     * refreshMainTabTime.
     */
    private MainActiveData mainTabCache;
    private long refreshMainTabTime;
    /**
     * Two-level cache: typeId, then page, then the list for that page. refreshFilmOrderOffTime has
     * the same nesting, with one stamp per typeId and page.
     */
    private Map<Integer,Map<Integer, List<FilmOrderOff>>> mFilmOrderOffCache = new HashMap<>();
    /**
     * applyHotFilm, uploadShotFile, uploadRootFile and clearAll each clear this whole map. That
     * makes every cached order page stale at once, while the page data stays in
     * mFilmOrderOffCache.
     */
    private Map<Integer,Map<Integer,Long>> refreshFilmOrderOffTime = new HashMap<>();
    /**
     * Apply lists keyed by typeId, with stamps in refreshFilmApplyTime. These are filled and
     * checked the same way as filmProjectCache.
     */
    private Map<Integer,List<FilmApply>> mFilmApplyCache = new HashMap<>();
    private Map<Integer,Long> refreshFilmApplyTime = new HashMap<>();

    /**
     * This list is assigned once here and never reassigned. Refreshes clear and refill it, and
     * loadMore appends to it.
     */
    private List<FilmOrderPlat> mFilmOrderPlatCache = new ArrayList<>();

    private long refreshCompanyNewsTime;//公司动态
    private long refreshImpNoticesTime;
    private long refreshHomeProReportTime;
    private long refreshhomeActivityListsTime;
    private long refreshBollyMonthExplainsTime;//专业投资分析
    private long refreshBollyWeekExplainsTime;//专业投资分析
    private long refreshBollyProTime;//专业投资分析
    private long refreshYiQiFilmProjectType;
    private long refreshFilmSearchKeywordTime;
    private long refreshHotKeywordTime;
    private long refreshHotFilmScreenTime;
    private long refreshFilmOrderPlatTime;

    /**
     * Each single-object cache below is paired with its own stamp. Every getter that uses one of
     * them treats a null cache as a miss, whatever the stamp says.
     */
    private HomeInfo homeInfoCache;
    private CityAll cityAllCache;
    private long refreshHomeInfoTime;
    private long refreshCityAllTime;
    private HotFilmHome hotFilmHomeCache;
    private long refreshHotFilmHomeTime;
    private BollyWoodHome bollyWoodHomeCache;
    private long refreshBollyWoodHome;//专业投资分析
    private long refreshFilmWebDataTime;
    private HomeData homeDataCache;
    private long refreshHomeDataTime;
    /**
     * Double-checked creation. The outer test skips the lock once the instance exists. The inner
     * test, run under the class lock, stops two threads that both saw null from each building an
     * instance. The returned object still needs init before any data call.
     */
    public static HomeF1DataRepository getInstance(){
        if (instance==null){
            synchronized (HomeF1DataRepository.class){
                if (instance==null){
                    instance = new HomeF1DataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any get, refresh, loadMore or isLoadAll call, because those dereference the
     * two sources without checks. Calling it again swaps the sources but keeps every cache and
     * stamp.
     */
    public void init(@NonNull HomeF1DataRemoteSource dataRemoteSource,@NonNull HomeF1LocalDataSource localDataSource){
        this.recommendDataRemoteSource = dataRemoteSource ;
        this.homeF1LocalDataSource = localDataSource;
    }

    /**
     * Freshness here depends on time alone; the cached list is not checked for emptiness. Example:
     * last refresh at t=10000 ms. A call at 11500 sees an age of 1500, which is not above 2000,
     * and gets the cached list. A call at 12500 sees 2500 and refreshes.
     */
    @Override
    public void getHomeF1(@NonNull final BaseCallback<List<HomeF1Bean>> callback) {
        if (System.currentTimeMillis()-lastRereshTime>refreshTime){
            refreshHomeF1(callback);
        }else {
            callback.onSuccess(homeF1BeansCache);
        }
    }


    @Override
    public void refreshHomeF1(@NonNull final BaseCallback<List<HomeF1Bean>> callback) {
        // A raw BaseCallback is passed so that onSuccess receives Object. The cast then only
        // checks at runtime that the result is a List; its element types are not checked at this
        // point. handleData gives that cast result a typed parameter.
        recommendDataRemoteSource.refreshHomeF1(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<HomeF1Bean>) object);
            }
            public void handleData(List<HomeF1Bean> data) {
                // The stamp is set only on success. After an error it keeps its old value, so the
                // next getHomeF1 tries the network again.
                lastRereshTime = System.currentTimeMillis();
                // The cache list is cleared and refilled rather than replaced, so every caller
                // receives the same list object. Anyone holding an earlier result sees its
                // contents change on the next refresh.
                homeF1BeansCache.clear();
                homeF1BeansCache.addAll(data);
                callback.onSuccess(homeF1BeansCache);
            };
            @Override
            public void onError(Throwable throwable, String message, String code) {
                // Errors are passed on unchanged, and the cache and stamp stay as they were. The
                // same holds for every onError below.
                callback.onError(throwable, message, code);
            }
        });
    }


    /**
     * No caching here: each call goes to the remote source, and the AdposBean it returns is
     * forwarded as it arrives.
     */
    @Override
    public void getAd(@NonNull String adCode, @NonNull final BaseCallback<AdposBean> callback) {
        recommendDataRemoteSource.getAd(adCode, new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((AdposBean) object);
            };
            public void handleData(AdposBean data) {
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Uses TimeoutConfig.timeoutMs05 as its window instead of the fixed 180000 ms used elsewhere.
     * A null cache always leads to a refresh.
     */
    @Override
    public void getHomeInfo(@NonNull final BaseCallback<HomeInfo> callback) {
        if (homeInfoCache != null && System.currentTimeMillis() - refreshHomeInfoTime < TimeoutConfig.timeoutMs05) {
            callback.onSuccess(homeInfoCache);
        } else {
            refreshHomeInfo(callback);
        }
    }

    @Override
    public void refreshHomeInfo(@NonNull final BaseCallback<HomeInfo> callback) {
        recommendDataRemoteSource.refreshHomeInfo(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((HomeInfo) object);
            };
            public void handleData(HomeInfo data) {
                // clearAll does not reset this stamp, so a cached HomeInfo keeps being served
                // until its window lapses.
                refreshHomeInfoTime = System.currentTimeMillis();
                homeInfoCache = data;
                callback.onSuccess(homeInfoCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Passes the caller's callback straight to the remote source, so nothing is cached and each
     * call is a new request.
     */
    @Override
    public void getHomeFilmNews(@NonNull BaseCallback<List<NewsFilmListBean>> callback) {
        recommendDataRemoteSource.getHomeFilmNews(callback);
    }

    /**
     * page and pageSize matter only on a miss; a hit returns the whole accumulated report whatever
     * page was asked for. Example: pages 1 and 2 were loaded after a refresh; a call with page 1
     * within 180000 ms of that refresh returns the items of both pages.
     */
    @Override
    public void getHomeProReport(@NonNull int page,@NonNull int pageSize,@NonNull final BaseCallback<ProReport> callback) {
        if (proReportsCache != null&& System.currentTimeMillis() - refreshHomeProReportTime < 180000) {
            callback.onSuccess(proReportsCache);
        } else {
            refreshHomeProReport(page,pageSize,callback);
        }
    }

    @Override
    public void refreshHomeProReport(@NonNull int page,@NonNull int pageSize,@NonNull final BaseCallback<ProReport> callback) {
        recommendDataRemoteSource.refreshHomeProReport(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((ProReport) object);
            };
            // Replaces the whole snapshot, which drops any pages that loadMoreHomeProReport
            // appended earlier.
            public void handleData(ProReport data) {
                refreshHomeProReportTime = System.currentTimeMillis();
                proReportsCache = data;
                callback.onSuccess(proReportsCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Calls the same remote method as refreshHomeProReport. The caller must pass the page it
     * wants, because no page counter is kept here.
     */
    @Override
    public void loadMoreHomeProReport(@NonNull int page, @NonNull int pageSize, @NonNull final BaseCallback<ProReport> callback) {
        recommendDataRemoteSource.refreshHomeProReport(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((ProReport) object);
            };
            public void handleData(ProReport data) {
                // Only the inner list of the cached report grows; every other field of
                // proReportsCache keeps the values from the first page. With no cache or no inner
                // list, the new page becomes the cache. The stamp is not updated, so appending
                // does not extend the freshness window.
                if (proReportsCache!=null&&proReportsCache.getList()!=null){
                    proReportsCache.getList().addAll(data.getList());
                }else {
                    proReportsCache = data;
                }
                // Answers with only the newly fetched page, not the accumulated report.
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Delegates to the remote source; this class keeps no paging end state of its own. The other
     * isLoadAll methods work the same way.
     */
    @Override
    public boolean isLoadAllHomeProReport() {
        return recommendDataRemoteSource.isLoadAllHomeProReport();
    }

    /**
     * An empty cached list counts as a miss even inside the window, so an empty server answer is
     * fetched again on every call.
     */
    @Override
    public void getHomeActivity(@NonNull int page,@NonNull int pageSize,@NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {
        if (homeActivityListsCache.size()>0&&System.currentTimeMillis() - refreshhomeActivityListsTime <180000){
            callback.onSuccess(homeActivityListsCache);
        }else {
            refreshHomeActivity(page,pageSize,callback);
        }
    }

    /**
     * The caller's RequestCallback2 is wrapped in a BaseCallback for the remote source and is
     * answered through its own onSuccess and onError.
     */
    @Override
    public void refreshHomeActivity(@NonNull int page,@NonNull int pageSize,@NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {
        recommendDataRemoteSource.refreshHomeActivity(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<HomeActivityList>) object);
            };
            public void handleData(List<HomeActivityList> data) {
                refreshhomeActivityListsTime = System.currentTimeMillis();
                // Clearing in place keeps the list object that earlier callers received, so they
                // see the new contents.
                homeActivityListsCache.clear();
                homeActivityListsCache.addAll(data);
                callback.onSuccess(homeActivityListsCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends the page to homeActivityListsCache, the same list refreshHomeActivity gave to
     * callers, so a list obtained earlier grows in place. The caller itself receives only the new
     * items, and the stamp is left unchanged.
     */
    @Override
    public void loadMoreHomeActivity(@NonNull int page, @NonNull int pageSize, @NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {
        recommendDataRemoteSource.refreshHomeActivity(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<HomeActivityList>) object);
            };
            public void handleData(List<HomeActivityList> data) {
                homeActivityListsCache.addAll(data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllHomeActivity() {
        return recommendDataRemoteSource.isLoadAllHomeActivity();
    }

    /**
     * Important notices follow the same shape: a 180000 ms window, an emptiness test, and the page
     * ignored on a hit. Example: a refresh at t=1000000 ms serves the cache until just before
     * t=1180000.
     */
    @Override
    public void getImpNotice(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<ImpNotice>> callback) {
        if (impNoticesCache.size()>0&&System.currentTimeMillis() - refreshImpNoticesTime <180000){
            callback.onSuccess(impNoticesCache);
        }else {
            refreshImpNotice(page,pageSize,callback);
        }
    }

    /**
     * Clears and refills impNoticesCache, stamps the time, and answers with that shared list.
     */
    @Override
    public void refreshImpNotice(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<ImpNotice>> callback) {
        recommendDataRemoteSource.refreshImpNotice(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<ImpNotice>) object);
            };
            public void handleData(List<ImpNotice> data) {
                refreshImpNoticesTime = System.currentTimeMillis();
                impNoticesCache.clear();
                impNoticesCache.addAll(data);
                callback.onSuccess(impNoticesCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends the fetched page to the shared notice list without touching its stamp, and answers
     * with the new page alone.
     */
    @Override
    public void loadMoreImpNotice(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<ImpNotice>> callback) {
        recommendDataRemoteSource.refreshImpNotice(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<ImpNotice>) object);
            };
            public void handleData(List<ImpNotice> data) {
                impNoticesCache.addAll(data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllImpNotice() {
        return recommendDataRemoteSource.isLoadAllImpNotice();
    }

    /**
     * Company news use the same get, refresh and loadMore shape, with RequestCallback2 on the
     * caller side. On a hit, the page and pageSize arguments are ignored.
     */
    @Override
    public void getCompanyNews(@NonNull final int page, @NonNull final int pageSize, @NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {
        if (companyNewsCache.size()>0&&System.currentTimeMillis() - refreshCompanyNewsTime <180000){
            callback.onSuccess(companyNewsCache);
        }else {
            refreshCompanyNews(page,pageSize,callback);
        }
    }

    /**
     * Clears and refills companyNewsCache, then answers with that shared list.
     */
    @Override
    public void refreshCompanyNews(@NonNull final int page, @NonNull final int pageSize, @NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {
        recommendDataRemoteSource.refreshCompanyNews(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<CompanyNews>) object);
            };
            public void handleData(List<CompanyNews> data) {
                companyNewsCache.clear();
                companyNewsCache.addAll(data);
                callback.onSuccess(companyNewsCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends the fetched page to companyNewsCache and answers with the new items only.
     */
    @Override
    public void loadMoreCompanyNews(@NonNull final int page, @NonNull final int pageSize, @NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {
        recommendDataRemoteSource.refreshCompanyNews(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<CompanyNews>) object);
            };
            public void handleData(List<CompanyNews> data) {
                companyNewsCache.addAll(data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllCompanyNews() {
        return recommendDataRemoteSource.isLoadAllCompanyNews();
    }

    /**
     * Takes only a page number, with no pageSize. On a hit, the page is ignored and every cached
     * inner list is returned.
     */
    @Override
    public void getYiQiWxReport(@NonNull final int page, @NonNull final BaseCallback<List<List<CommandArticleDetailBean>>> callback) {
        if (commandArticleDetailBeanCache.size()>0&&System.currentTimeMillis() - commandArticleDetailBeanTime <180000){
            callback.onSuccess(commandArticleDetailBeanCache);
        }else {
            refreshYiQiWxReport(page,callback);
        }
    }

    @Override
    public void refreshYiQiWxReport(@NonNull final int page, @NonNull final BaseCallback<List<List<CommandArticleDetailBean>>> callback) {
        recommendDataRemoteSource.refreshYiQiWxReport(page,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<List<CommandArticleDetailBean>>) object);
            };
            // Restamps and replaces the outer list in place, dropping pages added by
            // loadMoreYiQiWxReport.
            public void handleData(List<List<CommandArticleDetailBean>> data) {
                commandArticleDetailBeanTime = System.currentTimeMillis() ;
                commandArticleDetailBeanCache.clear();
                commandArticleDetailBeanCache.addAll(data);
                callback.onSuccess(commandArticleDetailBeanCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Fetches through the same remote call as refreshYiQiWxReport. It appends each inner list of
     * the page to the outer cache, leaves the stamp alone, and returns only the new page.
     */
    @Override
    public void loadMoreYiQiWxReport(@NonNull final int page, @NonNull final BaseCallback<List<List<CommandArticleDetailBean>>> callback) {
        recommendDataRemoteSource.refreshYiQiWxReport(page,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<List<CommandArticleDetailBean>>) object);
            };
            public void handleData(List<List<CommandArticleDetailBean>> data) {
                commandArticleDetailBeanCache.addAll(data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllYiQiWxReport() {
        return recommendDataRemoteSource.isLoadAllYiQiWxReport();
    }

    /**
     * A null navigation cache or one older than 180000 ms leads to refreshNavigation.
     */
    @Override
    public void getNavigation(@NonNull final BaseCallback<MainActiveData> callback) {
        if (mainTabCache!=null&&System.currentTimeMillis() - refreshMainTabTime <180000){
            callback.onSuccess(mainTabCache);
        }else {
            refreshNavigation(callback);
        }
    }

    /**
     * On success, stamps the time and stores the new MainActiveData before answering. clearAll
     * does not reset this stamp.
     */
    @Override
    public void refreshNavigation(@NonNull final BaseCallback<MainActiveData> callback) {
        recommendDataRemoteSource.refreshNavigation(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((MainActiveData) object);
            };
            public void handleData(MainActiveData data) {
                refreshMainTabTime = System.currentTimeMillis() ;
                mainTabCache = data;
                callback.onSuccess(mainTabCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * A hit needs both a cached list and a stamp for this typeId. The stamp test comes before the
     * subtraction because unboxing a null Long would throw a NullPointerException. Example: type 3
     * fetched at t=500000 ms. A call for type 3 at 600000 hits, while a call for type 5 at the
     * same moment still fetches.
     */
    @Override
    public void getFilmProject(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize,@NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {
        if (filmProjectCache.get(typeId)!=null&&refreshFilmProjectTime.get(typeId)!=null&&System.currentTimeMillis() - refreshFilmProjectTime.get(typeId) <180000){
            callback.onSuccess(filmProjectCache.get(typeId));
        }else {
            refreshFilmProject(typeId,page,pageSize,callback);
        }
    }

    @Override
    public void refreshFilmProject(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize,@NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {
        recommendDataRemoteSource.refreshFilmProject(typeId,page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmProject>) object);
            };
            public void handleData(List<FilmProject> data) {
                // The list from the remote source is stored and returned as it is, so the caller
                // and the cache share one object. A later loadMoreFilmProject for this type
                // appends to the list that caller already holds.
                refreshFilmProjectTime.put(typeId,System.currentTimeMillis());
                filmProjectCache.put(typeId,data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public void loadMoreFilmProject(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize, @NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {
        recommendDataRemoteSource.refreshFilmProject(typeId,page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmProject>) object);
            };
            public void handleData(List<FilmProject> data) {
                // If no list exists yet for this type, the page becomes the type's list. No stamp
                // is written, though, so the next getFilmProject for that type still fetches.
                if (filmProjectCache.get(typeId)!=null){
                    filmProjectCache.get(typeId).addAll(data);
                }else {
                    filmProjectCache.put(typeId,data);
                }
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * End state is tracked per typeId by the remote source.
     */
    @Override
    public boolean isLoadAllFilmProject(@NonNull final int typeId) {
        return recommendDataRemoteSource.isLoadAllFilmProject(typeId);
    }

    /**
     * Film web data needs a non-empty list and a stamp younger than 180000 ms. clearAll does not
     * reset this stamp.
     */
    @Override
    public void getFilmData(@NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<FilmWebData>> callback) {
        if (mFilmWebDataCache.size()>0&&System.currentTimeMillis() - refreshFilmWebDataTime <180000){
            callback.onSuccess(mFilmWebDataCache);
        }else {
            refreshFilmData(callback);
        }
    }

    @Override
    public void refreshFilmData(@NonNull final unnamed.NetworkCallbacks.RequestCallback2<List<FilmWebData>> callback) {
        recommendDataRemoteSource.refreshFilmData(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmWebData>) object);
            };
            // Stamps the time, then clears and refills the shared list, and answers with that
            // list.
            public void handleData(List<FilmWebData> data) {
                refreshFilmWebDataTime = System.currentTimeMillis();
                mFilmWebDataCache.clear();
                mFilmWebDataCache.addAll(data);
                callback.onSuccess(mFilmWebDataCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * The contract methods from here on are pass-throughs. The caller's callback goes straight to
     * the remote source, nothing is stored, and the arguments are forwarded as given.
     */
    @Override
    public void getFilmContractCode(@NonNull String filmName,@NonNull final BaseCallback<List<FilmContractCode>> callback) {
        recommendDataRemoteSource.getFilmContractCode(filmName,callback);
    }

    @Override
    public void getFilmContractCity(@NonNull final BaseCallback<List<FilmContractCity>> callback) {
        recommendDataRemoteSource.getFilmContractCity(callback);
    }

    @Override
    public void getFilmContractTransfer(@NonNull String jsonStr,@NonNull final BaseCallback<ContractTransferPay> callback) {
        recommendDataRemoteSource.getFilmContractTransfer(jsonStr,callback);
    }

    @Override
    public void getFilmContractNumber(@NonNull String number,@NonNull String orderId,@NonNull final BaseCallback<FilmContractNumber> callback) {
        recommendDataRemoteSource.getFilmContractNumber(number,orderId,callback);
    }

    @Override
    public void getContractPayResult(@NonNull final String jsonData, @NonNull final BaseCallback<ContractTransferPayResult> callback) {
        recommendDataRemoteSource.getContractPayResult(jsonData,callback);
    }

    /**
     * The professional report home is cached as a single object. Its stamp, refreshBollyWoodHome,
     * is not reset by clearAll.
     */
    @Override
    public void getProfessionalReport(@NonNull final BaseCallback<BollyWoodHome> callback) {
        if (bollyWoodHomeCache!=null&&System.currentTimeMillis() - refreshBollyWoodHome <180000){
            callback.onSuccess(bollyWoodHomeCache);
        }else {
            refreshProfessionalReport(callback);
        }
    }

    @Override
    public void refreshProfessionalReport(@NonNull final BaseCallback<BollyWoodHome> callback) {
        recommendDataRemoteSource.refreshProfessionalReport(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((BollyWoodHome) object);
            };
            // Stamps the time, then replaces the cached object and answers with it.
            public void handleData(BollyWoodHome data) {
                refreshBollyWoodHome = System.currentTimeMillis() ;
                bollyWoodHomeCache = data;
                callback.onSuccess(bollyWoodHomeCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Monthly explanations use an emptiness test and a 180000 ms window. On a hit, the page
     * arguments are ignored and every accumulated item is returned.
     */
    @Override
    public void getBollyWoodMonthExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyMonthExplain>> callback) {
        if (mBollyMonthExplainsCache.size()>0&&System.currentTimeMillis() - refreshBollyMonthExplainsTime <180000){
            callback.onSuccess(mBollyMonthExplainsCache);
        }else {
            refreshBollyWoodMonthExplain(page,pageSize,callback);
        }
    }

    @Override
    public void refreshBollyWoodMonthExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyMonthExplain>> callback) {
        recommendDataRemoteSource.refreshBollyWoodMonthExplain(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<BollyMonthExplain>) object);
            };
            // Stamps the time, clears and refills mBollyMonthExplainsCache, and answers with that
            // shared list.
            public void handleData(List<BollyMonthExplain> data) {
                refreshBollyMonthExplainsTime = System.currentTimeMillis() ;
                mBollyMonthExplainsCache.clear();
                mBollyMonthExplainsCache. addAll(data);
                callback.onSuccess(mBollyMonthExplainsCache );
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends the page to the shared monthly list without restamping it, and answers with the new
     * page only.
     */
    @Override
    public void loadMoreBollyWoodMonthExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyMonthExplain>> callback) {
        recommendDataRemoteSource.refreshBollyWoodMonthExplain(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<BollyMonthExplain>) object);
            };
            public void handleData(List<BollyMonthExplain> data) {
                mBollyMonthExplainsCache. addAll(data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllBollyWoodMonthExplain() {
        return recommendDataRemoteSource.isLoadAllBollyWoodMonthExplain();
    }

    /**
     * Weekly explanations follow the same get, refresh and loadMore pattern as the monthly ones,
     * with their own cache and stamp.
     */
    @Override
    public void getBollyWoodWeekExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyWeekExplain>> callback) {
        if (mBollyWeekExplainCache.size()>0&&System.currentTimeMillis() - refreshBollyWeekExplainsTime <180000){
            callback.onSuccess(mBollyWeekExplainCache);
        }else {
            refreshBollyWoodWeekExplain(page,pageSize,callback);
        }
    }

    @Override
    public void refreshBollyWoodWeekExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyWeekExplain>> callback) {
        recommendDataRemoteSource.refreshBollyWoodWeekExplain(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<BollyWeekExplain>) object);
            };
            public void handleData(List<BollyWeekExplain> data) {
                refreshBollyWeekExplainsTime = System.currentTimeMillis() ;
                mBollyWeekExplainCache.clear();
                mBollyWeekExplainCache. addAll(data);
                callback.onSuccess(mBollyWeekExplainCache );
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends to mBollyWeekExplainCache and returns only the newly fetched items.
     */
    @Override
    public void loadMoreBollyWoodWeekExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyWeekExplain>> callback) {
        recommendDataRemoteSource.refreshBollyWoodWeekExplain(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<BollyWeekExplain>) object);
            };
            public void handleData(List<BollyWeekExplain> data) {
                mBollyWeekExplainCache. addAll(data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllBollyWoodWeekExplain() {
        return recommendDataRemoteSource.isLoadAllBollyWoodWeekExplain();
    }

    /**
     * Pro explanations follow the same pattern again, cached in mBollyWoodProCache and stamped in
     * refreshBollyProTime.
     */
    @Override
    public void getBollyWoodProExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyWoodPro>> callback) {
        if (mBollyWoodProCache.size()>0&&System.currentTimeMillis() - refreshBollyProTime <180000){
            callback.onSuccess(mBollyWoodProCache);
        }else {
            refreshBollyWoodProExplain(page,pageSize,callback);
        }
    }

    @Override
    public void refreshBollyWoodProExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyWoodPro>> callback) {
        recommendDataRemoteSource.refreshBollyWoodProExplain(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<BollyWoodPro>) object);
            };
            public void handleData(List<BollyWoodPro> data) {
                refreshBollyProTime = System.currentTimeMillis() ;
                mBollyWoodProCache.clear();
                mBollyWoodProCache. addAll(data);
                callback.onSuccess(mBollyWoodProCache );
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends the fetched page to mBollyWoodProCache; the stamp is unchanged.
     */
    @Override
    public void loadMoreBollyWoodProExplain(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<BollyWoodPro>> callback) {
        recommendDataRemoteSource.refreshBollyWoodProExplain(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<BollyWoodPro>) object);
            };
            public void handleData(List<BollyWoodPro> data) {
                mBollyWoodProCache. addAll(data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllBollyWoodProExplain() {
        return recommendDataRemoteSource.isLoadAllBollyWoodProExplain();
    }

    /**
     * Search by text, passed through to the remote source with no caching.
     */
    @Override
    public void getBollyWoodSpot(@NonNull String text, @NonNull final BaseCallback<List<BollyWoodSpot>> callback) {
        recommendDataRemoteSource.getBollyWoodSpot(text,callback);
    }

    /**
     * Serves the project types while the list has entries and refreshYiQiFilmProjectType is
     * younger than 180000 ms; otherwise it refreshes.
     */
    @Override
    public void getProjectType(@NonNull final BaseCallback<List<YiQiFilmProjectType>> callback) {
        if (mYiQiFilmProjectTypes.size()>0&&System.currentTimeMillis() - refreshYiQiFilmProjectType <180000){
            callback.onSuccess(mYiQiFilmProjectTypes);
        }else {
            refreshProjectType(callback);
        }
    }

    /**
     * Clears and refills the shared type list and answers with it.
     */
    @Override
    public void refreshProjectType(@NonNull final BaseCallback<List<YiQiFilmProjectType>> callback) {
        recommendDataRemoteSource.refreshProjectType(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<YiQiFilmProjectType>) object);
            };
            public void handleData(List<YiQiFilmProjectType> data) {
                mYiQiFilmProjectTypes.clear();
                mYiQiFilmProjectTypes.addAll(data);
                callback.onSuccess(mYiQiFilmProjectTypes);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * YiQi project lists per typeId, checked the same way as getFilmProject: both map lookups must
     * be non-null before the stamp is unboxed.
     */
    @Override
    public void getProjectList( @NonNull final int typeId,@NonNull final int page,@NonNull final int pageSize, @NonNull final BaseCallback<List<YiQiFilmProject>> callback) {
        if (yiQiFilmProjectCache.get(typeId)!=null&&refreshYiQiFilmProjectTime.get(typeId)!=null&&System.currentTimeMillis() - refreshYiQiFilmProjectTime.get(typeId) <180000){
            callback.onSuccess(yiQiFilmProjectCache.get(typeId));
        }else {
            refreshProjectList(typeId,page,pageSize,callback);
        }
    }

    @Override
    public void refreshProjectList(@NonNull final int typeId,@NonNull final int page,@NonNull final int pageSize, @NonNull final BaseCallback<List<YiQiFilmProject>> callback) {
        recommendDataRemoteSource.refreshProjectList(typeId,page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<YiQiFilmProject>) object);
            };
            // Stores the remote list itself under typeId and returns that same object, so a later
            // append by loadMoreProjectList also changes it.
            public void handleData(List<YiQiFilmProject> data) {
                refreshYiQiFilmProjectTime.put(typeId,System.currentTimeMillis());
                yiQiFilmProjectCache.put(typeId,data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends the page to the typeId's list. A type with no list gets the page as its list, but
     * without a stamp, so getProjectList still fetches for it.
     */
    @Override
    public void loadMoreProjectList(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<YiQiFilmProject>> callback) {
        recommendDataRemoteSource.refreshProjectList(typeId,page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<YiQiFilmProject>) object);
            };
            public void handleData(List<YiQiFilmProject> data) {
                if (yiQiFilmProjectCache.get(typeId)!=null){
                    yiQiFilmProjectCache.get(typeId).addAll(data);
                }else {
                    yiQiFilmProjectCache.put(typeId,data);
                }
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllProjectList(@NonNull final int typeId) {
        return recommendDataRemoteSource.isLoadAllProjectList(typeId);
    }

    /**
     * Pass-through: the string argument and callback go straight to the remote source, and results
     * are not cached.
     */
    @Override
    public void searchProject(@NonNull String page, @NonNull final BaseCallback<ProjectSearchAll> callback) {
        recommendDataRemoteSource.searchProject(page, callback);
    }

    @Override
    public void getHotSearchKeyword(@NonNull final BaseCallback<List<String>> callback) {
        if (hotKeywords.size()>0&&System.currentTimeMillis() - refreshHotKeywordTime <180000){
            callback.onSuccess(hotKeywords);
        }else {
            refreshHotSearchKeyword(callback);
        }
    }

    /**
     * Hands the caller's callback directly to the remote source, so the result reaches the caller
     * without passing through this class.
     */
    @Override
    public void refreshHotSearchKeyword(@NonNull final BaseCallback<List<String>> callback) {
        recommendDataRemoteSource.refreshHotSearchKeyword(callback);
    }

    /**
     * Pass-through to the remote source keyed by the given id string; nothing is cached.
     */
    @Override
    public void getSearchProDetail(@NonNull String id, @NonNull final BaseCallback<YiqiSearchProDetail> callback) {
        recommendDataRemoteSource.getSearchProDetail(id, callback);
    }

    /**
     * Saves the keyword through the local source. On success the history stamp drops to 0, so the
     * next getHistorySearchKeyword rereads the stored list, new keyword included. On error the
     * stamp is kept, so a fresh cached history stays in use.
     */
    @Override
    public void addSearchKeyword(@NonNull FilmSearchKeyword keyword, @NonNull final BaseCallback<String> callback) {
        homeF1LocalDataSource.addSearchKeyword(keyword, new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((String) object);
            };
            public void handleData(String data) {
                refreshFilmSearchKeywordTime =0 ;
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * History comes from the local source, not the remote one. An empty history always counts as a
     * miss, so with no saved keywords every call goes to the local source.
     */
    @Override
    public void getHistorySearchKeyword(@NonNull final BaseCallback<List<FilmSearchKeyword>> callback) {
        if (mFilmSearchKeywords.size()>0&&System.currentTimeMillis() - refreshFilmSearchKeywordTime <180000){
            callback.onSuccess(mFilmSearchKeywords);
        }else {
            homeF1LocalDataSource.getHistorySearchKeyword(new BaseCallback() {
                @Override
                public void onSuccess(Object object) {
                    handleData((List<FilmSearchKeyword>) object);
                };
                public void handleData(List<FilmSearchKeyword> data) {
                    refreshFilmSearchKeywordTime =System.currentTimeMillis() ;
                    mFilmSearchKeywords.clear();
                    mFilmSearchKeywords.addAll(data);
                    // Answers with the list from the local source rather than mFilmSearchKeywords.
                    // A cache hit, by contrast, returns the cache list itself.
                    callback.onSuccess(data);
                };

                @Override
                public void onError(Throwable throwable, String message, String code) {
                    callback.onError(throwable,message,code);
                }
            });
        }
    }

    /**
     * Zeroing the stamp after a successful clear makes the next history read go to the local
     * source. That way the old contents of mFilmSearchKeywords are not served in place of the
     * now-empty stored history.
     */
    @Override
    public void clearHistorySearchKeyword(@NonNull final BaseCallback<String> callback) {
        homeF1LocalDataSource.clearHistorySearchKeyword(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((String) object);
            };
            public void handleData(String data) {
                refreshFilmSearchKeywordTime =0 ;
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Hot film screenings use the shared window and emptiness test. On a hit, the page is ignored
     * and the whole accumulated list is returned.
     */
    @Override
    public void getFilmScreen(@NonNull final int page, @NonNull final int pageSize,@NonNull final BaseCallback<List<HotFilmScreen>> callback) {
        if (mHotFilmScreens.size()>0&&System.currentTimeMillis() - refreshHotFilmScreenTime <180000){
            callback.onSuccess(mHotFilmScreens);
        }else {
            refreshFilmScreen(page,pageSize,callback);
        }
    }

    @Override
    public void refreshFilmScreen(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<HotFilmScreen>> callback) {
        recommendDataRemoteSource.refreshFilmScreen(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<HotFilmScreen>) object);
            };
            // Stamps the time, clears and refills mHotFilmScreens, and answers with that shared
            // list.
            public void handleData(List<HotFilmScreen> data) {
                refreshHotFilmScreenTime = System.currentTimeMillis() ;
                mHotFilmScreens.clear();
                mHotFilmScreens.addAll(data);
                callback.onSuccess(mHotFilmScreens);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends to mHotFilmScreens without restamping, and returns only the new page.
     */
    @Override
    public void loadMoreFilmScreen(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<HotFilmScreen>> callback) {
        recommendDataRemoteSource.refreshFilmScreen(page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<HotFilmScreen>) object);
            };
            public void handleData(List<HotFilmScreen> data) {
                mHotFilmScreens.addAll(data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllFilmScreen() {
        return recommendDataRemoteSource.isLoadAllFilmScreen();
    }

    /**
     * Per-id detail cache. Both lookups must be non-null before the stamp is unboxed, and an entry
     * zeroed by a like or a comment passes those tests but fails the age test.
     */
    @Override
    public void getFilmDetail(final int id, @NonNull final BaseCallback<HotFilmDetail> callback) {
        if (mHotFilmDetailCache.get(id)!=null&&refreshHotFilmDetailTime.get(id)!=null&&System.currentTimeMillis() - refreshHotFilmDetailTime.get(id) <180000){
            callback.onSuccess(mHotFilmDetailCache.get(id));
        }else {
            refreshFilmDetail(id,callback);
        }
    }

    /**
     * Stamps the id and stores the detail before answering, so a getFilmDetail made from inside
     * the callback already gets a hit.
     */
    @Override
    public void refreshFilmDetail(final int id, @NonNull final BaseCallback<HotFilmDetail> callback) {
        recommendDataRemoteSource.refreshFilmDetail(id,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((HotFilmDetail) object);
            };
            public void handleData(HotFilmDetail data) {
                refreshHotFilmDetailTime.put(id,System.currentTimeMillis()) ;
                mHotFilmDetailCache.put(id,data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Keyed by film id only. A hit returns the whole accumulated comment list, whatever page is
     * requested.
     */
    @Override
    public void getFilmDetailComment(int id, @NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<HotFilmDetailChat>> callback) {
        if (mHotFilmDetailChatCache.get(id)!=null&&refreshHotFilmDetailChatTime.get(id)!=null&&System.currentTimeMillis() - refreshHotFilmDetailChatTime.get(id) <180000){
            callback.onSuccess(mHotFilmDetailChatCache.get(id));
        }else {
            refreshFilmDetailComment(id,page,pageSize,callback);
        }
    }

    @Override
    public void refreshFilmDetailComment(final int id, @NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<HotFilmDetailChat>> callback) {
        recommendDataRemoteSource.refreshFilmDetailComment(id,page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<HotFilmDetailChat>) object);
            };
            public void handleData(List<HotFilmDetailChat> data) {
                // Replaces the id's comment list with this page, dropping any appended pages.
                refreshHotFilmDetailChatTime.put(id,System.currentTimeMillis()) ;
                mHotFilmDetailChatCache.put(id,data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Unlike the other loadMore methods, this one restamps the id, so appending a page also
     * extends the freshness of the cached comments.
     */
    @Override
    public void loadMoreFilmDetailComment(final int id, @NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<HotFilmDetailChat>> callback) {
        recommendDataRemoteSource.refreshFilmDetailComment(id,page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<HotFilmDetailChat>) object);
            };
            public void handleData(List<HotFilmDetailChat> data) {
                // The stamp is written before the append. If no list exists yet for the id, the
                // page becomes its list and, since the stamp is set, getFilmDetailComment then
                // treats it as a hit.
                refreshHotFilmDetailChatTime.put(id,System.currentTimeMillis()) ;
                if (mHotFilmDetailChatCache.get(id)!=null){
                    mHotFilmDetailChatCache.get(id).addAll(data);
                }else {
                    mHotFilmDetailChatCache.put(id,data);
                }

                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    @Override
    public boolean isLoadAllFilmDetailComment(int id) {
        return recommendDataRemoteSource.isLoadAllFilmDetailComment(id);
    }

    /**
     * After a like succeeds, writes 0 under typeId in both the detail and comment stamp maps; type
     * and id go only to the remote source. A stamp of 0 keeps the entry non-null, so the next get
     * passes the null tests and then fails the age test, because now minus 0 is far above 180000.
     */
    @Override
    public void addCommentLove(final int type, final int typeId, final int id,@NonNull final BaseCallback<String> callback) {
        recommendDataRemoteSource.addCommentLove(type,typeId,id,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((String) object);
            };
            public void handleData(String data) {
                refreshHotFilmDetailTime.put(typeId,(long)0) ;
                refreshHotFilmDetailChatTime.put(typeId,(long)0) ;
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * After a successful application, every order-list page stamp is dropped. The next
     * getFilmOrderList for any type and page then goes to the remote source, and the cached pages
     * stay until a refresh overwrites them.
     */
    @Override
    public void applyHotFilm(@NonNull int movieId,@NonNull String name,@NonNull String tel,@NonNull String desc,@NonNull final BaseCallback<HotFilmApply> callback) {
        recommendDataRemoteSource.applyHotFilm(movieId,name,tel,desc,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((HotFilmApply) object);
            };
            public void handleData(HotFilmApply data) {
                refreshFilmOrderOffTime.clear() ;
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Posting a comment zeroes the detail and comment stamps for this id, the same way a like
     * does, so the next read of either refetches.
     */
    @Override
    public void filmSubComment(@NonNull final int id,@NonNull String text,@NonNull List<String> files,@NonNull final BaseCallback<String> callback) {
        recommendDataRemoteSource.filmSubComment(id,text,files,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((String) object);
            };
            public void handleData(String data) {
                refreshHotFilmDetailTime.put(id,(long)0) ;
                refreshHotFilmDetailChatTime.put(id,(long)0) ;
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Hot film home is a single cached object with a 180000 ms window. clearAll does not reset its
     * stamp.
     */
    @Override
    public void getHotFilmHome(@NonNull final BaseCallback<HotFilmHome> callback) {
        if (hotFilmHomeCache!=null&&System.currentTimeMillis() - refreshHotFilmHomeTime <180000){
            callback.onSuccess(hotFilmHomeCache);
        }else {
            refreshHotFilmHome(callback);
        }
    }

    @Override
    public void refreshHotFilmHome(@NonNull final BaseCallback<HotFilmHome> callback) {
        recommendDataRemoteSource.refreshHotFilmHome(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((HotFilmHome) object);
            };
            // Stamps the time, replaces hotFilmHomeCache, and answers with it.
            public void handleData(HotFilmHome data) {
                refreshHotFilmHomeTime = System.currentTimeMillis() ;
                hotFilmHomeCache = data;
                callback.onSuccess(hotFilmHomeCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Card list and card roll are pass-throughs; nothing is cached for either.
     */
    @Override
    public void getCardList(@NonNull final BaseCallback<YiqiCard> callback) {
        recommendDataRemoteSource.getCardList(callback);
    }

    @Override
    public void rollCard(@NonNull final BaseCallback<YiqiCardWord> callback) {
        recommendDataRemoteSource.rollCard(callback);
    }

    /**
     * A successful upload drops all order-list stamps, as applyHotFilm does. On failure the stamps
     * stay.
     */
    @Override
    public void uploadShotFile(@NonNull List<MultipartBody.Part> file,@NonNull final BaseCallback<String> callback) {
        recommendDataRemoteSource.uploadShotFile(file,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((String) object);
            };
            public void handleData(String data) {
                refreshFilmOrderOffTime.clear();
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * A hit needs four lookups to be non-null. They are evaluated left to right, so no inner get
     * runs on a missing map. The cache key is typeId and page; type and pageSize reach the remote
     * source only on a miss. Example: typeId 2, page 1 fetched at t=100000 ms. A call for that
     * pair at 200000 hits, while page 2 at the same moment fetches.
     */
    @Override
    public void getFilmOrderList(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize, @NonNull final int type,@NonNull final BaseCallback<List<FilmOrderOff>> callback) {
        if (mFilmOrderOffCache.get(typeId)!=null&&mFilmOrderOffCache.get(typeId).get(page)!=null&&refreshFilmOrderOffTime.get(typeId)!=null&&refreshFilmOrderOffTime.get(typeId).get(page)!=null&&System.currentTimeMillis() - refreshFilmOrderOffTime.get(typeId).get(page) <180000){
            callback.onSuccess(mFilmOrderOffCache.get(typeId).get(page));
        }else {
            refreshFilmOrderList(typeId,page,pageSize,type,callback);
        }
    }

    @Override
    public void refreshFilmOrderList(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize, @NonNull final int type, @NonNull final BaseCallback<List<FilmOrderOff>> callback) {
        recommendDataRemoteSource.refreshFilmOrderList(typeId,page,pageSize,type,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmOrderOff>) object);
            };
            // Inner maps are created the first time a typeId appears. The stamp and the page list
            // go into parallel maps under the same typeId and page, so both stay in step for the
            // next getFilmOrderList.
            public void handleData(List<FilmOrderOff> data) {
                if (refreshFilmOrderOffTime.get(typeId)!=null){
                    refreshFilmOrderOffTime.get(typeId).put(page,System.currentTimeMillis());
                }else {
                    Map<Integer,Long> map = new HashMap<>();
                    map.put(page,System.currentTimeMillis());
                    refreshFilmOrderOffTime.put(typeId,map);
                }
                if (mFilmOrderOffCache.get(typeId)!=null){
                    mFilmOrderOffCache.get(typeId).put(page,data);
                }else {
                    Map<Integer, List<FilmOrderOff>> map = new HashMap<>();
                    map.put(page,data);
                    mFilmOrderOffCache.put(typeId,map);
                }


                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends to the list already stored under the given page instead of adding a new page key.
     * For a page with no list yet, the data goes in under that page but without a stamp, so
     * getFilmOrderList for that page still fetches.
     */
    @Override
    public void loadMoreFilmOrderList(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize, @NonNull final int type,@NonNull final BaseCallback<List<FilmOrderOff>> callback) {
        recommendDataRemoteSource.refreshFilmOrderList(typeId,page,pageSize,type,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmOrderOff>) object);
            };
            public void handleData(List<FilmOrderOff> data) {
                if (mFilmOrderOffCache.get(typeId)!=null){
                    if (mFilmOrderOffCache.get(typeId).get(page)!=null){
                        mFilmOrderOffCache.get(typeId).get(page).addAll(data);
                    }else {
                        mFilmOrderOffCache.get(typeId).put(page,data);
                    }
                }else {
                    Map<Integer, List<FilmOrderOff>> map = new HashMap<>();
                    map.put(page,data);
                    mFilmOrderOffCache.put(typeId,map);
                }
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Asks the remote source for the end state of this typeId and page.
     */
    @Override
    public boolean isLoadAllFilmOrderList(@NonNull final int typeId,int page ) {
        return recommendDataRemoteSource.isLoadAllFilmOrderList(typeId,page);
    }

    /**
     * Apply lists per typeId use the same two-lookup hit test as the other per-type caches, and
     * ignore the page arguments on a hit.
     */
    @Override
    public void getFilmApplyList(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize,@NonNull final BaseCallback<List<FilmApply>> callback) {
        if (mFilmApplyCache.get(typeId)!=null&&refreshFilmApplyTime.get(typeId)!=null&&System.currentTimeMillis() - refreshFilmApplyTime.get(typeId) <180000){
            callback.onSuccess(mFilmApplyCache.get(typeId));
        }else {
            refreshFilmApplyList(typeId,page,pageSize,callback);
        }
    }

    @Override
    public void refreshFilmApplyList(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<FilmApply>> callback) {
        recommendDataRemoteSource.refreshFilmApplyList(typeId,page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmApply>) object);
            };
            public void handleData(List<FilmApply> data) {
                // Stamps the typeId and stores the remote list itself, returning that same object
                // to the caller.
                refreshFilmApplyTime.put(typeId,System.currentTimeMillis());
                mFilmApplyCache.put(typeId,data);
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * Appends the fetched page to the typeId's list, or stores it without a stamp when none
     * exists, and answers with the new page alone.
     */
    @Override
    public void loadMoreFilmApplyList(@NonNull final int typeId, @NonNull final int page, @NonNull final int pageSize,@NonNull final BaseCallback<List<FilmApply>> callback) {
        recommendDataRemoteSource.refreshFilmApplyList(typeId,page,pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmApply>) object);
            };
            public void handleData(List<FilmApply> data) {
                if (mFilmApplyCache.get(typeId)!=null){
                    mFilmApplyCache.get(typeId).addAll(data);
                }else {
                    mFilmApplyCache.put(typeId,data);
                }
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }

        });
    }

    @Override
    public boolean isLoadAllFilmApplyList(int typeId) {
        return recommendDataRemoteSource.isLoadAllFilmApplyList(typeId);
    }

    /**
     * A successful upload drops every order-list stamp, the same as uploadShotFile.
     */
    @Override
    public void uploadRootFile(@NonNull List<MultipartBody.Part> file,@NonNull final BaseCallback<String> callback) {
        recommendDataRemoteSource.uploadRootFile(file,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((String) object);
            };
            public void handleData(String data) {
                refreshFilmOrderOffTime.clear();
                callback.onSuccess(data);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
    }

    /**
     * The list is never null here, so a hit depends only on the age of refreshFilmOrderPlatTime.
     * Its starting value of 0 makes the first call fetch, and an empty result inside the window is
     * served from the cache.
     */
    @Override
    public void getFilmOrderPlatList(@NonNull final int page, @NonNull final int pageSize,@NonNull final BaseCallback<List<FilmOrderPlat>> callback) {
        if (mFilmOrderPlatCache!=null&&System.currentTimeMillis() - refreshFilmOrderPlatTime <180000){
            callback.onSuccess(mFilmOrderPlatCache);
        }else {
            refreshFilmOrderPlatList(page,pageSize,callback);
        }
        }

    @Override
    public void refreshFilmOrderPlatList(@NonNull final int page, @NonNull final int pageSize, @NonNull final BaseCallback<List<FilmOrderPlat>> callback) {
        recommendDataRemoteSource.refreshFilmOrderPlatList(page, pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmOrderPlat>) object);
            };
            // Stamps the time, clears and refills mFilmOrderPlatCache, and answers with that
            // shared list.
            public void handleData(List<FilmOrderPlat> data) {
                refreshFilmOrderPlatTime = System.currentTimeMillis() ;
                mFilmOrderPlatCache.clear();
                mFilmOrderPlatCache.addAll(data);
                callback.onSuccess(mFilmOrderPlatCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
        }

    /**
     * Appends to mFilmOrderPlatCache without restamping, and returns only the fetched page.
     */
    @Override
    public void loadMoreFilmOrderPlatList(@NonNull final int page, @NonNull final int pageSize,@NonNull final BaseCallback<List<FilmOrderPlat>> callback) {
        recommendDataRemoteSource.refreshFilmOrderPlatList(page, pageSize,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((List<FilmOrderPlat>) object);
            };
            public void handleData(List<FilmOrderPlat> data) {
                mFilmOrderPlatCache. addAll(data);
                callback.onSuccess(data );
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
        }

    @Override
    public boolean isLoadAllFilmOrderPlatList() {
        return recommendDataRemoteSource.isLoadAllFilmOrderPlatList();
    }

    /**
     * A non-null homeDataCache younger than 180000 ms is returned as it is.
     */
    @Override
    public void getHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<HomeData> callback) {
        if (homeDataCache!=null&&System.currentTimeMillis() - refreshHomeDataTime <180000){
            callback.onSuccess(homeDataCache);
        }else {
            recommendDataRemoteSource.refreshHome(callback);
        }
    }

    /**
     * Stores the result and stamps it before answering, so a getHome call made inside the callback
     * already gets a hit.
     */
    @Override
    public void refreshHome(@NonNull final unnamed.NetworkCallbacks.RequestCallback2<HomeData> callback) {
        recommendDataRemoteSource.refreshHome(new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((HomeData) object);
            };
            public void handleData(HomeData data) {
                homeDataCache = data;
                refreshHomeDataTime = System.currentTimeMillis() ;
                callback.onSuccess(homeDataCache);
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }
        });
        }

    /**
     * Film search by text is a pass-through with no caching.
     */
    @Override
    public void searchFilmList(@NonNull String text, @NonNull final BaseCallback<List<HotFilmSearch>> callback) {
        recommendDataRemoteSource.searchFilmList(text, callback);
    }

    /**
     * One CityAll is kept whatever id was used. The id reaches the remote source only on a miss,
     * and clearAll does not reset this stamp.
     */
    @Override
    public void getAllCity(@NonNull int id, @NonNull final BaseCallback<CityAll> callback) {
        if (cityAllCache !=null&&System.currentTimeMillis() - refreshCityAllTime <180000){
            callback.onSuccess(cityAllCache );
        }else {
            refreshAllCity(id,callback);
        }
        }

    @Override
    public void refreshAllCity(@NonNull int id, @NonNull final BaseCallback<CityAll> callback) {
        recommendDataRemoteSource.refreshAllCity(id,new BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleData((CityAll) object);
            };
            // Stamps the time, replaces cityAllCache, and answers with it.
            public void handleData(CityAll data) {
                refreshCityAllTime = System.currentTimeMillis() ;
                cityAllCache = data;
                callback.onSuccess(cityAllCache );
            };

            @Override
            public void onError(Throwable throwable, String message, String code) {
                callback.onError(throwable,message,code);
            }

        });
        }

    /**
     * City search by text goes straight to the remote source.
     */
    @Override
    public void searchCity(@NonNull String text, @NonNull final BaseCallback<List<CityBean>> callback) {
        recommendDataRemoteSource.searchCity(text,callback);
    }

    /**
     * City history comes from the local source, with the caller's callback passed through and
     * nothing cached here.
     */
    @Override
    public void getHisAllCity( @NonNull final BaseCallback<List<CityBean>> callback) {

        homeF1LocalDataSource.getHisAllCity(callback);
    }

    /**
     * Resets freshness rather than data. Zeroed stamps and emptied stamp maps make the next get
     * for these sections refetch, while the cached lists and objects stay until that refetch
     * replaces them.
     */
    @Override
    public void clearAll() {
        // Not reset here: the HomeF1, home info, navigation, film project, YiQi report, film web
        // data, professional report home, hot film home, city, home data and hot keyword stamps.
        // Those caches keep serving until their own windows lapse.
        refreshCompanyNewsTime = 0;
        refreshImpNoticesTime = 0;
        refreshHomeProReportTime = 0;
        refreshhomeActivityListsTime = 0;
        refreshBollyMonthExplainsTime = 0;
        refreshBollyWeekExplainsTime = 0;
        refreshBollyProTime  = 0;
        refreshYiQiFilmProjectType  = 0;
        // Zeroing the history stamp makes the next history read go back to the local source.
        refreshFilmSearchKeywordTime  = 0;
        // Stamp maps are cleared rather than zeroed; every per-key getter treats a missing stamp
        // as a miss, just like a stale one.
        refreshYiQiFilmProjectTime.clear();
        refreshHotFilmScreenTime  = 0;
        refreshHotFilmDetailTime.clear();
        refreshHotFilmDetailChatTime.clear();
        refreshFilmOrderOffTime.clear();
        refreshFilmApplyTime.clear();
        refreshFilmOrderPlatTime  = 0;
    }
}
