/*
 * Answers the home-screen data source contract from the device's local database, but only four
 * methods do any work. Three of them save, list and clear search keywords, and one lists recently
 * used cities, each through DBFlow queries on the FilmSearchKeyword and CityBean tables. The
 * keyword table is the shared state: addSearchKeyword writes rows, getHistorySearchKeyword reads
 * the newest ten, and clearHistorySearchKeyword empties it, so a keyword shows in history only
 * after it has been saved. These queries and their callbacks run on the caller's thread before the
 * method returns. Every other override leaves its callback uncalled, and every isLoadAll check
 * returns false.
 */
package com.zalvizo.dianysmvoerf.data.home.home_f1;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.home.CityAll;
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.data.home.CityBean_Table;
import com.zalvizo.dianysmvoerf.data.home.FilmApply;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderOff;
import com.zalvizo.dianysmvoerf.data.home.FilmOrderPlat;
import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword;
import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword_Table;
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
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Declares no fields, so instances carry no state of their own; everything kept between calls
 * lives in the DBFlow tables that the history methods query.
 */
public class HomeF1LocalDataSource implements HomeF1DataSource {

    /**
     * Leaves the callback uncalled, so a caller that waits on it for the home list gets neither
     * onSuccess nor onError from this source.
     */
    @Override
    public void getHomeF1(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<HomeF1Bean>> callback) {

    }

    /**
     * Like getHomeF1, the refresh variant returns at once with no callback, so refreshing through
     * this source changes nothing.
     */
    @Override
    public void refreshHomeF1(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<HomeF1Bean>> callback) {

    }

    /**
     * The insert_page argument is not read and the callback is not invoked; no ad data comes from
     * local storage.
     */
    @Override
    public void getAd(@NonNull String insert_page, @NonNull unnamed.ResponseCallbacks.BaseCallback<AdposBean> callback) {

    }

    /**
     * Returns without touching the callback or the database; home info is not cached here, for
     * either the get or the refresh call.
     */
    @Override
    public void getHomeInfo(@NonNull unnamed.ResponseCallbacks.BaseCallback<HomeInfo> callback) {

    }

    @Override
    public void refreshHomeInfo(@NonNull unnamed.ResponseCallbacks.BaseCallback<HomeInfo> callback) {

    }

    /**
     * No news list is read from disk, and the callback is not called.
     */
    @Override
    public void getHomeFilmNews(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<NewsFilmListBean>> callback) {

    }

    /**
     * page and pageSize are not read by this method or by its refresh and load-more siblings
     * below, and none of the three calls the callback.
     */
    @Override
    public void getHomeProReport(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<ProReport> callback) {

    }

    @Override
    public void refreshHomeProReport(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<ProReport> callback) {

    }

    @Override
    public void loadMoreHomeProReport(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<ProReport> callback) {

    }

    /**
     * Always false, so a caller that checks it before loading more will treat the report list as
     * having further pages.
     */
    @Override
    public boolean isLoadAllHomeProReport() {
        return false;
    }

