/*
 * Declares the asynchronous contract for film, series, news, short video, live, search and record
 * data. Every data method returns void and hands its result to a ResponseCallbacks.BaseCallback
 * typed with the expected model or list. Most reads come in pairs: a get method and a refresh
 * method with identical parameters. Paged feeds add a loadMore method with the same parameters and
 * a boolean query that takes no page number. Calls that send data rather than read models, such as
 * adding, deleting or submitting, report back through a String-typed callback.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmNewType;
import com.zalvizo.dianysmvoerf.model.FilmNews;

import java.util.List;

import unnamed.ResponseCallbacks;

public interface FilmTVDataSource {

     /**
      * Takes no filter key, unlike the list methods below, so MovieType arrives as one whole
      * value.
      */
     void getMovieType(@NonNull ResponseCallbacks.BaseCallback<MovieType> callback);

     void refreshMovieType(@NonNull ResponseCallbacks.BaseCallback<MovieType> callback);

     /**
      * The type string picks the list to deliver; the weekend and topic lists take it but no page,
      * so each arrives in one call.
      */
     void getFilmWeekendList(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<List<FilmWeekend>> callback);

     void refreshFilmWeekendList(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<List<FilmWeekend>> callback);

     void getFilmTopicList(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<List<FilmTopic>> callback);

     void refreshFilmTopicList(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<List<FilmTopic>> callback);

     /**
      * Requests a page of the command list; page is a plain int with no declared range, and the
      * same type key is the argument of the load-all check below.
      */
     void getFilmCommandList(@NonNull String type, int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmCommand>> callback);

     /**
      * Takes the type key but no page, so the flag is queried per type: a true answer for one type
      * says nothing about another.
      */
     boolean isLoadAllFilmCommandList(@NonNull String type);

     void loadMoreFilmCommandList(@NonNull String type, int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmCommand>> callback);

     void refreshFilmCommandList(@NonNull String type, int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmCommand>> callback);

     void getFilmHome(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<FilmHome> callback);

     void refreshFilmHome(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<FilmHome> callback);

     void getShortVideo(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<ShortVideo>> callback);

     /**
      * Unlike the command list and news checks, this one takes no key, so a single flag covers the
      * whole short video feed; the live feed check below has the same form.
      */
     boolean loadAllShortVideo();

     void loadMoreShortVideo(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<ShortVideo>> callback);

     void refreshShortVideo(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<ShortVideo>> callback);

     void getYqLive(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<YiQiLive>> callback);

     boolean loadAllYqLive();

     void loadMoreYqLive(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<YiQiLive>> callback);

     void refreshYqLive(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<YiQiLive>> callback);

     /**
      * Detail lookups key on a numeric liveId and deliver one LiveRoom rather than a list.
      */
     void getYqLiveDetail(@NonNull int liveId, @NonNull ResponseCallbacks.BaseCallback<LiveRoom> callback);

     void refreshYqLiveDetail(@NonNull int liveId, @NonNull ResponseCallbacks.BaseCallback<LiveRoom> callback);

     void getSeriesHome(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<SeriesHome> callback);

     void refreshSeriesHome(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<SeriesHome> callback);

     void getSeriesType(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<List<SeriesType>> callback);

     void refreshSeriesType(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<List<SeriesType>> callback);

     void getSeriesChannel(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<List<SeriesChannel>> callback);

     void refreshSeriesChannel(@NonNull String type, @NonNull ResponseCallbacks.BaseCallback<List<SeriesChannel>> callback);

     void getFilmByType(@NonNull int type, int page, String area, int year, int sort, @NonNull int order, @NonNull ResponseCallbacks.BaseCallback<List<FilmByType>> callback);

     /**
      * Takes no arguments, so this flag cannot tell apart the different type, area, year, sort or
      * order filters passed to the methods around it.
      */
     boolean loadMoreAllFilmByType();

     void loadMoreFilmByType(@NonNull int type, int page, String area, int year, int sort, @NonNull int order, @NonNull ResponseCallbacks.BaseCallback<List<FilmByType>> callback);

     void refreshFilmByType(@NonNull int type, int page, String area, int year, int sort, @NonNull int order, @NonNull ResponseCallbacks.BaseCallback<List<FilmByType>> callback);

     /**
      * Needs type, page and series together to name one SerieDetail.
      */
     void getSerieDetail(@NonNull int type, @NonNull int page, @NonNull int series, @NonNull ResponseCallbacks.BaseCallback<SerieDetail> callback);

     void refreshSerieDetail(@NonNull int type, @NonNull int page, @NonNull int series, @NonNull ResponseCallbacks.BaseCallback<SerieDetail> callback);

     void getFilmNewsType(@NonNull ResponseCallbacks.BaseCallback<List<FilmNewType>> callback);

     void refreshFilmNewsType(@NonNull ResponseCallbacks.BaseCallback<List<FilmNewType>> callback);

     /**
      * News is paged per numeric type with a sort value; the load-all check below takes the same
      * type but not sort.
      */
     void getFilmNews(@NonNull int type, @NonNull int page, @NonNull int sort, @NonNull ResponseCallbacks.BaseCallback<List<FilmNews>> callback);

     boolean isLoadAllFilmNews(@NonNull int type);

     void loadMoreFilmNews(@NonNull int type, @NonNull int page, @NonNull int sort, @NonNull ResponseCallbacks.BaseCallback<List<FilmNews>> callback);

     void refreshFilmNews(@NonNull int type, @NonNull int page, @NonNull int sort, @NonNull ResponseCallbacks.BaseCallback<List<FilmNews>> callback);

     /**
      * Takes both topicId and last_topic_id; the MovieTopicDetail it delivers also carries the
      * next topic's id, name and picture.
      */
     void getFilmTopicDetail(@NonNull String topicId, @NonNull String last_topic_id, @NonNull ResponseCallbacks.BaseCallback<MovieTopicDetail> callback);

     void refreshFilmTopicDetail(@NonNull String topicId, @NonNull String last_topic_id, @NonNull ResponseCallbacks.BaseCallback<MovieTopicDetail> callback);

     void getFilms(String title, @NonNull ResponseCallbacks.BaseCallback<List<SearchFlim>> callback);

     void getKeywords(String title, @NonNull ResponseCallbacks.BaseCallback<List<SearchKey>> callback);

     void getHotSearch(@NonNull ResponseCallbacks.BaseCallback<List<HotSearch>> callback);

     /**
      * Paged record history with its own no-argument load-all check.
      */
     void getFilmRecord(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmRecord>> callback);

     boolean isLoadAllFilmRecord();

     void loadMoreFilmRecord(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmRecord>> callback);

     void refreshFilmRecord(@NonNull int page, @NonNull ResponseCallbacks.BaseCallback<List<FilmRecord>> callback);

     /**
      * These calls send data rather than fetch models, and their callbacks carry a String.
      */
     void addVideoPlayNum(@NonNull String id, @NonNull ResponseCallbacks.BaseCallback<String> callback);

     void addFilmRecord(@NonNull String id, String isJC, @NonNull ResponseCallbacks.BaseCallback<String> callback);

     /**
      * Deletes by a whole list of id strings in one call.
      */
     void delRecord(@NonNull List<String> ids, @NonNull ResponseCallbacks.BaseCallback<String> callback);

     void delAllHisKeywords(@NonNull ResponseCallbacks.BaseCallback<String> callback);

     /**
      * Error reports combine a numeric zt_id with string vod_id, url and reply.
      */
     void submitPlayError(@NonNull int zt_id, @NonNull String vod_id, @NonNull String url, @NonNull String reply, @NonNull ResponseCallbacks.BaseCallback<String> callback);

     void submitVideoComent(@NonNull String vod_id, @NonNull String content, String pid, @NonNull ResponseCallbacks.BaseCallback<String> callback);

     void getShortVideoCommend(@NonNull ResponseCallbacks.BaseCallback<List<ShortVideoCommend>> callback);

     void refreshShortVideoCommend(@NonNull ResponseCallbacks.BaseCallback<List<ShortVideoCommend>> callback);

     void getFantasyVideoHome(@NonNull ResponseCallbacks.BaseCallback<FantasyVideoHome> callback);

     void refreshFantasyVideoHome(@NonNull ResponseCallbacks.BaseCallback<FantasyVideoHome> callback);

     /**
      * Notices are paged and filtered by typeId, yet the load-all check below takes no typeId.
      */
     void getFantasyVideoNotice(@NonNull int page, @NonNull int typeId, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNotice>> callback);

     boolean isLoadAllFantasyVideoNotice();

     void loadMoreFantasyVideoNotice(@NonNull int page, @NonNull int typeId, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNotice>> callback);

     void refreshFantasyVideoNotice(@NonNull int page, @NonNull int typeId, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNotice>> callback);

     /**
      * The hot notice list takes typeId but no page, so it arrives in one call.
      */
     void getFantasyVideoNoticeHot(@NonNull int typeId, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNoticeHot>> callback);

     void refreshFantasyVideoNoticeHot(@NonNull int typeId, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoNoticeHot>> callback);

     void markFantasyVideoNoticeHot(@NonNull String id, @NonNull ResponseCallbacks.BaseCallback<String> callback);

     /**
      * Takes typeId but not gender, so one flag is shared by every gender passed for that type.
      */
     boolean isLoadAllFantasyVideoByType(@NonNull int typeId);

     void getFantasyVideoByType(@NonNull int typeId, @NonNull int page, @NonNull int gender, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoFilm>> callback);

     void loadMoreFantasyVideoByType(@NonNull int typeId, @NonNull int page, @NonNull int gender, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoFilm>> callback);

     void refreshFantasyVideoByType(@NonNull int typeId, @NonNull int page, @NonNull int gender, @NonNull ResponseCallbacks.BaseCallback<List<FantasyVideoFilm>> callback);

     /**
      * Takes only a callback and delivers a String result.
      */
     void testRsa(@NonNull ResponseCallbacks.BaseCallback<String> callback);
}
