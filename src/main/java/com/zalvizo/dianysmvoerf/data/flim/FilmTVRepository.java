/*
 * Caches film and TV data in memory in front of a remote data source, and refetches most of it
 * once it is three minutes old. Each cached kind has a get method that returns the stored value
 * while it is present and young enough, and otherwise calls the matching refresh method. The
 * refresh method's remote callback stores the result and a timestamp before passing the result on,
 * and it forwards errors without touching the cache. Load-more methods fetch another page and add
 * it to the cache without renewing the timestamp; whether everything has been loaded is answered
 * by the remote source. A few write calls, and clearAll, zero timestamps so that the next get
 * refetches; getInstance supplies the shared object, and init must run before any call that
 * reaches a source.
 */
package com.zalvizo.dianysmvoerf.data.flim;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.ClearAll;
import com.zalvizo.dianysmvoerf.data.flim.local.FilmTVDataLocalSource;
import com.zalvizo.dianysmvoerf.data.flim.remote.FilmTVDataRemoteSource;
import com.zalvizo.dianysmvoerf.model.FilmNewType;
import com.zalvizo.dianysmvoerf.model.FilmNews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.TimeoutConfig;

public class FilmTVRepository implements ClearAll, FilmTVDataSource {

    /**
     * Filled on the first getInstance call; every caller that goes through getInstance shares this
     * object and the caches below.
     */
    private static FilmTVRepository instance;
    /**
     * Set by init and used only by delAllHisKeywords.
     */
    private FilmTVDataLocalSource filmTVDataLocalSource;
    /**
     * Set by init; every fetch, refresh and load-more goes through it, so a data call made before
     * init throws NullPointerException.
     */
    private FilmTVDataRemoteSource filmTVDataRemoteSource;
    private SeriesHome seriesHomeCache;
    /**
     * Timestamps start at 0, so on the first get the age is the whole current clock value, far
     * above 180000 ms, and the refresh path runs even for caches that are non-null lists.
     */
    private long refreshSeriesHomeTime = 0L;
    private long refreshShortVideoTime;
    private long refreshYiqiLiveTime;
    private FilmHome filmHomeCache;
    private long refreshFilmHomeTime = 0L;
    private MovieType movieTypeCache;
    private long refreshMovieTypeTime = 0L;
    /**
     * Holds the list object exactly as the remote callback delivered it, one per key;
     * loadMoreFilmCommandList appends into that same object, so the caller of the refresh sees the
     * growth too.
     */
    private Map<String,List<FilmCommand>> filmCommandListCache = new HashMap<>();
    /**
     * A missing entry means the key was never refreshed; getFilmCommandList tests for null before
     * subtracting, because unboxing a null Long would throw.
     */
    private Map<String,Long> filmCommandListCacheTime = new HashMap<>();
    private Map<String,List<FilmTopic>> filmTopicListCache = new HashMap<>();
    private Map<String,Long> filmTopicListCacheTime = new HashMap<>();
    /**
     * Keyed by topicId alone; the key argument of getFilmTopicDetail only reaches the remote
     * fetch.
     */
    private Map<String,MovieTopicDetail> filmTopicDetailCache = new HashMap<>();
    private Map<String,Long> filmTopicDetailCacheTime = new HashMap<>();
    /**
     * A single list for every key, cleared and refilled in place on each refresh, so a reference
     * handed out by an earlier cache hit shows the new contents.
     */
    private List<FilmWeekend> filmWeekendListCache = new ArrayList<>();
    private long refreshFilmWeekendListTime = 0L;
    private List<SeriesType> seriesTypesCache = new ArrayList<>();
    private long refreshSeriesTypeTime = 0;
    private List<SeriesChannel> seriesChannelsCache = new ArrayList<>();
    private long refreshSeriesChaanelCacheTime;
    private List<ShortVideo> shortVideosCache = new ArrayList<>();
    private List<YiQiLive> yiQiLivesCache = new ArrayList<>();
    private List<FilmRecord> filmRecordsCache = new ArrayList<>();
    private long refreshFilmRecordsCacheTime;
    /**
     * One list per news type. loadMoreFilmNews can store a list here without writing a time into
     * refreshTilmNewsTime, so getFilmNews checks both maps.
     */
    private Map<Integer,List<FilmNews>> filmNewsCache = new HashMap<>();
    private Map<Integer,Long> refreshTilmNewsTime = new HashMap<>();
    private List<FilmNewType> mFilmNewTypesCache = new ArrayList<>();
    private long mFilmNewTypesTime;
    private List<FantasyVideoNotice> mFantasyVideoNoticeCache = new ArrayList<>();
    private long refreshFantasyVideoNoticeTime;
    private List<FantasyVideoNoticeHot> mFantasyVideoNoticeHotCache = new ArrayList<>();
    private long refreshFantasyVideoNoticeHotTime;
    /**
     * One list per type id. loadMoreFantasyVideoByType can store a list without a time, and
     * clearAll empties the time map while keeping these lists; either way a missing time makes the
     * next get refetch.
     */
    private Map<Integer,List<FantasyVideoFilm>> mFantasyVideoFilmCache = new HashMap<>();
    private Map<Integer,Long> refreshFantasyVideoFilmTime = new HashMap<>();
    private List<ShortVideoCommend> mShortVideoCommendCache = new ArrayList<>();
    private long refreshShortVideoCommendTime;
    private FantasyVideoHome fantasyVideoHomeCache;
    private long refreshFantasyVideoHomTime;

