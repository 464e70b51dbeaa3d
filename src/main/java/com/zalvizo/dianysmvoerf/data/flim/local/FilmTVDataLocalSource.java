/*
 * Implements the FilmTVDataSource contract with no behaviour at all. Every method that takes a
 * callback has an empty body, so it neither reads nor stores anything and never calls its
 * callback. Every boolean query returns false. The class holds no fields, so instances can be
 * shared and the get, refresh and loadMore calls may come in any order with the same lack of
 * effect. A caller that pairs those calls with an is-load-all check therefore always sees "not all
 * loaded" from this source.
 */
package com.zalvizo.dianysmvoerf.data.flim.local;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoHome;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNotice;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNoticeHot;
import com.zalvizo.dianysmvoerf.data.flim.FilmByType;
import com.zalvizo.dianysmvoerf.data.flim.FilmCommand;
import com.zalvizo.dianysmvoerf.data.flim.FilmHome;
import com.zalvizo.dianysmvoerf.data.flim.FilmRecord;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVDataSource;
import com.zalvizo.dianysmvoerf.data.flim.FilmTopic;
import com.zalvizo.dianysmvoerf.data.flim.FilmWeekend;
import com.zalvizo.dianysmvoerf.data.flim.HotSearch;
import com.zalvizo.dianysmvoerf.data.flim.LiveRoom;
import com.zalvizo.dianysmvoerf.data.flim.MovieTopicDetail;
import com.zalvizo.dianysmvoerf.data.flim.MovieType;
import com.zalvizo.dianysmvoerf.data.flim.SearchFlim;
import com.zalvizo.dianysmvoerf.data.flim.SearchKey;
import com.zalvizo.dianysmvoerf.data.flim.SerieDetail;
import com.zalvizo.dianysmvoerf.data.flim.SeriesChannel;
import com.zalvizo.dianysmvoerf.data.flim.SeriesHome;
import com.zalvizo.dianysmvoerf.data.flim.SeriesType;
import com.zalvizo.dianysmvoerf.data.flim.ShortVideo;
import com.zalvizo.dianysmvoerf.data.flim.ShortVideoCommend;
import com.zalvizo.dianysmvoerf.data.flim.YiQiLive;
import com.zalvizo.dianysmvoerf.model.FilmNewType;
import com.zalvizo.dianysmvoerf.model.FilmNews;

import java.util.List;

import unnamed.ResponseCallbacks;

/*
本地数据源
 */
public class FilmTVDataLocalSource implements FilmTVDataSource {
    /**
     * Returns at once without calling the callback. dataCacheTime is not read, so an empty, stale
     * or fresh value leads to the same outcome.
     */
    @Override
    public void getFilmHome(@NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<FilmHome> callback) {

    }

    /**
     * Takes the same arguments as getFilmHome and does the same nothing, so a caller cannot tell a
     * refresh from a plain get by the result.
     */
    @Override
    public void refreshFilmHome(@NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<FilmHome> callback) {

    }

    @Override
    public void getSeriesHome(@NonNull String backgroundId, @NonNull ResponseCallbacks.BaseCallback<SeriesHome> callback) {

    }

    @Override
    public void refreshSeriesHome(@NonNull String backgroundId, @NonNull ResponseCallbacks.BaseCallback<SeriesHome> callback) {

    }

    /**
     * The three ids are plain ints and none is checked, so any combination, zero and negatives
     * included, ends in the same immediate return.
     */
    @Override
    public void getSerieDetail(@NonNull int typeId, @NonNull int keyId, @NonNull int seasonId, @NonNull ResponseCallbacks.BaseCallback<SerieDetail> callback) {

    }

    @Override
    public void refreshSerieDetail(@NonNull int typeId, @NonNull int keyId, @NonNull int seasonId, @NonNull ResponseCallbacks.BaseCallback<SerieDetail> callback) {

    }

    @Override
    public void getSeriesType(@NonNull String dateTime, @NonNull ResponseCallbacks.BaseCallback<List<SeriesType>> callback) {

    }

    @Override
    public void refreshSeriesType(@NonNull String dateTime, @NonNull ResponseCallbacks.BaseCallback<List<SeriesType>> callback) {

    }

    @Override
    public void getSeriesChannel(@NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<List<SeriesChannel>> callback) {

    }

    @Override
    public void refreshSeriesChannel(@NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<List<SeriesChannel>> callback) {

    }

