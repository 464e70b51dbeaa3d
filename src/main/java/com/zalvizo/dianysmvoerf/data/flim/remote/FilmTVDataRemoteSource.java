/*
 * Provides the remote side of the film data source. Each refresh, search, record or report method
 * builds one request from a VodApi or VideoFilmService proxy and passes it to
 * ApiConfig.retrofit.request, along with an anonymous callback. That callback casts the raw result
 * to a String, logs it, and parses it into a YqFilmApiResponse of the target type. It then
 * compares the response code with a success constant and forwards the data, its first element or a
 * fixed string, or else reports the code and note as an error. Paging refreshes also record
 * whether the page came back short, in fields and maps that the matching boolean getters read, so
 * a refresh must succeed before its getter is asked.
 */
package com.zalvizo.dianysmvoerf.data.flim.remote;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RsaDecodeCallBack;
import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountPrefs;
import unnamed.ApiConfig;
import unnamed.ResponseCallbacks.BaseCallback;
import unnamed.JsonUtils;
import unnamed.Logger3;
import unnamed.TypeReference;
import unnamed.VideoFilmService;
import unnamed.VodApi;

/**
 * Keeps no network client of its own; every request goes through the shared ApiConfig.retrofit.
 * The only state held here is the set of end-of-list flags that refresh callbacks write and the
 * boolean getters read back. Every loadMore method, delAllHisKeywords and the get methods paired
 * with a refresh have empty bodies.
 */
public class FilmTVDataRemoteSource implements FilmTVDataSource {

    /**
     * Maps the currentTime string given to refreshFilmCommandList to whether that request's page
     * held fewer than 12 items. A later refresh with the same string overwrites the earlier entry,
     * and different strings keep separate entries.
     */
    private  Map<String, Boolean> mLoadAllFilmCommandList = new HashMap<>();
    /**
     * Single end-of-list flags, each written only by one refresh method: loadAllFilmRecord by
     * refreshFilmRecord with threshold 12, loadAllShortVideo by refreshShortVideo with 20,
     * loadAllLive by refreshYqLive with 10, and loadMoreAllFilmByType by refreshFilmByType with
     * 12. They start false and hold the value from the latest successful response, whatever page
     * it was for.
     */
    private boolean loadAllFilmRecord, loadAllShortVideo, loadAllLive, loadMoreAllFilmByType;
    /**
     * Keyed by the news type and written by refreshFilmNews. isLoadAllFilmNews reads it with the
     * value given as classId.
     */
    private Map<Integer, Boolean> isLoadAllFilmNews = new HashMap<>();
    /**
     * Set by refreshFantasyVideoNotice by comparing the returned list size with the requested
     * pageSize. Unlike the news and by-type maps, it is one value shared by every notice request.
     */
    private boolean isLoadAllFantasyVideoNotice;
    /**
     * Keyed by the class id passed to refreshFantasyVideoByType.
     */
    private Map<Integer, Boolean> isLoadAllFantasyVideoByType = new HashMap<>();

    /**
     * Empty body: no request is sent and the callback is never called. refreshFilmHome is the
     * method that fetches this data.
     */
    @Override
    public void getFilmHome(@NonNull String currentTime, @NonNull BaseCallback<FilmHome> callback) {
        //nothing
    }

    @Override
    public void refreshFilmHome(@NonNull String currentTime, @NonNull BaseCallback<FilmHome> callback) {
        // Creates a VodApi proxy on each call and hands the index request to the request layer,
        // together with an anonymous callback that adapts the untyped result to the caller's typed
        // callback.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getNewFilmIndex(currentTime), new BaseCallback() {
            // The raw result arrives as an Object and is cast to String before parsing. The cast
            // runs outside parseResponse's try block, so only parsing and delivery failures are
            // turned into onError calls by that method.
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            // Declared inside the anonymous class so it can reach the enclosing method's callback.
            // It logs the JSON, parses it into a typed response and chooses between the success
            // path and the error path.
            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    // The empty anonymous TypeReference subclass keeps the full generic type
                    // YqFilmApiResponse<FilmHome>, so the parser can build typed list elements
                    // instead of plain maps.
                    YqFilmApiResponse<FilmHome> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FilmHome>>() {
                    });