    /**
     * The outer test skips the lock once the instance exists. The inner test, run under the class
     * lock, stops two threads that both saw null from each building a repository.
     */
    public static FilmTVRepository getInstance(){
        if(instance == null){
            synchronized (FilmTVRepository.class){
                if(instance == null){
                    instance = new FilmTVRepository();
                }
            }
        }
        return instance;
    }




    /**
     * Only stores the two sources and leaves every cache and timestamp as it is, so calling it
     * again swaps the sources while the cached data keeps being served.
     */
    public void init(@NonNull FilmTVDataLocalSource filmTVDataLocalSource,
                              @NonNull FilmTVDataRemoteSource filmTVDataRemoteSource){
        this.filmTVDataLocalSource = filmTVDataLocalSource;
        this.filmTVDataRemoteSource = filmTVDataRemoteSource;
    }

    @Override
    public void getFilmHome(@NonNull String userToken, @NonNull BaseCallback<FilmHome> callback) {
        // Worked case: after a refresh at 1,000,000 ms, a call at 1,150,000 ms sees an age of
        // 150,000 and gets the cache. A call at 1,180,000 ms sees exactly 180,000, which meets the
        // >= test, and refetches.
        if(filmHomeCache == null || System.currentTimeMillis() - refreshFilmHomeTime >= 180000L){
            refreshFilmHome(userToken,callback);
        }else {
            // A cache hit calls onSuccess before getFilmHome returns, on the caller's own thread,
            // so callers must handle being called back during the get itself.
            callback.onSuccess(filmHomeCache);
        }
    }