    @Override
    public void getFilmCommandList(@NonNull String dataCacheTime, int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmCommand>> callback) {

    }

    @Override
    public void refreshFilmCommandList(@NonNull String dataCacheTime, int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmCommand>> callback) {

    }

    /**
     * The page number is ignored, so asking for page 1 or page 100 behaves the same, and no list
     * is ever appended to.
     */
    @Override
    public void loadMoreFilmCommandList(@NonNull String dataCacheTime, int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmCommand>> callback) {

    }

    @Override
    public boolean isLoadAllFilmCommandList(@NonNull String dataCacheTime) {
        // Fixed false for any dataCacheTime, so this source never reports the command list as
        // fully loaded.
        return false;
    }

    @Override
    public void getFilmTopicList(@NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<List<FilmTopic>> callback) {

    }

    @Override
    public void refreshFilmTopicList(@NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<List<FilmTopic>> callback) {

    }

    @Override
    public void getFilmWeekendList(@NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<List<FilmWeekend>> callback) {

    }

    @Override
    public void refreshFilmWeekendList(@NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<List<FilmWeekend>> callback) {

    }

    @Override
    public void getFilmTopicDetail(@NonNull String movieTopicId, @NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<MovieTopicDetail> callback) {

    }

    @Override
    public void refreshFilmTopicDetail(@NonNull String movieTopicId, @NonNull String dataCacheTime, @NonNull ResponseCallbacks.BaseCallback<MovieTopicDetail> callback) {

    }

    @Override
    public void getShortVideo(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<ShortVideo>> callback) {

    }

    @Override
    public void refreshShortVideo(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<ShortVideo>> callback) {

    }

    @Override
    public void loadMoreShortVideo(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<ShortVideo>> callback) {

    }

    @Override
    public boolean loadAllShortVideo() {
        // Takes no arguments and keeps no page state, so the answer is false whatever page was
        // last passed to getShortVideo or loadMoreShortVideo.
        return false;
    }

    @Override
    public void getYqLive(@NonNull int typeNum, @NonNull ResponseCallbacks.BaseCallback<List<YiQiLive>> callback) {

    }

    @Override
    public void loadMoreYqLive(@NonNull int typeNum, @NonNull ResponseCallbacks.BaseCallback<List<YiQiLive>> callback) {

    }

    @Override
    public boolean loadAllYqLive() {
        return false;
    }

    @Override
    public void refreshYqLive(@NonNull int typeNum, @NonNull ResponseCallbacks.BaseCallback<List<YiQiLive>> callback) {

    }

    @Override
    public void getYqLiveDetail(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<LiveRoom> callback) {

    }

    @Override
    public void refreshYqLiveDetail(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<LiveRoom> callback) {

    }

    @Override
    public void getMovieType(@NonNull ResponseCallbacks.BaseCallback<MovieType> callback) {

    }

    @Override
    public void refreshMovieType(@NonNull ResponseCallbacks.BaseCallback<MovieType> callback) {

    }

    @Override
    public void getFilmByType(@NonNull int typeId, int keyId, String keySS, int keyME, int keyFF, @NonNull int dataNum, @NonNull ResponseCallbacks.BaseCallback<List<FilmByType>> callback) {

    }

    @Override
    public void loadMoreFilmByType(@NonNull int typeId, int keyId, String keySS, int keyME, int keyFF, @NonNull int dataNum, @NonNull ResponseCallbacks.BaseCallback<List<FilmByType>> callback) {

    }

    @Override
    public boolean loadMoreAllFilmByType() {
        return false;
    }

    @Override
    public void refreshFilmByType(@NonNull int typeId, int keyId, String keySS, int keyME, int keyFF, @NonNull int dataNum, @NonNull ResponseCallbacks.BaseCallback<List<FilmByType>> callback) {

    }