                    // Success needs both the expected code and a non-null data list, and the
                    // caller receives only element 0. An empty list makes get(0) throw, and the
                    // catch below reports that with a null code and note.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())
                            && apiResponse.getData() != null) {
                        callback.onSuccess(apiResponse.getData().get(0));
                    } else {
                        // Taken for a non-success code or for null data. The server's code and
                        // note are forwarded with no exception object.
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    // Catches parse failures and anything thrown during delivery, including an
                    // exception from the caller's own onSuccess. In that last case the caller then
                    // also receives onError.
                    callback.onError(exception, null, null);
                }
            }

            // Failures reported by the request layer itself are passed through unchanged, so the
            // caller sees a single error channel for both transport and server errors.
            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getSeriesHome(@NonNull String currentTime, @NonNull BaseCallback<SeriesHome> callback) {
        //nothing
    }

    @Override
    public void refreshSeriesHome(@NonNull String currentTime, @NonNull BaseCallback<SeriesHome> callback) {
        // Same flow as refreshFilmHome, but it sends getNewTvIndex with currentTime and parses
        // SeriesHome.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getNewTvIndex(currentTime), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<SeriesHome> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<SeriesHome>>() {
                    });

                    // Needs a success code and non-null data, then delivers only the first
                    // element. An empty list throws at get(0) and ends in the catch.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())
                            && apiResponse.getData() != null) {
                        callback.onSuccess(apiResponse.getData().get(0));
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getSerieDetail(@NonNull int vodId, @NonNull int source, @NonNull int rankId, @NonNull BaseCallback<SerieDetail> callback) {
        //nothing
    }

    @Override
    public void refreshSerieDetail(@NonNull int vodId, @NonNull int source, @NonNull int rankId, @NonNull BaseCallback<SerieDetail> callback) {
        // vodId, source and rankId are passed to getVodDetail in the order they are received.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getVodDetail(vodId, source, rankId), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<SerieDetail> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<SerieDetail>>() {
                    });

                    // Delivers only element 0 of the data list. A null list takes the error branch
                    // with the server's code and note, and an empty list throws into the catch.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())
                            && apiResponse.getData() != null) {
                        callback.onSuccess(apiResponse.getData().get(0));
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getSeriesType(@NonNull String currentTime, @NonNull BaseCallback<List<SeriesType>> callback) {
        //nothing
    }

    @Override
    public void refreshSeriesType(@NonNull String currentTime, @NonNull BaseCallback<List<SeriesType>> callback) {
        // Sends getVodType with currentTime. The whole parsed list is delivered rather than a
        // single element.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getVodType(currentTime), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<SeriesType> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<SeriesType>>() {
                    });

                    // Only the code is checked here, so a success response whose data is null
                    // reaches the caller's onSuccess as null.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getSeriesChannel(@NonNull String currentTime, @NonNull BaseCallback<List<SeriesChannel>> callback) {
        //nothing
    }

    @Override
    public void refreshSeriesChannel(@NonNull String currentTime, @NonNull BaseCallback<List<SeriesChannel>> callback) {
        // Sends getIndexTvList with currentTime and delivers the whole SeriesChannel list.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getIndexTvList(currentTime), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<SeriesChannel> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<SeriesChannel>>() {
                    });

                    // Checks the code only, with no null check on the data, matching
                    // refreshSeriesType.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }


    /**
     * Empty body: no request is sent, and mLoadAllFilmCommandList is left unchanged.
     */
    @Override
    public void getFilmCommandList(@NonNull String currentTime, int pageNumber, @NonNull BaseCallback<List<FilmCommand>> callback) {
        //nothing
    }

    @Override
    public void refreshFilmCommandList(@NonNull String currentTime, int pageNumber, @NonNull BaseCallback<List<FilmCommand>> callback) {
        // Requests one page of the recommendation list. Besides delivering the page, it records
        // for this currentTime whether the page was the last one.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getVodTjList(currentTime, pageNumber), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FilmCommand> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FilmCommand>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {

                        // A page with fewer than 12 entries marks the list complete for this
                        // currentTime: 11 items stores true, while 12 or more stores false. Null
                        // data throws on size() and goes to the catch, and no flag is stored in
                        // that case.
                        if (apiResponse.getData().size() < 12) {
                            mLoadAllFilmCommandList.put(currentTime,true);
                        } else {
                            mLoadAllFilmCommandList.put(currentTime,false);
                        }
                        // The flag is stored before onSuccess runs, so a caller that reads
                        // isLoadAllFilmCommandList inside its onSuccess already sees the value for
                        // this page.
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the flag map is left unchanged.
     */
    @Override
    public void loadMoreFilmCommandList(@NonNull String currentTime, int pageNumber, @NonNull BaseCallback<List<FilmCommand>> callback) {
        //nothing
    }

    @Override
    public boolean isLoadAllFilmCommandList(@NonNull String currentTime) {
        // Reads the entry that refreshFilmCommandList stored under the same currentTime string.
        // The Boolean is unboxed to the primitive return, so a successful refresh with that exact
        // string must have run first.
        return mLoadAllFilmCommandList.get(currentTime);
    }


    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getFilmTopicList(@NonNull String currentTime, @NonNull BaseCallback<List<FilmTopic>> callback) {
        //nothing
    }

    @Override
    public void refreshFilmTopicList(@NonNull String currentTime, @NonNull BaseCallback<List<FilmTopic>> callback) {
        // Sends getZtList with currentTime and delivers the whole FilmTopic list.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getZtList(currentTime), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FilmTopic> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FilmTopic>>() {
                    });

                    // Checks the code only; null data reaches onSuccess as null.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getFilmWeekendList(@NonNull String currentTime, @NonNull BaseCallback<List<FilmWeekend>> callback) {
        //nothing
    }

    @Override
    public void refreshFilmWeekendList(@NonNull String currentTime, @NonNull BaseCallback<List<FilmWeekend>> callback) {
        // Sends getWeekList with currentTime and delivers the whole FilmWeekend list.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getWeekList(currentTime), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FilmWeekend> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FilmWeekend>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getFilmTopicDetail(@NonNull String currentTime, @NonNull String topicid, @NonNull BaseCallback<MovieTopicDetail> callback) {
        //nothing
    }

    @Override
    public void refreshFilmTopicDetail(@NonNull String currentTime, @NonNull String topicid, @NonNull BaseCallback<MovieTopicDetail> callback) {
        // Passes both currentTime and topicid to getZtDetail, then delivers a single
        // MovieTopicDetail.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getZtDetail(currentTime,topicid), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<MovieTopicDetail> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<MovieTopicDetail>>() {
                    });

                    // Needs a success code and non-null data, then delivers element 0. An empty
                    // list throws at get(0) and is reported from the catch.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode()) && apiResponse.getData()!= null) {
                        callback.onSuccess(apiResponse.getData().get(0));
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and loadAllShortVideo is left unchanged.
     */
    @Override
    public void getShortVideo(@NonNull int page, @NonNull BaseCallback<List<ShortVideo>> callback) {
        //nothing
    }

    @Override
    public void refreshShortVideo(@NonNull int page, @NonNull BaseCallback<List<ShortVideo>> callback) {
        // Requests one page of short videos and updates the shared loadAllShortVideo flag from the
        // page size.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getShortVodList(page), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<ShortVideo> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<ShortVideo>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        // Fewer than 20 entries marks the end: 19 items stores true, 20 stores
                        // false. There is one flag for every page, so the latest successful
                        // response decides it. Null data throws on size() and the flag keeps its
                        // old value.
                        if (apiResponse.getData().size() < 20 ) {
                            loadAllShortVideo = true;
                        } else {
                            loadAllShortVideo = false;
                        }
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the flag is left unchanged.
     */
    @Override
    public void loadMoreShortVideo(@NonNull int page, @NonNull BaseCallback<List<ShortVideo>> callback) {
        //nothing
    }

    /**
     * Returns the flag from the most recent successful refreshShortVideo, or false if none has
     * completed.
     */
    @Override
    public boolean loadAllShortVideo() {
        return loadAllShortVideo;
    }

    /**
     * Empty body: no request is sent and loadAllLive is left unchanged.
     */
    @Override
    public void getYqLive(@NonNull int page, @NonNull BaseCallback<List<YiQiLive>> callback) {
        //nothing
    }

    @Override
    public void refreshYqLive(@NonNull int page, @NonNull BaseCallback<List<YiQiLive>> callback) {
        // Requests one page of the live list and updates loadAllLive from the size of the returned
        // list.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getLiveList(page), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<YiQiLive> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<YiQiLive>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {

                        // The threshold here is 10: 9 items stores true, 10 or more stores false.
                        // Null data throws before any flag is written.
                        if (apiResponse.getData().size() < 10) {
                            loadAllLive = true;
                        } else {
                            loadAllLive = false;
                        }
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getYqLiveDetail(@NonNull int id, @NonNull BaseCallback<LiveRoom> callback) {
        //nothing
    }

    @Override
    public void refreshYqLiveDetail(@NonNull int id, @NonNull BaseCallback<LiveRoom> callback) {
        // Fetches a single live room by id through getLiveDetail.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getLiveDetail(id), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<LiveRoom> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<LiveRoom>>() {
                    });

                    // Delivers element 0 only. Null data takes the error branch, and an empty list
                    // throws into the catch.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode()) && apiResponse.getData()!= null) {
                        callback.onSuccess(apiResponse.getData().get(0));
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getMovieType(@NonNull BaseCallback<MovieType> callback) {
        //nothing
    }

    @Override
    public void refreshMovieType(@NonNull BaseCallback<MovieType> callback) {
        // getVodTypeList takes no parameters. The response is reduced to its first MovieType
        // element.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getVodTypeList(), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<MovieType> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<MovieType>>() {
                    });

                    // Same single-element rule: a success code with non-null data delivers get(0).
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode()) && apiResponse.getData()!= null) {
                        callback.onSuccess(apiResponse.getData().get(0));
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and loadAllLive is left unchanged.
     */
    @Override
    public void loadMoreYqLive(@NonNull int page, @NonNull BaseCallback<List<YiQiLive>> callback) {
        //nothing
    }

    /**
     * Returns loadAllLive as last written by refreshYqLive, or false before any successful
     * refresh.
     */
    @Override
    public boolean loadAllYqLive() {
        return loadAllLive;
    }


    /**
     * Empty body: no request is sent and the by-type flag is left unchanged.
     */
    @Override
    public void getFilmByType(@NonNull int type, int typeId, String area, int year, int time, @NonNull int page, @NonNull BaseCallback<List<FilmByType>> callback) {
        //nothing
    }

    /**
     * Empty body: no request is sent and the by-type flag is left unchanged.
     */
    @Override
    public void loadMoreFilmByType(@NonNull int type, int typeId, String area, int year, int time, @NonNull int page, @NonNull BaseCallback<List<FilmByType>> callback) {
        //nothing
    }

    /**
     * Returns the single by-type flag. Because it is not keyed by the filter values, a refresh
     * with different filters replaces it.
     */
    @Override
    public boolean loadMoreAllFilmByType() {
        return loadMoreAllFilmByType;
    }

    @Override
    public void refreshFilmByType(@NonNull int type, int typeId, String area, int year, int time, @NonNull int page, @NonNull BaseCallback<List<FilmByType>> callback) {
        // All six filter values go to getVodList in the order they are received. The result is a
        // list of FilmByType for one page.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getVodList(type, typeId, area,year,time,page), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FilmByType> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FilmByType>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {

                        // Fewer than 12 entries marks the end for the latest by-type request: 11
                        // items stores true, 12 stores false.
                        if (apiResponse.getData().size() < 12) {
                            loadMoreAllFilmByType = true;
                        } else {
                            loadMoreAllFilmByType = false;
                        }
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Sends a playback error report built from vodParent, errorType, errorCode and filmName, and
     * reports only whether the server accepted it.
     */
    @Override
    public void submitPlayError(@NonNull int vodParent, @NonNull String errorType, @NonNull String errorCode, @NonNull String filmName,@NonNull BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).reportVodError(vodParent, errorType, errorCode, filmName), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<String> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<String>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        // The branch runs only when the code equals ApiConfig.codeDefault, so the
                        // value delivered always equals that constant rather than any response
                        // data.
                        callback.onSuccess(apiResponse.getCode());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Unlike most get methods here, this one sends its request directly. getHotSearch takes no
     * parameters, and the whole HotSearch list is delivered.
     */
    @Override
    public void getHotSearch(@NonNull BaseCallback<List<HotSearch>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getHotSearch(), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<HotSearch> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<HotSearch>>() {
                    });

                    // Checks the code only; null data reaches onSuccess as null.
                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Sends word to searchVodReal. Each call is an independent request, and the whole SearchKey
     * list is delivered on success.
     */
    @Override
    public void getKeywords(String word, @NonNull BaseCallback<List<SearchKey>> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).searchVodReal(word), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<SearchKey> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<SearchKey>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void delAllHisKeywords(@NonNull BaseCallback<String> callback) {
    }


    @Override
    public void getFilms(String keyword, @NonNull BaseCallback<List<SearchFlim>> callback) {
        // Sends keyword to searchVod and delivers the full SearchFlim list after the code check.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).searchVod(keyword), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<SearchFlim> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<SearchFlim>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Adds a viewing record for the account read from AccountPrefs when this call runs, together
     * with the given vodId and rank.
     */
    @Override
    public void addFilmRecord(@NonNull String vodId, String rank, @NonNull BaseCallback<String> callback) {
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).addVodLookRecord(AccountPrefs.getAccount(), vodId, rank), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<String> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<String>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        // Delivers the fixed string "success"; any data in the response is
                        // ignored.
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and loadAllFilmRecord is left unchanged.
     */
    @Override
    public void getFilmRecord(@NonNull int page, @NonNull BaseCallback<List<FilmRecord>> callback) {
        //nothing
    }

    @Override
    public void refreshFilmRecord(@NonNull int page, @NonNull BaseCallback<List<FilmRecord>> callback) {
        // Fetches one page of the viewing history for the account read from AccountPrefs at call
        // time.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getLookRecordList(AccountPrefs.getAccount(), page), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FilmRecord> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FilmRecord>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {

                        // Fewer than 12 records marks the history complete: 11 stores true, 12
                        // stores false. One flag covers all pages.
                        if (apiResponse.getData().size() < 12) {
                            loadAllFilmRecord = true;
                        } else {
                            loadAllFilmRecord = false;
                        }
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the flag is left unchanged.
     */
    @Override
    public void loadMoreFilmRecord(@NonNull int page, @NonNull BaseCallback<List<FilmRecord>> callback) {
        //nothing
    }

    @Override
    public boolean isLoadAllFilmRecord() {
        // Returns the flag from the latest successful refreshFilmRecord, or false if none has
        // completed.
        return loadAllFilmRecord;
    }

    @Override
    public void delRecord(@NonNull List<String> ids, @NonNull BaseCallback<String> callback) {
        // Copies the id list into a String array sized to the list. An empty list sends an empty
        // array.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).deleteVodLookRecords(ids.toArray(new String[ids.size()])), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<String> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<String>>() {
                    });

                    if (ApiConfig.codeDefault.equals(apiResponse.getCode())) {
                        // Delivers a fixed value rather than response data, once the code matches.
                        callback.onSuccess("");
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    @Override
    public void testRsa(@NonNull BaseCallback<String> callback) {
        // Wraps the anonymous callback in RsaDecodeCallBack, so the inner onSuccess receives
        // whatever that wrapper passes on. getLookRecords is called with a fixed string argument.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VodApi.class).getLookRecords("10"), new RsaDecodeCallBack(new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            // No JSON parsing or code check happens here: the string is logged and handed to the
            // caller as it is. Apart from the pass-through onError, there is no error path.
            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                callback.onSuccess(json);
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        }));
    }

    /**
     * Empty body: no request is sent and the news flag map is left unchanged.
     */
    @Override
    public void getFilmNews(@NonNull int type, @NonNull int page, @NonNull int count, @NonNull BaseCallback<List<FilmNews>> callback) {
        //nothing
    }

    @Override
    public void refreshFilmNews(@NonNull int type, @NonNull int page, @NonNull int count, @NonNull BaseCallback<List<FilmNews>> callback) {
        // Uses VideoFilmService rather than VodApi. Every VideoFilmService response in this class
        // is checked against ApiConfig.codeSuccess, while VodApi responses are checked against
        // codeDefault.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getNewsByType(type, page,count), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FilmNews> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FilmNews>>() {
                    });

                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode())) {
                            // Completion is judged against the requested count. With count 20, a
                            // list of 20 or more stores false for this type, while 15 items, an
                            // empty list or null data stores true. Null data still reaches
                            // onSuccess as null.
                            if (apiResponse.getData() != null && apiResponse.getData().size() >= count) {
                                isLoadAllFilmNews.put(type, false);
                            }else{
                                isLoadAllFilmNews.put(type, true);
                            }
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the map is left unchanged.
     */
    @Override
    public void loadMoreFilmNews(@NonNull int type, @NonNull int page, @NonNull int count, @NonNull BaseCallback<List<FilmNews>> callback) {
        //nothing
    }

    @Override
    public boolean isLoadAllFilmNews(@NonNull int classId) {
        // The stored Boolean is unboxed to the primitive return, so a successful refreshFilmNews
        // for the same value must have run first.
        return isLoadAllFilmNews.get(classId);
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getFilmNewsType(@NonNull BaseCallback<List<FilmNewType>> callback) {
        //nothing
    }

    @Override
    public void refreshFilmNewsType(@NonNull BaseCallback<List<FilmNewType>> callback) {
        // Requests the list of news types with no parameters.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getNewsTypes(), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FilmNewType> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FilmNewType>>() {
                    });

                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode())) {
                        // A success code with null data is turned into an error that carries the
                        // server's code and note, so onSuccess never receives null from this
                        // method.
                        if (apiResponse.getData() != null) {
                            callback.onSuccess(apiResponse.getData());
                        } else {
                            callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                        }
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }
                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getFantasyVideoHome(@NonNull BaseCallback<FantasyVideoHome> callback) {
        //nothing
    }

    @Override
    public void refreshFantasyVideoHome(@NonNull BaseCallback<FantasyVideoHome> callback) {
        // Requests the video index and reduces the response to its first FantasyVideoHome element.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getVideoIndex(), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FantasyVideoHome> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FantasyVideoHome>>() {
                    });

                    // The extra size check sends an empty list to the error branch with the
                    // server's code and note, instead of letting get(0) throw into the catch.
                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode()) && apiResponse.getData()!= null && apiResponse.getData().size() > 0) {
                        callback.onSuccess(apiResponse.getData().get(0));
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }

                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and isLoadAllFantasyVideoNotice is left unchanged.
     */
    @Override
    public void getFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoNotice>> callback) {
        //nothing
    }

    @Override
    public void refreshFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoNotice>> callback) {
        // Passes page and pageSize to getTrailerList. pageSize is also used below to decide
        // whether the list is complete.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getTrailerList(page,pageSize), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FantasyVideoNotice> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FantasyVideoNotice>>() {
                    });

                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode())) {
                        // Same rule as the news flag, but stored in one shared field. With
                        // pageSize 10, a list of 10 stores false, while 7 items or null data
                        // stores true. Null data still reaches onSuccess.
                        if (apiResponse.getData() != null && apiResponse.getData().size() >= pageSize ) {
                            isLoadAllFantasyVideoNotice = false;
                        }else{
                            isLoadAllFantasyVideoNotice = true;
                        }
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }

                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the flag is left unchanged.
     */
    @Override
    public void loadMoreFantasyVideoNotice(@NonNull int page, @NonNull int pageSize, @NonNull BaseCallback<List<FantasyVideoNotice>> callback) {
        //nothing
    }

    @Override
    public boolean isLoadAllFantasyVideoNotice() {
        // Returns the flag from the latest successful refreshFantasyVideoNotice, or false before
        // one has completed.
        return isLoadAllFantasyVideoNotice;
    }

    @Override
    public void markFantasyVideoNoticeHot(@NonNull String vodId, @NonNull BaseCallback<String> callback) {
        // Sends the account and token read from AccountPrefs at call time, followed by vodId.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).wantToSee( AccountPrefs.getAccount(),
                AccountPrefs.getToken(),
                vodId), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<String> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<String>>() {
                    });

                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode())) {
                        // Delivers the fixed string "success"; the response data is not inspected.
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }

                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getFantasyVideoNoticeHot(@NonNull int page, @NonNull BaseCallback<List<FantasyVideoNoticeHot>> callback) {
        //nothing
    }

    @Override
    public void refreshFantasyVideoNoticeHot(@NonNull int page, @NonNull BaseCallback<List<FantasyVideoNoticeHot>> callback) {
        // Passes the account and token from AccountPrefs together with the page number. No
        // end-of-list flag is kept for this list.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getHotFilms(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), page), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FantasyVideoNoticeHot> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FantasyVideoNoticeHot>>() {
                    });

                    // A success code with null data goes to the error branch, so the caller never
                    // receives a null list from this method.
                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode()) && apiResponse.getData()!= null) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }

                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the by-type map is left unchanged.
     */
    @Override
    public void getFantasyVideoByType(@NonNull int classId, @NonNull int page, @NonNull int count, @NonNull BaseCallback<List<FantasyVideoFilm>> callback) {
        //nothing
    }

    /**
     * Fetches one page of videos for a class, then records whether that page was the last one
     * under that classId.
     */
    @Override
    public void refreshFantasyVideoByType(@NonNull int classId, @NonNull int page, @NonNull int count, @NonNull BaseCallback<List<FantasyVideoFilm>> callback) {

        // The service takes page, count and classId in that order, which differs from this
        // method's parameter order.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getVideoClassIndex(
                page,
                count,
                classId), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<FantasyVideoFilm> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<FantasyVideoFilm>>() {
                    });

                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode())) {
                        // The flag is stored per class, so switching classes does not reset
                        // another class's state.
                        if (apiResponse.getData() != null && apiResponse.getData().size() >= count) {
                            // With count 12, a page of 12 stores false, while 5 items or null data
                            // stores true, affecting only this classId's entry.
                            isLoadAllFantasyVideoByType.put(classId, false);
                        }else{
                            isLoadAllFantasyVideoByType.put(classId, true);
                        }
                        // The flag is written before delivery, and null data still reaches
                        // onSuccess as null.
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }

                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    /**
     * Empty body: no request is sent and the map is left unchanged.
     */
    @Override
    public void loadMoreFantasyVideoByType(@NonNull int classId, @NonNull int page, @NonNull int count, @NonNull BaseCallback<List<FantasyVideoFilm>> callback) {
        //nothing
    }

    /**
     * The Boolean is unboxed to the primitive return, so a successful refreshFantasyVideoByType
     * for the same classId must have run first.
     */
    @Override
    public boolean isLoadAllFantasyVideoByType(@NonNull int classId) {
        // This returns the flag stored by refreshFantasyVideoByType for this classId.
        return isLoadAllFantasyVideoByType.get(classId);
    }

    /**
     * Empty body: no request is sent and the callback is never called.
     */
    @Override
    public void getShortVideoCommend(@NonNull BaseCallback<List<ShortVideoCommend>> callback) {
        //nothing
    }

    @Override
    public void refreshShortVideoCommend(@NonNull BaseCallback<List<ShortVideoCommend>> callback) {
        // Requests the recommended short videos, with no parameters.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).getVideoRecommend(), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<ShortVideoCommend> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<ShortVideoCommend>>() {
                    });

                    // A success code with null data is reported as an error carrying the server's
                    // code and note; otherwise the whole list is delivered.
                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode()) && apiResponse.getData()!= null) {
                        callback.onSuccess(apiResponse.getData());
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }

                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    @Override
    public void submitVideoComent(@NonNull String userId, @NonNull String vodChildId, String coment, @NonNull BaseCallback<String> callback) {
        // Sends the account and token from AccountPrefs, then the passed userId, vodChildId and
        // comment text, in that order.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).postVideoComment(AccountPrefs.getAccount(),
                AccountPrefs.getToken(), userId, vodChildId, coment), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<String> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<String>>() {
                    });

                    // Needs both a success code and non-null data, yet delivers the fixed string
                    // "success" rather than the data.
                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode()) && apiResponse.getData()!= null) {
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }

                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }

    @Override
    public void addVideoPlayNum(@NonNull String vodChildId, @NonNull BaseCallback<String> callback) {
        // Sends only vodChildId; unlike the comment and want-to-see calls, no account or token is
        // included.
        ApiConfig.retrofit.request(ApiConfig.retrofit.create(VideoFilmService.class).playVideo(vodChildId), new BaseCallback() {
            @Override
            public void onSuccess(Object data) {

                String json = (String) data;
                parseResponse(json);

            }

            public void parseResponse(String data) {
                String json = data;
                Logger3.debug(json);
                try {
                    YqFilmApiResponse<String> apiResponse = JsonUtils.parseJson(json, new TypeReference<YqFilmApiResponse<String>>() {
                    });

                    // Same rule as the comment post: a success code plus non-null data delivers
                    // "success", and anything else reports the server's code and note.
                    if (ApiConfig.codeSuccess.equals(apiResponse.getCode()) && apiResponse.getData()!= null) {
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, apiResponse.getCode(), apiResponse.getNote());
                    }

                } catch (Exception exception) {
                    callback.onError(exception, null, null);
                }
            }

            @Override
            public void onError(Throwable exception, String code, String message) {
                callback.onError(exception, code, message);
            }
        });
    }


}