    @Override
    public void refreshFilmHome(@NonNull String userToken, @NonNull BaseCallback<FilmHome> callback) {
        // The caller's callback is wrapped so that the result is stored first; the remote source
        // never sees the original callback.
        filmTVDataRemoteSource.refreshFilmHome(userToken, new BaseCallback<FilmHome>() {
            @Override
            public void onSuccess(FilmHome data) {
                cacheFilmHome(data);
            }

            // Sets the value and the time before notifying, so a get made from inside the caller's
            // onSuccess already finds a fresh cache and does not start a second fetch.
            public void cacheFilmHome(FilmHome data){
                filmHomeCache = data;
                refreshFilmHomeTime = System.currentTimeMillis();
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                // Forwarded unchanged. Nothing is written on failure, so the previous value and
                // its time remain, and a stale cache stays stale for the next get.
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public void getSeriesHome(@NonNull String userToken, @NonNull BaseCallback<SeriesHome> callback) {
        // Applies the same three-minute rule as getFilmHome, with its own object and timestamp.
        if(seriesHomeCache == null || System.currentTimeMillis() - refreshSeriesHomeTime >= 180000L){
            refreshSeriesHome(userToken,callback);
        }else {
            callback.onSuccess(seriesHomeCache);
        }
    }

    @Override
    public void refreshSeriesHome(@NonNull String userToken, @NonNull BaseCallback<SeriesHome> callback) {
        filmTVDataRemoteSource.refreshSeriesHome(userToken, new BaseCallback<SeriesHome>() {
            @Override
            public void onSuccess(SeriesHome data) {
                cacheSeriesHome(data);
            }

            public void cacheSeriesHome(SeriesHome data){
                seriesHomeCache = data;
                refreshSeriesHomeTime = System.currentTimeMillis();
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Not cached: get and refresh both hand the caller's callback straight to the remote source,
     * so each call is a network request and the repository stores none of the result.
     */
    @Override
    public void getSerieDetail(@NonNull int serieId, @NonNull int page, @NonNull int pageNum, @NonNull BaseCallback<SerieDetail> callback) {
        refreshSerieDetail(serieId,page,pageNum,callback);
    }

    @Override
    public void refreshSerieDetail(@NonNull int serieId, @NonNull int page, @NonNull int pageNum, @NonNull BaseCallback<SerieDetail> callback) {
        filmTVDataRemoteSource.refreshSerieDetail(serieId,page,pageNum,callback);
    }


    @Override
    public void getSeriesType(@NonNull String userToken, @NonNull BaseCallback<List<SeriesType>> callback) {
        // Only a null reference and the timestamp are tested, not the size. After a refresh that
        // returned an empty list, the empty cache is still served until three minutes pass.
        if(seriesTypesCache == null || System.currentTimeMillis() - refreshSeriesTypeTime >= 180000L){
            refreshSeriesType(userToken,callback);
        }else {
            callback.onSuccess(seriesTypesCache);
        }
    }

    @Override
    public void refreshSeriesType(@NonNull String userToken, @NonNull BaseCallback<List<SeriesType>> callback) {
        filmTVDataRemoteSource.refreshSeriesType(userToken, new BaseCallback<List<SeriesType>>() {
            @Override
            public void onSuccess(List<SeriesType> data) {
                cacheSeriesTypes(data);
            }

            public void cacheSeriesTypes(List<SeriesType> data){
                // Cleared and refilled rather than replaced, so the list object handed out by
                // earlier cache hits shows the new contents. The callback receives the remote list
                // data, not this cache.
                seriesTypesCache.clear();
                seriesTypesCache.addAll(data);
                refreshSeriesTypeTime = System.currentTimeMillis();
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }


    @Override
    public void getSeriesChannel(@NonNull String userToken, @NonNull BaseCallback<List<SeriesChannel>> callback) {
        // Follows the same rules as getSeriesType: an empty channel list from the last refresh is
        // served until its three minutes run out.
        if(seriesChannelsCache == null || System.currentTimeMillis() - refreshSeriesChaanelCacheTime >= 180000L){
            refreshSeriesChannel(userToken,callback);
        }else {
            callback.onSuccess(seriesChannelsCache);
        }
    }

    @Override
    public void refreshSeriesChannel(@NonNull String userToken, @NonNull BaseCallback<List<SeriesChannel>> callback) {
        filmTVDataRemoteSource.refreshSeriesChannel(userToken, new BaseCallback<List<SeriesChannel>>() {
            @Override
            public void onSuccess(List<SeriesChannel> data) {
                cacheSeriesChannels(data);
            }

            public void cacheSeriesChannels(List<SeriesChannel> data){
                seriesChannelsCache.clear();
                seriesChannelsCache.addAll(data);
                refreshSeriesChaanelCacheTime = System.currentTimeMillis();
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Served from cache only when this key has a time entry younger than 180000 ms; the ||
     * short-circuits on a missing entry before any subtraction.
     */
    @Override
    public void getFilmCommandList(@NonNull String key, int page, @NonNull BaseCallback<List<FilmCommand>> callback) {
        // The cache is per key, and the page is not part of it: inside 3 minutes a call with the
        // same key gets the cached list whatever page it asks for.
        if(filmCommandListCacheTime.get(key) == null || System.currentTimeMillis() - filmCommandListCacheTime.get(key) >= 180000L){
            // The page goes only to the remote fetch, so the key's cache holds whatever page this
            // refresh brought back.
            refreshFilmCommandList(key,page,callback);
        }else {
            callback.onSuccess(filmCommandListCache.get(key));
        }
    }

    @Override
    public void refreshFilmCommandList(@NonNull String key, int page, @NonNull BaseCallback<List<FilmCommand>> callback) {
        filmTVDataRemoteSource.refreshFilmCommandList(key, page, new BaseCallback<List<FilmCommand>>() {
            @Override
            public void onSuccess(List<FilmCommand> data) {
                cacheFilmCommands(data);
            }

            // The time is stored before the list and both before notifying. The same list object
            // goes into the cache and to the caller.
            public void cacheFilmCommands(List<FilmCommand> data){
                filmCommandListCacheTime.put(key, System.currentTimeMillis());
                filmCommandListCache.put(key, data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Appends only when the key already has a cached list; with none, the page is not stored at
     * all. The callback gets just the new page either way, and the key's time is not renewed, so
     * the three minutes still count from the last refresh.
     */
    @Override
    public void loadMoreFilmCommandList(@NonNull String key, int page, @NonNull BaseCallback<List<FilmCommand>> callback) {
        // Uses the same remote call as refresh, with the page asked for.
        filmTVDataRemoteSource.refreshFilmCommandList(key, page, new BaseCallback<List<FilmCommand>>() {
            @Override
            public void onSuccess(List<FilmCommand> data) {
                appendFilmCommands(data);
            }

            public void appendFilmCommands(List<FilmCommand> data){
                if(filmCommandListCache.get(key) != null){
                    filmCommandListCache.get(key).addAll(data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * The repository keeps no paging state of its own; the answer comes entirely from the remote
     * source.
     */
    @Override
    public boolean isLoadAllFilmCommandList(@NonNull String key) {
        return filmTVDataRemoteSource.isLoadAllFilmCommandList(key);
    }

    @Override
    public void getFilmTopicList(@NonNull String key, @NonNull BaseCallback<List<FilmTopic>> callback) {
        // A per-key cache with the same null-time and three-minute rules as getFilmCommandList,
        // and no page argument.
        if(filmTopicListCacheTime.get(key) == null || System.currentTimeMillis() - filmTopicListCacheTime.get(key) >= 180000L){
            refreshFilmTopicList(key,callback);
        }else {
            callback.onSuccess(filmTopicListCache.get(key));
        }
    }

    @Override
    public void refreshFilmTopicList(@NonNull String key, @NonNull BaseCallback<List<FilmTopic>> callback) {
        filmTVDataRemoteSource.refreshFilmTopicList(key, new BaseCallback<List<FilmTopic>>() {
            @Override
            public void onSuccess(List<FilmTopic> data) {
                cacheFilmTopics(data);
            }

            public void cacheFilmTopics(List<FilmTopic> data){
                // The time is written before the list, so both are in place by the time the caller
                // is notified.
                filmTopicListCacheTime.put(key, System.currentTimeMillis());
                filmTopicListCache.put(key, data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }


    @Override
    public void getFilmWeekendList(@NonNull String key, @NonNull BaseCallback<List<FilmWeekend>> callback) {
        // Tested on size, so an empty list leads to a refetch. The key is passed on to a fetch,
        // but one list answers for every key while it is fresh.
        if(filmWeekendListCache.size() <= 0 || System.currentTimeMillis() - refreshFilmWeekendListTime >= 180000L){
            refreshFilmWeekendList(key,callback);
        }else {
            callback.onSuccess(filmWeekendListCache);
        }
    }

    @Override
    public void refreshFilmWeekendList(@NonNull String key, @NonNull BaseCallback<List<FilmWeekend>> callback) {
        filmTVDataRemoteSource.refreshFilmWeekendList(key, new BaseCallback<List<FilmWeekend>>() {
            @Override
            public void onSuccess(List<FilmWeekend> data) {
                cacheFilmWeekends(data);
            }

            // Clears the list before the time is set and refills it after, all before the callback
            // runs, so no caller is notified while the list is half built.
            public void cacheFilmWeekends(List<FilmWeekend> data){
                filmWeekendListCache.clear();
                refreshFilmWeekendListTime = System.currentTimeMillis();
                filmWeekendListCache.addAll(data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public void getFilmTopicDetail(@NonNull String key, @NonNull String topicId, @NonNull BaseCallback<MovieTopicDetail> callback) {
        // Looked up by topicId; with the same topicId, a different key still gets the cached
        // detail within the three minutes.
        if(filmTopicDetailCacheTime.get(topicId) == null || System.currentTimeMillis() - filmTopicDetailCacheTime.get(topicId) >= 180000L){
            refreshFilmTopicDetail(key,topicId,callback);
        }else {
            callback.onSuccess(filmTopicDetailCache.get(topicId));
        }
    }

    @Override
    public void refreshFilmTopicDetail(@NonNull String key, @NonNull String topicId, @NonNull BaseCallback<MovieTopicDetail> callback) {
        filmTVDataRemoteSource.refreshFilmTopicDetail(key, topicId, new BaseCallback<MovieTopicDetail>() {
            @Override
            public void onSuccess(MovieTopicDetail data) {
                cacheFilmTopicDetail(data);
            }

            // Stores the detail under topicId, then its time, then notifies the caller.
            public void cacheFilmTopicDetail(MovieTopicDetail data){
                filmTopicDetailCache.put(topicId, data);
                filmTopicDetailCacheTime.put(topicId, System.currentTimeMillis());
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });

    }


    @Override
    public void getShortVideo(@NonNull int page, @NonNull BaseCallback<List<ShortVideo>> callback) {
        // The page counts only when a fetch happens. A cache hit returns the whole accumulated
        // list, including pages added by loadMoreShortVideo, whatever page is asked for.
        if(shortVideosCache.size() <= 0 || System.currentTimeMillis() - refreshShortVideoTime >= 180000L){
            refreshShortVideo(page,callback);
        }else {
            callback.onSuccess(shortVideosCache);
        }
    }

    @Override
    public void refreshShortVideo(@NonNull int page, @NonNull BaseCallback<List<ShortVideo>> callback) {
        filmTVDataRemoteSource.refreshShortVideo(page, new BaseCallback<List<ShortVideo>>() {
            @Override
            public void onSuccess(List<ShortVideo> data) {
                cacheShortVideos(data);
            }

            // The callback receives the cache list itself, so the caller holds the live list that
            // later refreshes clear and load-mores extend.
            public void cacheShortVideos(List<ShortVideo> data){
                shortVideosCache.clear();
                shortVideosCache.addAll(data);
                refreshShortVideoTime = System.currentTimeMillis();
                callback.onSuccess(shortVideosCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Appends the fetched page to the shared list and returns the whole list, not just the page,
     * unlike loadMoreFilmCommandList. The timestamp stays as the last refresh left it.
     */
    @Override
    public void loadMoreShortVideo(@NonNull int page, @NonNull BaseCallback<List<ShortVideo>> callback) {
        filmTVDataRemoteSource.refreshShortVideo(page, new BaseCallback<List<ShortVideo>>() {
            @Override
            public void onSuccess(List<ShortVideo> data) {
                appendShortVideos(data);
            }

            public void appendShortVideos(List<ShortVideo> data){
                shortVideosCache.addAll(data);
                callback.onSuccess(shortVideosCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * The remote source alone decides whether all short videos are loaded.
     */
    @Override
    public boolean loadAllShortVideo() {
        return filmTVDataRemoteSource.loadAllShortVideo();
    }


    @Override
    public void getYqLive(@NonNull int page, @NonNull BaseCallback<List<YiQiLive>> callback) {
        // Follows the same size and three-minute rules as getShortVideo, and likewise ignores page
        // on a cache hit.
        if(yiQiLivesCache.size() <= 0 || System.currentTimeMillis() - refreshYiqiLiveTime >= 180000L){
            refreshYqLive(page,callback);
        }else {
            callback.onSuccess(yiQiLivesCache);
        }
    }

    @Override
    public void refreshYqLive(@NonNull int page, @NonNull BaseCallback<List<YiQiLive>> callback) {
        filmTVDataRemoteSource.refreshYqLive(page, new BaseCallback<List<YiQiLive>>() {
            @Override
            public void onSuccess(List<YiQiLive> data) {
                cacheYqLives(data);
            }

            // The caller gets the cache list itself, which later loadMoreYqLive calls extend in
            // place.
            public void cacheYqLives(List<YiQiLive> data){
                yiQiLivesCache.clear();
                yiQiLivesCache.addAll(data);
                refreshYiqiLiveTime = System.currentTimeMillis();
                callback.onSuccess(yiQiLivesCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Not cached: each call asks the remote source for the room with the caller's own callback.
     */
    @Override
    public void getYqLiveDetail(@NonNull int roomId, @NonNull BaseCallback<LiveRoom> callback) {
        refreshYqLiveDetail(roomId, callback);
    }

    @Override
    public void refreshYqLiveDetail(@NonNull int roomId, @NonNull BaseCallback<LiveRoom> callback) {
        filmTVDataRemoteSource.refreshYqLiveDetail(roomId,callback);
    }

    /**
     * Appends to the shared live list and returns the whole list; the timestamp is left alone.
     */
    @Override
    public void loadMoreYqLive(@NonNull int page, @NonNull BaseCallback<List<YiQiLive>> callback) {
        filmTVDataRemoteSource.refreshYqLive(page, new BaseCallback<List<YiQiLive>>() {
            @Override
            public void onSuccess(List<YiQiLive> data) {
                appendYqLives(data);
            }

            public void appendYqLives(List<YiQiLive> data){
                yiQiLivesCache.addAll(data);
                callback.onSuccess(yiQiLivesCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public boolean loadAllYqLive() {
        return filmTVDataRemoteSource.loadAllYqLive();
    }

    @Override
    public void getMovieType(@NonNull BaseCallback<MovieType> callback) {
        // A single MovieType object, held for three minutes like the home caches.
        if(movieTypeCache == null || System.currentTimeMillis() - refreshMovieTypeTime >= 180000L){
            refreshMovieType(callback);
        }else {
            callback.onSuccess(movieTypeCache);
        }
    }

    @Override
    public void refreshMovieType(@NonNull BaseCallback<MovieType> callback) {
        filmTVDataRemoteSource.refreshMovieType(new BaseCallback<MovieType>() {
            @Override
            public void onSuccess(MovieType data) {
                cacheMovieType(data);
            }

            // Runs only after a remote fetch, so each fetched object gets its leading entries
            // exactly once, and cache hits hand back that same object without inserting again. The
            // insertions happen before the object is stored and passed on, so no caller sees the
            // lists without them.
            public void cacheMovieType(MovieType data){
                //在各筛选列表最前面插入“全部”选项
                data.getArea_arr().add(0,new AreaArrBean(0,"all"));
                data.getTag_arr().add(0,new TagArrBean(0,"all"));
                data.getYear_arr().add(0,new YearArrBean(0));
                // Stored after the three lists have been changed in place; the cache and the
                // caller share this one object.
                movieTypeCache = data;
                refreshMovieTypeTime = System.currentTimeMillis();
                callback.onSuccess(data);
            }


            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Typed listings are not cached: get, refresh and loadMore all call the same remote method
     * with the caller's callback, and the repository keeps none of the results.
     */
    @Override
    public void getFilmByType(@NonNull int dim, int id1, String id2, int id3, int id4, @NonNull int pageNum, @NonNull BaseCallback<List<FilmByType>> callback) {
        refreshFilmByType(dim,id1,id2,id3,id4,pageNum,callback);
    }

    @Override
    public void loadMoreFilmByType(@NonNull int dim, int id1, String id2, int id3, int id4, @NonNull int pageNum, @NonNull BaseCallback<List<FilmByType>> callback) {
        filmTVDataRemoteSource.refreshFilmByType(dim,id1,id2,id3,id4,pageNum,callback);
    }

    /**
     * Answered by the remote source; nothing here tracks the pages already loaded.
     */
    @Override
    public boolean loadMoreAllFilmByType() {
        return filmTVDataRemoteSource.loadMoreAllFilmByType();
    }

    @Override
    public void refreshFilmByType(@NonNull int dim, int id1, String id2, int id3, int id4, @NonNull int pageNum, @NonNull BaseCallback<List<FilmByType>> callback) {
        filmTVDataRemoteSource.refreshFilmByType(dim,id1,id2,id3,id4,pageNum,callback);
    }

    /**
     * Passed straight to the remote source; no cache is read or changed.
     */
    @Override
    public void submitPlayError(@NonNull int film, @NonNull String play, @NonNull String token, @NonNull String code, @NonNull BaseCallback<String> callback) {
        filmTVDataRemoteSource.submitPlayError(film,play,token,code,callback);
    }



    /**
     * Search data is not cached; hot searches, keywords and films each go to the remote source on
     * every call.
     */
    @Override
    public void getHotSearch(@NonNull BaseCallback<List<HotSearch>> callback) {
        filmTVDataRemoteSource.getHotSearch(callback);
    }

    @Override
    public void getKeywords(String token, @NonNull BaseCallback<List<SearchKey>> callback) {
        filmTVDataRemoteSource.getKeywords(token,callback);
    }

    /**
     * The only call served by the local source rather than the remote one.
     */
    @Override
    public void delAllHisKeywords(@NonNull BaseCallback<String> callback) {
        filmTVDataLocalSource.delAllHisKeywords(callback);
    }

    @Override
    public void getFilms(String token, @NonNull BaseCallback<List<SearchFlim>> callback) {
        filmTVDataRemoteSource.getFilms(token, callback);
    }

    @Override
    public void addFilmRecord(@NonNull String token, String film, @NonNull BaseCallback<String> callback) {
        filmTVDataRemoteSource.addFilmRecord(token, film, new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                invalidateFilmRecords(data);
            }

            // Zeroing the time marks the record cache stale while keeping its contents. The next
            // getFilmRecord measures an age equal to the whole current clock value against
            // TimeoutConfig.timeoutMs04.
            public void invalidateFilmRecords(String data){
                refreshFilmRecordsCacheTime = 0L;
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * One list for all types: type reaches only a fetch, and a cache hit returns the stored list
     * whatever type is asked for. The age limit here is TimeoutConfig.timeoutMs04 instead of the
     * 180000 ms used by the other caches.
     */
    @Override
    public void getFilmRecord(@NonNull int type, @NonNull BaseCallback<List<FilmRecord>> callback) {
        if(filmRecordsCache.size() <= 0 || System.currentTimeMillis() - refreshFilmRecordsCacheTime >= TimeoutConfig.timeoutMs04){
            refreshFilmRecord(type,callback);
        }else {
            callback.onSuccess(filmRecordsCache);
        }
    }

    @Override
    public void refreshFilmRecord(@NonNull int type, @NonNull BaseCallback<List<FilmRecord>> callback) {
        filmTVDataRemoteSource.refreshFilmRecord(type, new BaseCallback<List<FilmRecord>>() {
            @Override
            public void onSuccess(List<FilmRecord> data) {
                cacheFilmRecords(data);
            }

            public void cacheFilmRecords(List<FilmRecord> data){
                filmRecordsCache.clear();
                filmRecordsCache.addAll(data);
                refreshFilmRecordsCacheTime = System.currentTimeMillis();
                // The caller receives the cache list itself, so a later loadMoreFilmRecord grows
                // the list that caller holds.
                callback.onSuccess(filmRecordsCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }


    /**
     * Appends the page to the shared record list but passes only the new page to the callback; the
     * timestamp is not renewed.
     */
    @Override
    public void loadMoreFilmRecord(@NonNull int type, @NonNull BaseCallback<List<FilmRecord>> callback) {
        filmTVDataRemoteSource.refreshFilmRecord(type, new BaseCallback<List<FilmRecord>>() {
            @Override
            public void onSuccess(List<FilmRecord> data) {
                appendFilmRecords(data);
            }

            public void appendFilmRecords(List<FilmRecord> data){
                filmRecordsCache.addAll(data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllFilmRecord() {
        return filmTVDataRemoteSource.isLoadAllFilmRecord();
    }

    @Override
    public void delRecord(@NonNull List<String> ids, @NonNull BaseCallback<String> callback) {
        filmTVDataRemoteSource.delRecord(ids,callback);
    }

    @Override
    public void testRsa(@NonNull BaseCallback<String> callback) {
        filmTVDataRemoteSource.testRsa(callback);
    }

    /**
     * Three tests, in order: no list for the type, no time for it, or a time at least 180000 ms
     * old. The middle test matters because loadMoreFilmNews can store a list with no time, and
     * such a list is refetched rather than served. The int type is boxed to Integer for each map
     * lookup.
     */
    @Override
    public void getFilmNews(@NonNull int type, @NonNull int page, @NonNull int pageNum, @NonNull BaseCallback<List<FilmNews>> callback) {
        if(filmNewsCache.get(type) == null || refreshTilmNewsTime.get(type) == null || System.currentTimeMillis() - refreshTilmNewsTime.get(type) >= 180000L){
            refreshFilmNews(type,page,pageNum,callback);
        }else {
            callback.onSuccess(filmNewsCache.get(type));
        }
    }

    @Override
    public void refreshFilmNews(@NonNull int type, @NonNull int page, @NonNull int pageNum, @NonNull BaseCallback<List<FilmNews>> callback) {
        filmTVDataRemoteSource.refreshFilmNews(type, page, pageNum, new BaseCallback<List<FilmNews>>() {
            @Override
            public void onSuccess(List<FilmNews> data) {
                cacheFilmNews(data);
            }

            // The time goes in before the list, and both before notifying. The value passed on is
            // the stored list, which is the remote list data itself.
            public void cacheFilmNews(List<FilmNews> data){
                refreshTilmNewsTime.put(type, System.currentTimeMillis());
                filmNewsCache.put(type,data);
                callback.onSuccess(filmNewsCache.get(type));
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public void loadMoreFilmNews(@NonNull int type, @NonNull int page, @NonNull int pageNum, @NonNull BaseCallback<List<FilmNews>> callback) {
        filmTVDataRemoteSource.refreshFilmNews(type, page, pageNum, new BaseCallback<List<FilmNews>>() {
            @Override
            public void onSuccess(List<FilmNews> data) {
                cacheOrAppendFilmNews(data);
            }

            // With a cached list for the type, the page is appended to it. Without one, the page
            // becomes the list but no time is written, so the next getFilmNews still fetches.
            // Either way the callback gets only the new page.
            public void cacheOrAppendFilmNews(List<FilmNews> data){
                if(filmNewsCache.get(type) != null){
                    filmNewsCache.get(type).addAll(data);
                }else {
                    filmNewsCache.put(type,data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllFilmNews(@NonNull int type) {
        return filmTVDataRemoteSource.isLoadAllFilmNews(type);
    }


    @Override
    public void getFilmNewsType(@NonNull BaseCallback<List<FilmNewType>> callback) {
        // Tested on size as well as age, so an empty type list leads to a refetch on the next
        // call.
        if(mFilmNewTypesCache.size() <= 0 || System.currentTimeMillis() - mFilmNewTypesTime >= 180000L){
            refreshFilmNewsType(callback);
        }else {
            callback.onSuccess(mFilmNewTypesCache);
        }
    }

    @Override
    public void refreshFilmNewsType(@NonNull BaseCallback<List<FilmNewType>> callback) {
        filmTVDataRemoteSource.refreshFilmNewsType(new BaseCallback<List<FilmNewType>>() {
            @Override
            public void onSuccess(List<FilmNewType> data) {
                cacheFilmNewsTypes(data);
            }

            // The time is set before the list is rebuilt in place; the caller gets the cache list
            // itself.
            public void cacheFilmNewsTypes(List<FilmNewType> data){
                mFilmNewTypesTime = System.currentTimeMillis();
                mFilmNewTypesCache.clear();
                mFilmNewTypesCache.addAll(data);
                callback.onSuccess(mFilmNewTypesCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public void getFantasyVideoHome(@NonNull BaseCallback<FantasyVideoHome> callback) {
        // Also made stale by addVideoPlayNum and clearAll, which zero its timestamp.
        if(fantasyVideoHomeCache == null || System.currentTimeMillis() - refreshFantasyVideoHomTime >= 180000L){
            refreshFantasyVideoHome(callback);
        }else {
            callback.onSuccess(fantasyVideoHomeCache);
        }
    }

    @Override
    public void refreshFantasyVideoHome(@NonNull BaseCallback<FantasyVideoHome> callback) {
        filmTVDataRemoteSource.refreshFantasyVideoHome(new BaseCallback<FantasyVideoHome>() {
            @Override
            public void onSuccess(FantasyVideoHome data) {
                cacheFantasyVideoHome(data);
            }

            public void cacheFantasyVideoHome(FantasyVideoHome data){
                refreshFantasyVideoHomTime = System.currentTimeMillis();
                fantasyVideoHomeCache = data;
                callback.onSuccess(fantasyVideoHomeCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public void getFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoNotice>> callback) {
        // The page and pageSize values reach only a fetch. A cache hit returns the whole stored
        // list, including pages appended by loadMoreFantasyVideoNotice.
        if(mFantasyVideoNoticeCache.size() <= 0 || System.currentTimeMillis() - refreshFantasyVideoNoticeTime >= 180000L){
            refreshFantasyVideoNotice(page,pageSize,callback);
        }else {
            callback.onSuccess(mFantasyVideoNoticeCache);
        }
    }

    @Override
    public void refreshFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoNotice>> callback) {
        filmTVDataRemoteSource.refreshFantasyVideoNotice(page, pageSize, new BaseCallback<List<FantasyVideoNotice>>() {
            @Override
            public void onSuccess(List<FantasyVideoNotice> data) {
                cacheFantasyVideoNotices(data);
            }

            public void cacheFantasyVideoNotices(List<FantasyVideoNotice> data){
                refreshFantasyVideoNoticeTime = System.currentTimeMillis();
                // Rebuilt in place after the time is set, so earlier holders of this list see the
                // fresh first page.
                mFantasyVideoNoticeCache.clear();
                mFantasyVideoNoticeCache.addAll(data);
                callback.onSuccess(mFantasyVideoNoticeCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Appends to the shared notice list and passes only the new page to the caller; the timestamp
     * is untouched.
     */
    @Override
    public void loadMoreFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoNotice>> callback) {
        filmTVDataRemoteSource.refreshFantasyVideoNotice(page, pageSize, new BaseCallback<List<FantasyVideoNotice>>() {
            @Override
            public void onSuccess(List<FantasyVideoNotice> data) {
                appendFantasyVideoNotices(data);
            }

            public void appendFantasyVideoNotices(List<FantasyVideoNotice> data){
                mFantasyVideoNoticeCache.addAll(data);
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllFantasyVideoNotice() {
        return filmTVDataRemoteSource.isLoadAllFantasyVideoNotice();
    }

    @Override
    public void markFantasyVideoNoticeHot(@NonNull String id, @NonNull BaseCallback<String> callback) {
        filmTVDataRemoteSource.markFantasyVideoNoticeHot(id, new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                onNoticeHotMarked(data);
            }

            // Zeroing the hot-notice time makes the next getFantasyVideoNoticeHot fetch, since its
            // age becomes the whole current clock value. The old hot list stays until that fetch
            // replaces it.
            public void onNoticeHotMarked(String data){
                refreshFantasyVideoNoticeHotTime = 0L;
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public void getFantasyVideoNoticeHot(@NonNull int page, @NonNull BaseCallback<List<FantasyVideoNoticeHot>> callback) {
        // Like the notice cache, page matters only on a fetch; a hit returns the stored list.
        if(mFantasyVideoNoticeHotCache.size() <=0 || System.currentTimeMillis() - refreshFantasyVideoNoticeHotTime >= 180000L){
            refreshFantasyVideoNoticeHot(page,callback);
        }else {
            callback.onSuccess(mFantasyVideoNoticeHotCache);
        }
    }

    @Override
    public void refreshFantasyVideoNoticeHot(@NonNull int page, @NonNull BaseCallback<List<FantasyVideoNoticeHot>> callback) {
        filmTVDataRemoteSource.refreshFantasyVideoNoticeHot(page, new BaseCallback<List<FantasyVideoNoticeHot>>() {
            @Override
            public void onSuccess(List<FantasyVideoNoticeHot> data) {
                cacheFantasyVideoNoticeHot(data);
            }

            public void cacheFantasyVideoNoticeHot(List<FantasyVideoNoticeHot> data){
                refreshFantasyVideoNoticeHotTime = System.currentTimeMillis();
                mFantasyVideoNoticeHotCache.clear();
                mFantasyVideoNoticeHotCache.addAll(data);
                callback.onSuccess(mFantasyVideoNoticeHotCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public void getFantasyVideoByType(@NonNull int fantasyVideoTypeId, @NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoFilm>> callback) {
        // Follows the same three tests as getFilmNews. A missing time can come from
        // loadMoreFantasyVideoByType or from clearAll emptying the time map, and both cases lead
        // to a refetch.
        if(mFantasyVideoFilmCache.get(fantasyVideoTypeId) == null || refreshFantasyVideoFilmTime.get(fantasyVideoTypeId) == null || System.currentTimeMillis() - refreshFantasyVideoFilmTime.get(fantasyVideoTypeId) >= 180000L){
            refreshFantasyVideoByType(fantasyVideoTypeId,page,pageSize,callback);
        }else {
            callback.onSuccess(mFantasyVideoFilmCache.get(fantasyVideoTypeId));
        }
    }

    @Override
    public void refreshFantasyVideoByType(@NonNull int fantasyVideoTypeId, @NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoFilm>> callback) {
        filmTVDataRemoteSource.refreshFantasyVideoByType(fantasyVideoTypeId, page, pageSize, new BaseCallback<List<FantasyVideoFilm>>() {
            @Override
            public void onSuccess(List<FantasyVideoFilm> data) {
                cacheFantasyVideoFilms(data);
            }

            public void cacheFantasyVideoFilms(List<FantasyVideoFilm> data){
                // Stores the time and then the list for this type id, and passes the stored list,
                // which is the remote data itself, to the caller.
                refreshFantasyVideoFilmTime.put(fantasyVideoTypeId, System.currentTimeMillis());
                mFantasyVideoFilmCache.put(fantasyVideoTypeId,data);
                callback.onSuccess(mFantasyVideoFilmCache.get(fantasyVideoTypeId));
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public void loadMoreFantasyVideoByType(@NonNull int fantasyVideoTypeId, @NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoFilm>> callback) {
        filmTVDataRemoteSource.refreshFantasyVideoByType(fantasyVideoTypeId, page, pageSize, new BaseCallback<List<FantasyVideoFilm>>() {
            @Override
            public void onSuccess(List<FantasyVideoFilm> data) {
                appendFantasyVideoFilms(data);
            }

            // Appends to the type's list, or stores the page as the list without a time when none
            // exists. The callback gets only the new page, and no timestamp is renewed.
            public void appendFantasyVideoFilms(List<FantasyVideoFilm> data){
                if(mFantasyVideoFilmCache.get(fantasyVideoTypeId) != null){
                    mFantasyVideoFilmCache.get(fantasyVideoTypeId).addAll(data);
                }else {
                    mFantasyVideoFilmCache.put(fantasyVideoTypeId,data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    @Override
    public boolean isLoadAllFantasyVideoByType(@NonNull int fantasyVideoTypeId) {
        return filmTVDataRemoteSource.isLoadAllFantasyVideoByType(fantasyVideoTypeId);
    }

    @Override
    public void getShortVideoCommend(@NonNull BaseCallback<List<ShortVideoCommend>> callback) {
        // Tested on size and age; clearAll does not reset this cache.
        if(mShortVideoCommendCache.size() <= 0 || System.currentTimeMillis() - refreshShortVideoCommendTime >= 180000L){
            refreshShortVideoCommend(callback);
        }else {
            callback.onSuccess(mShortVideoCommendCache);
        }
    }

    @Override
    public void refreshShortVideoCommend(@NonNull BaseCallback<List<ShortVideoCommend>> callback) {
        filmTVDataRemoteSource.refreshShortVideoCommend(new BaseCallback<List<ShortVideoCommend>>() {
            @Override
            public void onSuccess(List<ShortVideoCommend> data) {
                cacheShortVideoCommends(data);
            }

            // The time is set, then the list is rebuilt in place; the caller gets the cache list
            // itself.
            public void cacheShortVideoCommends(List<ShortVideoCommend> data){
                refreshShortVideoCommendTime = System.currentTimeMillis();
                mShortVideoCommendCache.clear();
                mShortVideoCommendCache.addAll(data);
                callback.onSuccess(mShortVideoCommendCache);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Passed straight to the remote source; no cache is marked stale.
     */
    @Override
    public void submitVideoComent(@NonNull String token, @NonNull String id, String content, @NonNull BaseCallback<String> callback) {
        filmTVDataRemoteSource.submitVideoComent(token,id,content,callback);
    }

    @Override
    public void addVideoPlayNum(@NonNull String id, @NonNull BaseCallback<String> callback) {
        filmTVDataRemoteSource.addVideoPlayNum(id, new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                onPlayNumAdded(data);
            }

            // A new play count makes the cached fantasy-video home stale: the zeroed time forces
            // the next getFantasyVideoHome to refetch.
            public void onPlayNumAdded(String data){
                refreshFantasyVideoHomTime = 0L;
                callback.onSuccess(data);
            }

            @Override
            public void onError(Throwable e, String errCode, String errMsg) {
                callback.onError(e,errCode,errMsg);
            }
        });
    }

    /**
     * Only marks the fantasy-video caches stale: three timestamps go to 0 and the per-type time
     * map is emptied, so the next get of home, notices, hot notices or films by type refetches.
     * The data stays in memory until those fetches replace it, and every other cache keeps serving
     * until its own limit passes.
     */
    @Override
    public void clearAll() {
        refreshFantasyVideoHomTime = 0;
        refreshFantasyVideoNoticeTime = 0;
        refreshFantasyVideoNoticeHotTime = 0;
        // Emptying the time map is enough for films by type, because getFantasyVideoByType treats
        // a missing time as stale even though the lists remain.
        refreshFantasyVideoFilmTime.clear();
    }
}