    /**
     * Nothing is sent or written. The video id, member id, ip and time are dropped, and the String
     * callback gets no acknowledgement.
     */
    @Override
    public void submitPlayError(@NonNull int videoId, @NonNull String memberId, @NonNull String ip, @NonNull String dateTime, @NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

    @Override
    public void getHotSearch(@NonNull ResponseCallbacks.BaseCallback<List<HotSearch>> callback) {

    }

    @Override
    public void getKeywords(String cacheTime, @NonNull ResponseCallbacks.BaseCallback<List<SearchKey>> callback) {

    }

    /**
     * No keyword history is held by this class, so there is nothing to delete, and the callback
     * hears of neither success nor failure.
     */
    @Override
    public void delAllHisKeywords(@NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

    @Override
    public void getFilms(String searchKeywrod, @NonNull ResponseCallbacks.BaseCallback<List<SearchFlim>> callback) {

    }

    /**
     * The record for vId is not kept, so a later getFilmRecord on this source still has no record
     * to hand back.
     */
    @Override
    public void addFilmRecord(@NonNull String vId, String cacheTime, @NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

    @Override
    public void getFilmRecord(@NonNull int typeId, @NonNull ResponseCallbacks.BaseCallback<List<FilmRecord>> callback) {

    }

    @Override
    public void refreshFilmRecord(@NonNull int typeId, @NonNull ResponseCallbacks.BaseCallback<List<FilmRecord>> callback) {

    }

    @Override
    public void loadMoreFilmRecord(@NonNull int typeId, @NonNull ResponseCallbacks.BaseCallback<List<FilmRecord>> callback) {

    }

    @Override
    public boolean isLoadAllFilmRecord() {
        return false;
    }

    /**
     * The ids list is never iterated, so an empty list, duplicates or unknown ids all end in the
     * same immediate return.
     */
    @Override
    public void delRecord(@NonNull List<String> ids, @NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

    /**
     * The body is empty; accepting the callback is all that happens.
     */
    @Override
    public void testRsa(@NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

    /**
     * page and pageSize feed no arithmetic, so a pageSize of zero causes no division and no
     * special empty-page case here.
     */
    @Override
    public void getFilmNews(@NonNull int typeId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmNews>> callback) {

    }

    @Override
    public void refreshFilmNews(@NonNull int typeId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmNews>> callback) {

    }

    @Override
    public void loadMoreFilmNews(@NonNull int typeId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FilmNews>> callback) {

    }

    @Override
    public boolean isLoadAllFilmNews(@NonNull int typeId) {
        // typeId is ignored, so each news type reads as not fully loaded.
        return false;
    }

    @Override
    public void getFilmNewsType(@NonNull ResponseCallbacks.BaseCallback<List<FilmNewType>> callback) {

    }

    @Override
    public void refreshFilmNewsType(@NonNull ResponseCallbacks.BaseCallback<List<FilmNewType>> callback) {

    }

    @Override
    public void getFantasyVideoHome(@NonNull ResponseCallbacks.BaseCallback<FantasyVideoHome> callback) {

    }

    @Override
    public void refreshFantasyVideoHome(@NonNull ResponseCallbacks.BaseCallback<FantasyVideoHome> callback) {

    }

    @Override
    public void getFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNotice>> callback) {

    }

    @Override
    public void refreshFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNotice>> callback) {

    }

    @Override
    public void loadMoreFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNotice>> callback) {

    }

    @Override
    public boolean isLoadAllFantasyVideoNotice() {
        return false;
    }

    /**
     * No notice is marked and noticeId is not read, so nothing later read from this source
     * reflects the mark.
     */
    @Override
    public void markFantasyVideoNoticeHot(@NonNull String noticeId, @NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

    @Override
    public void getFantasyVideoNoticeHot(@NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNoticeHot>> callback) {

    }

    @Override
    public void refreshFantasyVideoNoticeHot(@NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNoticeHot>> callback) {

    }

    @Override
    public void getFantasyVideoByType(@NonNull int typeId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoFilm>> callback) {

    }

    @Override
    public void refreshFantasyVideoByType(@NonNull int typeId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoFilm>> callback) {

    }

    @Override
    public void loadMoreFantasyVideoByType(@NonNull int typeId, @NonNull int page, @NonNull int pageSize, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoFilm>> callback) {

    }

    @Override
    public boolean isLoadAllFantasyVideoByType(@NonNull int typeId) {
        return false;
    }

    @Override
    public void getShortVideoCommend(@NonNull ResponseCallbacks.BaseCallback<List<ShortVideoCommend>> callback) {

    }

    @Override
    public void refreshShortVideoCommend(@NonNull ResponseCallbacks.BaseCallback<List<ShortVideoCommend>> callback) {

    }

    @Override
    public void submitVideoComent(@NonNull String vId, @NonNull String content, String parentId, @NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

    /**
     * No counter is kept, so repeated calls for the same vId leave no trace and the callback is
     * never invoked.
     */
    @Override
    public void addVideoPlayNum(@NonNull String vId, @NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

}