    /**
     * Takes a RequestCallback2 rather than a BaseCallback, as the company-news methods also do,
     * but here it is not called in either case.
     */
    @Override
    public void getHomeActivity(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {

    }

    @Override
    public void refreshHomeActivity(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {

    }

    @Override
    public void loadMoreHomeActivity(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {

    }

    /**
     * Returns the constant false; no paging position is tracked, because the class has no fields
     * to hold one.
     */
    @Override
    public boolean isLoadAllHomeActivity() {
        return false;
    }

    /**
     * The notice methods follow the same pattern: page arguments are unused, no notice list is
     * produced, and isLoadAllImpNotice returns false.
     */
    @Override
    public void getImpNotice(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<ImpNotice>> callback) {

    }

    @Override
    public void refreshImpNotice(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<ImpNotice>> callback) {

    }

    @Override
    public void loadMoreImpNotice(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<ImpNotice>> callback) {

    }

    @Override
    public boolean isLoadAllImpNotice() {
        return false;
    }

    /**
     * The company-news group mirrors the activity group, with the same RequestCallback2 type, the
     * same unused page arguments and no callback.
     */
    @Override
    public void getCompanyNews(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {

    }

    @Override
    public void refreshCompanyNews(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {

    }

    @Override
    public void loadMoreCompanyNews(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {

    }

    @Override
    public boolean isLoadAllCompanyNews() {
        return false;
    }

    /**
     * The year argument is ignored here and in the refresh and load-more variants; the nested list
     * result is never built.
     */
    @Override
    public void getYiQiWxReport(@NonNull int year, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback) {

    }

    @Override
    public void refreshYiQiWxReport(@NonNull int year, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback) {

    }

    @Override
    public void loadMoreYiQiWxReport(@NonNull int year, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback) {

    }

    @Override
    public boolean isLoadAllYiQiWxReport() {
        return false;
    }

    /**
     * Navigation data is neither read nor stored locally; both get and refresh return with the
     * callback uncalled.
     */
    @Override
    public void getNavigation(@NonNull unnamed.ResponseCallbacks.BaseCallback<MainActiveData> callback) {

    }

    @Override
    public void refreshNavigation(@NonNull unnamed.ResponseCallbacks.BaseCallback<MainActiveData> callback) {

    }

    /**
     * type, page and pageSize are all ignored, and isLoadAllFilmProject returns false for any type
     * value, so type 0 and type 5 get the same answer.
     */
    @Override
    public void getFilmProject(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {

    }

    @Override
    public void refreshFilmProject(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {

    }

    @Override
    public void loadMoreFilmProject(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {

    }

    @Override
    public boolean isLoadAllFilmProject(@NonNull int type) {
        return false;
    }

    /**
     * Film web data takes a RequestCallback2 and, in both the get and refresh calls, it is never
     * invoked.
     */
    @Override
    public void getFilmData(@NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmWebData>> callback) {

    }

    @Override
    public void refreshFilmData(@NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmWebData>> callback) {

    }

    /**
     * This contract lookup and the ones that follow, including the token-based transfer and
     * payment-result calls, do no work here and never report back to their callbacks.
     */
    @Override
    public void getFilmContractCode(@NonNull String contract, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmContractCode>> callback) {

    }

    @Override
    public void getFilmContractCity(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmContractCity>> callback) {

    }

    @Override
    public void getFilmContractNumber(@NonNull String code, @NonNull String city, @NonNull unnamed.ResponseCallbacks.BaseCallback<FilmContractNumber> callback) {

    }

    @Override
    public void getFilmContractTransfer(@NonNull String token, @NonNull unnamed.ResponseCallbacks.BaseCallback<ContractTransferPay> callback) {

    }

    @Override
    public void getContractPayResult(@NonNull String token, @NonNull unnamed.ResponseCallbacks.BaseCallback<ContractTransferPayResult> callback) {

    }

    /**
     * The report home data is not cached; both the get and refresh calls return without a result.
     */
    @Override
    public void getProfessionalReport(@NonNull unnamed.ResponseCallbacks.BaseCallback<BollyWoodHome> callback) {

    }

    @Override
    public void refreshProfessionalReport(@NonNull unnamed.ResponseCallbacks.BaseCallback<BollyWoodHome> callback) {

    }

    /**
     * year and page are unused by all three month-explain methods, and their isLoadAll check is
     * the constant false.
     */
    @Override
    public void getBollyWoodMonthExplain(@NonNull int year, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback) {

    }

    @Override
    public void refreshBollyWoodMonthExplain(@NonNull int year, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback) {

    }

    @Override
    public void loadMoreBollyWoodMonthExplain(@NonNull int year, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback) {

    }

    @Override
    public boolean isLoadAllBollyWoodMonthExplain() {
        return false;
    }

    /**
     * totalWeek and page are ignored by the week-explain group in the same way.
     */
    @Override
    public void getBollyWoodWeekExplain(@NonNull int totalWeek, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback) {

    }

    @Override
    public void refreshBollyWoodWeekExplain(@NonNull int totalWeek, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback) {

    }

    @Override
    public void loadMoreBollyWoodWeekExplain(@NonNull int totalWeek, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback) {

    }

    @Override
    public boolean isLoadAllBollyWoodWeekExplain() {
        return false;
    }

    @Override
    public void getBollyWoodProExplain(@NonNull int year, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback) {

    }

    @Override
    public void refreshBollyWoodProExplain(@NonNull int year, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback) {

    }

    @Override
    public void loadMoreBollyWoodProExplain(@NonNull int year, @NonNull int page, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback) {

    }

    @Override
    public boolean isLoadAllBollyWoodProExplain() {
        return false;
    }

    /**
     * province is not read, and no spot list is returned.
     */
    @Override
    public void getBollyWoodSpot(@NonNull String province, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<BollyWoodSpot>> callback) {

    }

    @Override
    public void getProjectType(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<YiQiFilmProjectType>> callback) {

    }

    @Override
    public void refreshProjectType(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<YiQiFilmProjectType>> callback) {

    }

    /**
     * The project-type and project-list methods here ignore their type and page arguments and
     * return without calling back.
     */
    @Override
    public void getProjectList(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback) {

    }

    @Override
    public void refreshProjectList(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback) {

    }

    @Override
    public void loadMoreProjectList(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback) {

    }

    @Override
    public boolean isLoadAllProjectList(@NonNull int type) {
        return false;
    }

    /**
     * searchProject and the hot-keyword methods do not consult the local keyword table; only the
     * history methods further down do.
     */
    @Override
    public void searchProject(@NonNull String filmTitle, @NonNull unnamed.ResponseCallbacks.BaseCallback<ProjectSearchAll> callback) {

    }

    @Override
    public void getHotSearchKeyword(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<String>> callback) {

    }

    @Override
    public void refreshHotSearchKeyword(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<String>> callback) {

    }

    @Override
    public void getSearchProDetail(@NonNull String id, @NonNull unnamed.ResponseCallbacks.BaseCallback<YiqiSearchProDetail> callback) {

    }

    /**
     * DBFlow's save() inserts the row or updates an existing one matched by primary key, so
     * whether repeating a keyword adds a second entry depends on how FilmSearchKeyword defines its
     * key. The success string is fixed and does not identify the stored row.
     */
    @Override
    public void addSearchKeyword(@NonNull FilmSearchKeyword filmSearchKeyword, @NonNull unnamed.ResponseCallbacks.BaseCallback<String> callback) {
        // A null argument skips both the save and the callback, so the caller gets no reply at all
        // instead of an error.
        if (filmSearchKeyword != null) {
            filmSearchKeyword.save();
            // Success is reported only after save() returns; if save throws, the exception reaches
            // the caller and no callback runs.
            callback.onSuccess("success");
        }
    }

    /**
     * Does no filtering by keyword text; it returns whatever rows the table holds, up to the
     * limit.
     */
    @Override
    public void getHistorySearchKeyword(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmSearchKeyword>> callback) {
        // Sorting on time with false means descending, so the newest entries come first, and
        // limit(10) then caps the result. With 15 saved keywords whose times are 1 to 15, the rows
        // with times 15 down to 6 are returned in that order; the older five stay in the table but
        // are not returned.
        List<FilmSearchKeyword> filmSearchKeywordList = SQLite.select()
                .from(FilmSearchKeyword.class)
                .orderBy(FilmSearchKeyword_Table.time, false)
                .limit(10)
                .queryList();
        // An empty result counts as an error, so a caller sees onError both when nothing was ever
        // saved and right after clearHistorySearchKeyword.
        if (filmSearchKeywordList != null && filmSearchKeywordList.size() > 0) {
            callback.onSuccess(filmSearchKeywordList);
        } else {
            // Passes null as the first argument and an empty third argument, so a handler must not
            // rely on either; only the "error" text is set.
            callback.onError(null, "error", "");
        }
    }

    @Override
    public void clearHistorySearchKeyword(@NonNull unnamed.ResponseCallbacks.BaseCallback<String> callback) {
        // Deletes every row of the keyword table with no condition, so all history is removed, not
        // just the ten rows getHistorySearchKeyword shows.
        Delete.table(FilmSearchKeyword.class);
        // Reported as soon as the delete returns; clearing an already empty table still yields
        // success.
        callback.onSuccess("success");
    }

    /**
     * The film-screen methods ignore page and pageSize, and isLoadAllFilmScreen always returns
     * false.
     */
    @Override
    public void getFilmScreen(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback) {

    }

    @Override
    public void refreshFilmScreen(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback) {

    }

    @Override
    public void loadMoreFilmScreen(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback) {

    }

    @Override
    public boolean isLoadAllFilmScreen() {
        return false;
    }

    /**
     * No film detail is cached, so both detail methods return with the callback uncalled, whatever
     * filmId is passed.
     */
    @Override
    public void getFilmDetail(int filmId, @NonNull unnamed.ResponseCallbacks.BaseCallback<HotFilmDetail> callback) {

    }

    @Override
    public void refreshFilmDetail(int filmId, @NonNull unnamed.ResponseCallbacks.BaseCallback<HotFilmDetail> callback) {

    }

    /**
     * videoId, page and pageSize are not read by any of the three comment-list methods.
     */
    @Override
    public void getFilmDetailComment(int videoId, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback) {

    }

    @Override
    public void refreshFilmDetailComment(int videoId, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback) {

    }

    @Override
    public void loadMoreFilmDetailComment(int videoId, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback) {

    }

    /**
     * Returns false for any videoId; no per-video paging state exists.
     */
    @Override
    public boolean isLoadAllFilmDetailComment(int videoId) {
        return false;
    }

    /**
     * videoId, commentId and command are not read, and nothing is sent or stored.
     */
    @Override
    public void addCommentLove(int videoId, int commentId, int command, @NonNull unnamed.ResponseCallbacks.BaseCallback<String> callback) {

    }

    /**
     * The application fields are not kept locally, and no HotFilmApply result is produced.
     */
    @Override
    public void applyHotFilm(@NonNull int tpId, @NonNull String username, @NonNull String mobile, @NonNull String desc, @NonNull unnamed.ResponseCallbacks.BaseCallback<HotFilmApply> callback) {

    }

    /**
     * The comment text and cover list are not read or saved here.
     */
    @Override
    public void filmSubComment(@NonNull int id, @NonNull String content, @NonNull List<String> covers, @NonNull unnamed.ResponseCallbacks.BaseCallback<String> callback) {

    }

    @Override
    public void getHotFilmHome(@NonNull unnamed.ResponseCallbacks.BaseCallback<HotFilmHome> callback) {

    }

    @Override
    public void refreshHotFilmHome(@NonNull unnamed.ResponseCallbacks.BaseCallback<HotFilmHome> callback) {

    }

    /**
     * Card data and card rolls are not produced locally; both methods leave their callbacks
     * uncalled.
     */
    @Override
    public void getCardList(@NonNull unnamed.ResponseCallbacks.BaseCallback<YiqiCard> callback) {

    }

    @Override
    public void rollCard(@NonNull unnamed.ResponseCallbacks.BaseCallback<YiqiCardWord> callback) {

    }

    /**
     * The file parts are not read or uploaded by this class; the same holds for uploadRootFile
     * below.
     */
    @Override
    public void uploadShotFile(@NonNull List<MultipartBody.Part> fileParts, @NonNull unnamed.ResponseCallbacks.BaseCallback<String> callback) {

    }

    /**
     * status, type, page and pageSize have no effect here, and isLoadAllFilmOrderList returns
     * false for every status and type pair.
     */
    @Override
    public void getFilmOrderList(@NonNull int status, @NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback) {

    }

    @Override
    public void refreshFilmOrderList(@NonNull int status, @NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback) {

    }

    @Override
    public void loadMoreFilmOrderList(@NonNull int status, @NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback) {

    }

    @Override
    public boolean isLoadAllFilmOrderList(@NonNull int status, int type) {
        return false;
    }

    /**
     * The apply-list group takes the same shape: type and page arguments are unused, and the
     * load-all check is false.
     */
    @Override
    public void getFilmApplyList(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmApply>> callback) {

    }

    @Override
    public void refreshFilmApplyList(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmApply>> callback) {

    }

    @Override
    public void loadMoreFilmApplyList(@NonNull int type, @NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmApply>> callback) {

    }

    @Override
    public boolean isLoadAllFilmApplyList(int type) {
        return false;
    }

    @Override
    public void uploadRootFile(@NonNull List<MultipartBody.Part> fileParts, @NonNull unnamed.ResponseCallbacks.BaseCallback<String> callback) {

    }

    /**
     * Platform orders are not stored locally; the page arguments are ignored by all four methods
     * in this group.
     */
    @Override
    public void getFilmOrderPlatList(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback) {

    }

    @Override
    public void refreshFilmOrderPlatList(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback) {

    }

    @Override
    public void loadMoreFilmOrderPlatList(@NonNull int page, @NonNull int pageSize, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback) {

    }

    @Override
    public boolean isLoadAllFilmOrderPlatList() {
        return false;
    }

    /**
     * getHome and refreshHome use RequestCallback2 and, like the other remote-style methods, never
     * invoke it.
     */
    @Override
    public void getHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<HomeData> callback) {

    }

    @Override
    public void refreshHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<HomeData> callback) {

    }

    /**
     * movie is not matched against any local table, and no search result is returned.
     */
    @Override
    public void searchFilmList(@NonNull String movie, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<HotFilmSearch>> callback) {

    }

    /**
     * trade is ignored; the full city set is not stored by this source, only the history read
     * below.
     */
    @Override
    public void getAllCity(@NonNull int trade, @NonNull unnamed.ResponseCallbacks.BaseCallback<CityAll> callback) {

    }

    @Override
    public void refreshAllCity(@NonNull int trade, @NonNull unnamed.ResponseCallbacks.BaseCallback<CityAll> callback) {

    }

    /**
     * Recent-city history comes only from rows already in CityBean; nothing in this class writes
     * to that table.
     */
    @Override
    public void getHisAllCity(@NonNull unnamed.ResponseCallbacks.BaseCallback<List<CityBean>> callback) {
        // Descending insertTime with limit(3) yields at most the three latest cities, newest
        // first; with insertTimes 10, 20, 30 and 40 the result is 40, 30, 20. Unlike the keyword
        // history, an empty list still goes to onSuccess, so the caller must handle zero entries
        // itself.
        callback.onSuccess(SQLite.select().from(CityBean.class).orderBy(CityBean_Table.insertTime, false).limit(3).queryList());
    }

    /**
     * keyword is not matched against the CityBean table, and the callback is not called.
     */
    @Override
    public void searchCity(@NonNull String keyword, @NonNull unnamed.ResponseCallbacks.BaseCallback<List<CityBean>> callback) {

    }
}
