/*
 * Declares the data contract for the home area's screens: every operation takes its inputs plus a
 * callback and returns nothing, so callers get results only through that callback. Most paged
 * feeds come as a set of get, refresh and loadMore methods with identical page arguments, plus a
 * boolean isLoadAll query that callers can check before asking for another page. Two callback
 * types are mixed, unnamed.NetworkCallbacks.RequestCallback2 for a few home feeds and
 * ResponseCallbacks.BaseCallback for the rest, so implementations and callers must keep each
 * method's declared callback type.
 */
package com.zalvizo.dianysmvoerf.data.home.home_f1;

import android.support.annotation.NonNull;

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
import com.zalvizo.dianysmvoerf.model.ProReport;

import java.util.List;

import okhttp3.MultipartBody;

import unnamed.ResponseCallbacks;

/**
 * Implementations receive the callback on every call, so an implementation cannot return a value
 * directly and must report each outcome through the callback object it was handed.
 */
public interface HomeF1DataSource {
    /**
     * getHome and refreshHome share one signature and one result type, so a caller can swap one
     * for the other without changing how it handles the HomeData result.
     */
    void getHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<HomeData> callback);

    void refreshHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<HomeData> callback);

    /**
     * Unlike getHome, this pair delivers through ResponseCallbacks.BaseCallback, so callers cannot
     * reuse a RequestCallback2 handler written for the HomeData calls.
     */
    void getHomeInfo(@NonNull ResponseCallbacks.BaseCallback<HomeInfo> callback);

    void refreshHomeInfo(@NonNull ResponseCallbacks.BaseCallback<HomeInfo> callback);

    /**
     * pageNum and pageSize are primitive ints, so they can never be null despite the annotation; a
     * caller paging through news passes the next pageNum to loadMoreCompanyNews and the first page
     * to refreshCompanyNews.
     */
    void getCompanyNews(@NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback);

    /**
     * Takes no arguments, so there is a single end-of-list state for company news rather than one
     * per page size or filter.
     */
    boolean isLoadAllCompanyNews();

    void refreshCompanyNews(@NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback);

    void loadMoreCompanyNews(@NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback);

    /**
     * The extra limit argument is the only parameter that also appears in isLoadAllFilmProject, so
     * it is the one value that separates one film-project listing from another.
     */
    void getFilmProject(@NonNull int limit, @NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback);

    /**
     * Keyed by limit alone: two listings requested with the same limit but different page sizes
     * share this answer.
     */
    boolean isLoadAllFilmProject(@NonNull int limit);

    void refreshFilmProject(@NonNull int limit, @NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback);

    void loadMoreFilmProject(@NonNull int limit, @NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback);

    /**
     * The important-notice list follows the same get, refresh and loadMore pattern as company news
     * but delivers through BaseCallback instead of RequestCallback2.
     */
    void getImpNotice(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ImpNotice>> callback);

    boolean isLoadAllImpNotice();

    void refreshImpNotice(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ImpNotice>> callback);

    /**
     * Takes the ad slot as a String position and returns one AdposBean, not a list, so each call
     * serves a single position.
     */
    void getAd(@NonNull String position, @NonNull ResponseCallbacks.BaseCallback<AdposBean> callback);

    void loadMoreImpNotice(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<ImpNotice>> callback);

    /**
     * filmId is the only non-page key for comments; the matching isLoadAll query below takes one
     * int, which callers pass as that same film id.
     */
    void getFilmDetailComment(int filmId, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback);

    /**
     * The parameter is named pid while the list methods call it filmId, but it is the single int
     * key of the comment list and must match the filmId used to load.
     */
    boolean isLoadAllFilmDetailComment(int pid);

    void refreshFilmDetailComment(int filmId, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback);

    void loadMoreFilmDetailComment(int filmId, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback);

    /**
     * Apply lists are keyed per film_id, and isLoadAllFilmApplyList takes the same film_id, so
     * each film keeps its own end-of-list answer.
     */
    void getFilmApplyList(@NonNull int film_id, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmApply>> callback);

    boolean isLoadAllFilmApplyList(int film_id);

    void refreshFilmApplyList(@NonNull int film_id, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmApply>> callback);

    void loadMoreFilmApplyList(@NonNull int film_id, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmApply>> callback);

    /**
     * Submits an application with name, phone and remark strings for one filmId and returns a
     * HotFilmApply object through the callback.
     */
    void applyHotFilm(@NonNull int filmId, @NonNull String name, @NonNull String phone, @NonNull String remark, @NonNull ResponseCallbacks.BaseCallback<HotFilmApply> callback);

    /**
     * Comment text and images travel together; images is a list of strings, separate from the
     * multipart upload methods further down, which take MultipartBody.Part lists.
     */
    void filmSubComment(@NonNull int filmId, @NonNull String content, @NonNull List<String> images, @NonNull ResponseCallbacks.BaseCallback<String> callback);

    /**
     * Returns one ProjectSearchAll for the whole keyword, with no page arguments, so the search
     * result is not paged through this interface.
     */
    void searchProject(@NonNull String keyword, @NonNull ResponseCallbacks.BaseCallback<ProjectSearchAll> callback);

    void searchCity(@NonNull String keyword, @NonNull ResponseCallbacks.BaseCallback<List<CityBean>> callback);

    /**
     * Order lists are filtered by both film_id and screen_cinema_id, and the end-of-list query
     * below takes that same pair, so both values must match between loading and checking.
     */
    void getFilmOrderList(@NonNull int film_id, @NonNull int pageNum, @NonNull int pageSize, @NonNull int screen_cinema_id, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback);

    /**
     * Takes film_id and cinema_id, paralleling film_id and screen_cinema_id in the three
     * order-list methods; passing a different cinema id from the one loaded checks a different
     * list.
     */
    boolean isLoadAllFilmOrderList(@NonNull int film_id, int cinema_id);

    void refreshFilmOrderList(@NonNull int film_id, @NonNull int pageNum, @NonNull int pageSize, @NonNull int screen_cinema_id, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback);

    void loadMoreFilmOrderList(@NonNull int film_id, @NonNull int pageNum, @NonNull int pageSize, @NonNull int screen_cinema_id, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback);

    /**
     * isAll is passed as an int flag and the result is one CityAll object rather than a list;
     * refreshAllCity takes the same flag.
     */
    void getAllCity(@NonNull int isAll, @NonNull ResponseCallbacks.BaseCallback<CityAll> callback);

    void refreshAllCity(@NonNull int isAll, @NonNull ResponseCallbacks.BaseCallback<CityAll> callback);

    /**
     * The project id here is a String, unlike the int ids used by the film and project-list
     * methods.
     */
    void getSearchProDetail(@NonNull String id, @NonNull ResponseCallbacks.BaseCallback<YiqiSearchProDetail> callback);

    void getFilmScreen(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback);

    boolean isLoadAllFilmScreen();

    void refreshFilmScreen(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback);

    void loadMoreFilmScreen(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback);

    /**
     * Film search returns a plain list with no page arguments and no isLoadAll query.
     */
    void searchFilmList(@NonNull String keyword, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmSearch>> callback);

    /**
     * Film web data is one of the few non-paged reads that uses RequestCallback2.
     */
    void getFilmData(@NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmWebData>> callback);

    void refreshFilmData(@NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmWebData>> callback);

    /**
     * rollCard returns one YiqiCardWord and getCardList one YiqiCard; neither takes arguments.
     */
    void rollCard(@NonNull ResponseCallbacks.BaseCallback<YiqiCardWord> callback);

    void getCardList(@NonNull ResponseCallbacks.BaseCallback<YiqiCard> callback);

    /**
     * HomeF1 data comes as a list with a get and refresh pair but no paging arguments.
     */
    void getHomeF1(@NonNull ResponseCallbacks.BaseCallback<List<HomeF1Bean>> callback);

    void refreshHomeF1(@NonNull ResponseCallbacks.BaseCallback<List<HomeF1Bean>> callback);

    void getHotFilmHome(@NonNull ResponseCallbacks.BaseCallback<HotFilmHome> callback);

    void refreshHotFilmHome(@NonNull ResponseCallbacks.BaseCallback<HotFilmHome> callback);

    /**
     * Home activities are paged with RequestCallback2, so their loadMore and refresh handlers
     * differ in type from most other paged feeds here.
     */
    void getHomeActivity(@NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback);

    boolean isLoadAllHomeActivity();

    void refreshHomeActivity(@NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback);

    void loadMoreHomeActivity(@NonNull int pageNum, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback);

    /**
     * Film news has only a get method: no refresh, no paging and no isLoadAll query.
     */
    void getHomeFilmNews(@NonNull ResponseCallbacks.BaseCallback<List<NewsFilmListBean>> callback);

    /**
     * Although paged, each call yields one ProReport object rather than a list, so callers read
     * page contents from inside that object.
     */
    void getHomeProReport(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<ProReport> callback);

    boolean isLoadAllHomeProReport();

    void refreshHomeProReport(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<ProReport> callback);

    void loadMoreHomeProReport(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<ProReport> callback);

    void getFilmOrderPlatList(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback);

    boolean isLoadAllFilmOrderPlatList();

    void refreshFilmOrderPlatList(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback);

    void loadMoreFilmOrderPlatList(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback);

    /**
     * limit is a String here, unlike the int limit of the film-project methods.
     */
    void getBollyWoodSpot(@NonNull String limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyWoodSpot>> callback);

    void getProfessionalReport(@NonNull ResponseCallbacks.BaseCallback<BollyWoodHome> callback);

    void refreshProfessionalReport(@NonNull ResponseCallbacks.BaseCallback<BollyWoodHome> callback);

    /**
     * The month, week and pro explain feeds each use the same four-method paging set with no
     * filter key, so each has one shared end-of-list answer.
     */
    void getBollyWoodMonthExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback);

    boolean isLoadAllBollyWoodMonthExplain();

    void refreshBollyWoodMonthExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback);

    void loadMoreBollyWoodMonthExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback);

    void getBollyWoodWeekExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback);

    boolean isLoadAllBollyWoodWeekExplain();

    void refreshBollyWoodWeekExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback);

    void loadMoreBollyWoodWeekExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback);

    void getBollyWoodProExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback);

    boolean isLoadAllBollyWoodProExplain();

    void refreshBollyWoodProExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback);

    void loadMoreBollyWoodProExplain(@NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback);

    /**
     * Clearing history returns a String result, like the other write operations here that use
     * BaseCallback of String.
     */
    void clearHistorySearchKeyword(@NonNull ResponseCallbacks.BaseCallback<String> callback);

    void getFilmDetail(int filmId, @NonNull ResponseCallbacks.BaseCallback<HotFilmDetail> callback);

    void refreshFilmDetail(int filmId, @NonNull ResponseCallbacks.BaseCallback<HotFilmDetail> callback);

    /**
     * Both upload methods take a list of OkHttp MultipartBody.Part values, so the caller builds
     * the multipart parts before calling and gets a String back.
     */
    void uploadRootFile(@NonNull List<MultipartBody.Part> parts, @NonNull ResponseCallbacks.BaseCallback<String> callback);

    /**
     * A like or unlike targets commentId and carries the filmId, with type as a plain int that the
     * interface does not constrain.
     */
    void addCommentLove(int commentId, int type, int filmId, @NonNull ResponseCallbacks.BaseCallback<String> callback);

    void getNavigation(@NonNull ResponseCallbacks.BaseCallback<MainActiveData> callback);

    void refreshNavigation(@NonNull ResponseCallbacks.BaseCallback<MainActiveData> callback);

    /**
     * Keyword history is read as FilmSearchKeyword objects and added one object at a time through
     * addSearchKeyword, while hot keywords come back as plain strings.
     */
    void getHistorySearchKeyword(@NonNull ResponseCallbacks.BaseCallback<List<FilmSearchKeyword>> callback);

    void uploadShotFile(@NonNull List<MultipartBody.Part> parts, @NonNull ResponseCallbacks.BaseCallback<String> callback);

    void getHisAllCity(@NonNull ResponseCallbacks.BaseCallback<List<CityBean>> callback);

    void getHotSearchKeyword(@NonNull ResponseCallbacks.BaseCallback<List<String>> callback);

    void refreshHotSearchKeyword(@NonNull ResponseCallbacks.BaseCallback<List<String>> callback);

    void addSearchKeyword(@NonNull FilmSearchKeyword keyword, @NonNull ResponseCallbacks.BaseCallback<String> callback);

    /**
     * Both contract-payment lookups are keyed by a String orderId; one returns the transfer
     * details and the other the payment result.
     */
    void getContractPayResult(@NonNull String orderId, @NonNull ResponseCallbacks.BaseCallback<ContractTransferPayResult> callback);

    void getFilmContractTransfer(@NonNull String orderId, @NonNull ResponseCallbacks.BaseCallback<ContractTransferPay> callback);

    void getFilmContractCity(@NonNull ResponseCallbacks.BaseCallback<List<FilmContractCity>> callback);

    /**
     * Contract codes are fetched per areaId, and getFilmContractNumber then needs that areaId plus
     * a randomCode, so a caller has the area before asking for a number.
     */
    void getFilmContractCode(@NonNull String areaId, @NonNull ResponseCallbacks.BaseCallback<List<FilmContractCode>> callback);

    void getFilmContractNumber(@NonNull String areaId, @NonNull String randomCode, @NonNull ResponseCallbacks.BaseCallback<FilmContractNumber> callback);

    /**
     * Takes only pageNum, with no pageSize, and delivers a list of lists, one inner list of
     * articles per outer entry.
     */
    void getYiQiWxReport(@NonNull int pageNum, @NonNull ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback);

    /**
     * No key argument, so there is one end-of-list answer for the whole article feed.
     */
    boolean isLoadAllYiQiWxReport();

    void refreshYiQiWxReport(@NonNull int pageNum, @NonNull ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback);

    void loadMoreYiQiWxReport(@NonNull int pageNum, @NonNull ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback);

    /**
     * Project types have a get and refresh pair; the project list below is keyed by an int id.
     */
    void getProjectType(@NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProjectType>> callback);

    void refreshProjectType(@NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProjectType>> callback);

    void getProjectList(@NonNull int id, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback);

    /**
     * Takes the same int id as the project-list methods, so each project category keeps its own
     * end-of-list answer; checking with another id reads another category's state.
     */
    boolean isLoadAllProjectList(@NonNull int id);

    void refreshProjectList(@NonNull int id, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback);

    void loadMoreProjectList(@NonNull int id, @NonNull int pageNum, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback);
}
