/*
 * Fetches home-page, film, project, contract, card and city data from the remote API and delivers
 * parsed results through caller-supplied callbacks. Each network method builds a call on a
 * FilmService or CommonService proxy obtained from ApiConfig.retrofitClient and hands it to
 * request with an anonymous BaseCallback. That callback casts the body to a String, parses it with
 * JsonUtils into a response envelope, compares the envelope's code with ApiConfig.codeSuccess, and
 * forwards either the data or an error. Paged refresh methods record in boolean fields or maps
 * whether the last page came back short, and the isLoadAll getters read that back, so each getter
 * reflects only the most recent successful refresh for its key. Calls that need a signed-in user
 * read the account and token from AccountPrefs at the moment the call is built.
 */
package com.zalvizo.dianysmvoerf.data.home.home_f1;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;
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
import com.zalvizo.dianysmvoerf.data.home.SearchCity;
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
import com.zalvizo.dianysmvoerf.model.YiqiFilmListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.AccountPrefs;
import unnamed.ApiConfig;
import unnamed.CommonService;
import unnamed.FilmService;
import unnamed.JsonUtils;
import unnamed.Logger3;
import unnamed.ResponseCallbacks;
import unnamed.TypeReference;

/**
 * Implements HomeF1DataSource directly against the network: its only state is the set of load-all
 * flags below, and no fetched response data is kept between calls. Results and failures reach
 * callers through their callbacks; no method here returns fetched data directly.
 */
public class HomeF1DataRemoteSource implements HomeF1DataSource {

    /**
     * Written by refreshHomeProReport and read by isLoadAllHomeProReport; true means the last
     * successful page held fewer items than the requested limit. Like every plain boolean flag in
     * this class it starts false, so before the first successful refresh the getter reports that
     * more data may exist.
     */
    private boolean isLoadAllHomeProReport;
    /**
     * Written by refreshHomeActivity from the size of the returned activity list, only when the
     * response code is a success; a failed request leaves the previous value in place.
     */
    private boolean isLoadAllHomeActivity;
    /**
     * Written by refreshImpNotice under the same rule: true once a successful page holds fewer
     * notices than the limit, or no list at all.
     */
    private boolean isLoadAllImpNotice;
    /**
     * Written by refreshCompanyNews; it has no key, so it describes whichever company-news page
     * was loaded most recently.
     */
    private boolean isLoadAllCompanyNews;
    /**
     * Unlike the other flags, this one is judged against a fixed threshold of two data entries,
     * because refreshYiQiWxReport takes no limit argument.
     */
    private boolean isLoadAllYiQiWxReport;
    /**
     * Holds one entry per project type passed to refreshFilmProject. An entry exists only after a
     * successful refresh for that type, and a later refresh for the same type overwrites it.
     */
    private Map<Integer, Boolean> isLoadAllFilmProject = new HashMap<>();
    /**
     * Written by refreshFilmScreen; a single value shared by all screening pages, so it always
     * describes the most recent one.
     */
    private boolean isLoadAllFilmScreen;
    /**
     * Holds one entry per film id, written by refreshFilmDetailComment. Comment lists for
     * different films therefore track their end separately.
     */
    private Map<Integer, Boolean> isLoadAllFilmDetailComment = new HashMap<>();
    /**
     * Written by refreshBollyWoodMonthExplain. It is kept apart from the week and pro flags even
     * though all three lists come from the same endpoint.
     */
    private boolean isLoadAllBollyWoodMonthExplain;
    /**
     * Written by refreshBollyWoodWeekExplain, independently of the month and pro flags.
     */
    private boolean isLoadAllBollyWoodWeekExplain;
    /**
     * Written by refreshBollyWoodProExplain, independently of the month and week flags.
     */
    private boolean isLoadAllBollyWoodProExplain;
    /**
     * Holds one entry per type from refreshProjectList. That method writes the entry only when the
     * response carries a data list, so a success with no list leaves the old entry untouched.
     */
    private Map<Integer, Boolean> isLoadAllProjectList = new HashMap<>();
    // keyed by film id, then by reviewed state
    private Map<Integer, Map<Integer, Boolean>> isLoadAllFilmOrderList = new HashMap<>();
    /**
     * Holds one entry per film id from refreshFilmApplyList, overwritten by each successful
     * refresh for that id.
     */
    private Map<Integer, Boolean> isLoadAllFilmApplyList = new HashMap<>();
    /**
     * Written by refreshFilmOrderPlatList. It is a single value because that list takes no id or
     * type.
     */
    private boolean isLoadAllFilmOrderPlatList;

    @Override
    public void getHomeF1(@NonNull ResponseCallbacks.BaseCallback<List<HomeF1Bean>> callback) {

    }

    /**
     * Requests the ad record for one position and delivers only the first element of the returned
     * list. This method and refreshHomeF1 are the only calls here that parse a
     * YiqiFilmListResponse and accept either codeSuccess or codeOk. Every other call parses a
     * YqFilmApiResponse and accepts codeSuccess alone.
     */
    @Override
    public void getAd(@NonNull String position, @NonNull ResponseCallbacks.BaseCallback<AdposBean> callback) {
        // create is called anew on every invocation, and request runs the resulting call. The
        // anonymous BaseCallback is raw, so onSuccess receives a plain Object, and the typed
        // caller callback is reached only through handleResponse.
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getAdPositions(position),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast expects the response body to arrive as a String. It sits
                        // outside handleResponse's try block, which covers only parsing and
                        // delivery.
                        handleResponse((String) data);
                    }

                    // This is a plain public method of the anonymous class, not an override. It is
                    // reachable only from onSuccess above, and keeping it separate lets the parse
                    // and the dispatch share one try block.
                    public void handleResponse(String jsonData) {
                        try {
                            YiqiFilmListResponse<AdposBean> adposBeanResponse =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YiqiFilmListResponse<AdposBean>>() {
                                    });

                            // String.valueOf turns whatever getCode returns into text so it can be
                            // compared with the two string constants. Matching either constant
                            // counts as success; any other code falls to the error branch.
                            if (ApiConfig.codeSuccess.equals(String.valueOf(adposBeanResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(adposBeanResponse.getCode()))) {
                                // Only element 0 is delivered. A null data list throws
                                // NullPointerException and an empty one throws
                                // IndexOutOfBoundsException; both land in the catch below and
                                // reach the caller as onError with the exception and a null code
                                // and message.
                                callback.onSuccess(adposBeanResponse.getData().get(0));
                            } else {
                                // This is a server-side rejection. The throwable is null and the
                                // code and note come from the envelope, which lets the caller tell
                                // it apart from a parse failure, where the exception is set and
                                // both strings are null.
                                callback.onError(null, String.valueOf(adposBeanResponse.getCode()), adposBeanResponse.getNote());
                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing or reading the envelope is
                            // reported with the exception alone; the caller gets no code or
                            // message in this case.
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        // Transport-level failures reported by request are passed through
                        // unchanged, so the caller sees the same three arguments the client
                        // produced.
                        callback.onError(t, code, message);
                    }
                });
    }

    @Override
    public void getHomeInfo(@NonNull ResponseCallbacks.BaseCallback<HomeInfo> callback) {

    }

    /**
     * Fetches the signed-in user's home summary with the account and token read from AccountPrefs
     * when the call is built, and delivers the first HomeInfo element. No flag is involved because
     * this data is not paged.
     */
    @Override
    public void refreshHomeInfo(@NonNull ResponseCallbacks.BaseCallback<HomeInfo> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getHomePage(AccountPrefs.getAccount(), AccountPrefs.getToken()),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        // Each handler that parses a YqFilmApiResponse logs the raw JSON through
                        // Logger3.debug before parsing; getAd and refreshHomeF1 do not log.
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HomeInfo> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HomeInfo>>() {
                                    });
                            // Here getCode is compared directly, without String.valueOf. The null
                            // check guards only against a missing list: an empty list still
                            // reaches get(0) and ends in the catch as an
                            // IndexOutOfBoundsException.
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    /**
     * Fetches the film news list without paging or account data. The whole parsed list is
     * delivered and no load-all flag is touched.
     */
    @Override
    public void getHomeFilmNews(@NonNull ResponseCallbacks.BaseCallback<List<NewsFilmListBean>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getChangedFilmNews(),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<NewsFilmListBean> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<NewsFilmListBean>>() {
                                    });
                            // Both conditions must hold. A success code paired with a null list
                            // therefore reaches onError carrying that success code and the
                            // envelope's note.
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });
    }

    @Override
    public void getHomeProReport(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<ProReport> callback) {

    }

    /**
     * Loads one page of professional reports. The envelope's data list wraps a single ProReport
     * whose own getList holds the page items, so the load-all flag is judged on that inner list
     * rather than on the envelope list.
     */
    @Override
    public void refreshHomeProReport(@NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<ProReport> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getProfessionalReports(AccountPrefs.getAccount(), AccountPrefs.getToken(), page, limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<ProReport> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<ProReport>>() {
                                    });
                            // There are three guards: a success code, a data list, and a non-null
                            // first element. A success code with an empty data list still fails
                            // inside this condition at get(0) and goes through the catch.
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null && result.getData().get(0) != null) {
                                // For example, with limit 10, an inner list of 10 items sets the
                                // flag false so another page can be requested, while 7 items or a
                                // null inner list set it true. A page longer than the limit also
                                // counts as not finished.
                                if (result.getData().get(0).getList() != null && result.getData().get(0).getList().size() >= limit) {
                                    isLoadAllHomeProReport = false;
                                } else {
                                    isLoadAllHomeProReport = true;
                                }
                                // The flag is written before onSuccess, so a callback that
                                // immediately calls isLoadAllHomeProReport already sees the value
                                // for this page.
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void loadMoreHomeProReport(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<ProReport> callback) {

    }


    @Override
    public boolean isLoadAllHomeProReport() {
        return isLoadAllHomeProReport;
    }

    @Override
    public void getHomeActivity(@NonNull int page, @NonNull final int limit, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {

    }

    /**
     * Loads a page of home activities. Unlike refreshHomeProReport, the envelope's data list is
     * the page itself, and its size is compared with limit. The result is delivered through the
     * RequestCallback2 passed in, using the same onSuccess and onError calls.
     */
    @Override
    public void refreshHomeActivity(@NonNull int page, @NonNull final int limit, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getActivities(AccountPrefs.getAccount(), AccountPrefs.getToken(), page, limit),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HomeActivityList> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HomeActivityList>>() {
                                    });
                            // Only the code is checked before delivery. A success response with no
                            // data list sets the flag true and calls onSuccess with null, so
                            // callers must cope with a null list.
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // For example, with limit 20, a page of 20 activities sets the
                                // flag false so a further page can be asked for, while a page of
                                // 12 sets it true.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllHomeActivity = false;
                                } else {
                                    isLoadAllHomeActivity = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });


    }

    @Override
    public void loadMoreHomeActivity(@NonNull int page, @NonNull int limit, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<HomeActivityList>> callback) {

    }

    @Override
    public boolean isLoadAllHomeActivity() {
        return isLoadAllHomeActivity;    }

    @Override
    public void getImpNotice(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<ImpNotice>> callback) {

    }

    /**
     * Applies the same paging pattern to notices. page and limit go to getNotices with the account
     * and token, and the size of the returned list decides isLoadAllImpNotice.
     */
    @Override
    public void refreshImpNotice(@NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<ImpNotice>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getNotices(AccountPrefs.getAccount(), AccountPrefs.getToken(), page, limit),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<ImpNotice> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<ImpNotice>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // For example, with limit 15, an empty page sets the flag true,
                                // and the empty list is still delivered through onSuccess rather
                                // than treated as an error.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllImpNotice = false;
                                } else {
                                    isLoadAllImpNotice = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });
    }

    @Override
    public void loadMoreImpNotice(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<ImpNotice>> callback) {

    }

    @Override
    public boolean isLoadAllImpNotice() {
        return isLoadAllImpNotice;
    }

    @Override
    public void getCompanyNews(@NonNull int page, @NonNull int limit, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {

    }

    /**
     * Loads a page of company news. getNewsList always receives the fixed first argument "7" ahead
     * of the account, token, page and limit, so this method always requests with that same first
     * argument.
     */
    @Override
    public void refreshCompanyNews(@NonNull final int page, @NonNull final int limit, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {

        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getNewsList("7", AccountPrefs.getAccount(), AccountPrefs.getToken(), page, limit),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<CompanyNews> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<CompanyNews>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // The flag is written only in the success branch, so a failed page
                                // leaves the previous isLoadAllCompanyNews value in place for the
                                // getter.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllCompanyNews = false;
                                } else {
                                    isLoadAllCompanyNews = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void loadMoreCompanyNews(@NonNull int page, @NonNull int limit, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<CompanyNews>> callback) {

    }

    @Override
    public boolean isLoadAllCompanyNews() {
        return isLoadAllCompanyNews;
    }

    @Override
    public void getYiQiWxReport(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback) {

    }

    /**
     * Fetches grouped article lists for id. The envelope is parsed with
     * List<CommandArticleDetailBean> as its element type, so getData yields a list of lists,
     * matching the callback's type.
     */
    @Override
    public void refreshYiQiWxReport(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getWxNews(id),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<List<CommandArticleDetailBean>> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<List<CommandArticleDetailBean>>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // No limit reaches this method, so the threshold is fixed. Two or
                                // more groups, for example three, set isLoadAllYiQiWxReport false;
                                // one group, none, or a null list set it true.
                                if (result.getData() != null && result.getData().size() >= 2) {
                                    isLoadAllYiQiWxReport = false;
                                } else {
                                    isLoadAllYiQiWxReport = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void loadMoreYiQiWxReport(int id, @NonNull ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>> callback) {

    }

    @Override
    public boolean isLoadAllYiQiWxReport() {
        return isLoadAllYiQiWxReport;
    }

    @Override
    public void getNavigation(@NonNull ResponseCallbacks.BaseCallback<MainActiveData> callback) {

    }

    /**
     * Fetches navigation data without account or paging arguments and delivers element 0 of the
     * list as a single MainActiveData.
     */
    @Override
    public void refreshNavigation(@NonNull ResponseCallbacks.BaseCallback<MainActiveData> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getNavigation(),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<MainActiveData> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<MainActiveData>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void getFilmProject(@NonNull int type, @NonNull int page, @NonNull int limit
            , @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {

    }

    /**
     * Loads one page of film projects for type. type and limit are declared final because the
     * anonymous callback reads them after this method has returned; page is only used to build the
     * request.
     */
    @Override
    public void refreshFilmProject(@NonNull final int type, @NonNull int page, @NonNull final int limit, @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getFilmsByType(type, page, limit),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<FilmProject> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<FilmProject>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // The flag is stored under the type key, so lists for different
                                // types track their end independently. For example, with limit 10,
                                // type 1 returning 10 items and type 2 returning 3 leaves
                                // {1=false, 2=true}.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllFilmProject.put(type, false);
                                } else {
                                    isLoadAllFilmProject.put(type, true);
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void loadMoreFilmProject(@NonNull int type, @NonNull int page, @NonNull int limit
            , @NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmProject>> callback) {

    }

    @Override
    public boolean isLoadAllFilmProject(@NonNull int type) {
        // Returns the entry written by the latest successful refreshFilmProject for this type. The
        // int is boxed for the map lookup and the stored Boolean is unboxed on return.
        return isLoadAllFilmProject.get(type);
    }

    @Override
    public void getFilmData(@NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmWebData>> callback) {

    }

    /**
     * Fetches film web data as one full list. There is no paging and no flag, and a null list
     * under a success code is reported through onError.
     */
    @Override
    public void refreshFilmData(@NonNull unnamed.NetworkCallbacks.RequestCallback2<List<FilmWebData>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getFilmData(),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<FilmWebData> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<FilmWebData>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    /**
     * Sends type and number together with the account and token through setContractNumber, and
     * delivers the first FilmContractNumber of the reply. Neither argument is checked before
     * sending.
     */
    @Override
    public void getFilmContractNumber(@NonNull String type, @NonNull String number, @NonNull ResponseCallbacks.BaseCallback<FilmContractNumber> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).setContractNumber(AccountPrefs.getAccount(), AccountPrefs.getToken(), type, number),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<FilmContractNumber> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<FilmContractNumber>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    /**
     * Calls transferContract for one contract number with the user's credentials and delivers
     * element 0 as a ContractTransferPay.
     */
    @Override
    public void getFilmContractTransfer(@NonNull String number, @NonNull ResponseCallbacks.BaseCallback<ContractTransferPay> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).transferContract(AccountPrefs.getAccount(), AccountPrefs.getToken(), number),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<ContractTransferPay> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<ContractTransferPay>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    /**
     * Queries getTransferInfo with a contract number and the user's credentials and delivers the
     * first ContractTransferPayResult. getFilmContractTransfer takes the same kind of number
     * argument.
     */
    @Override
    public void getContractPayResult(@NonNull String number, @NonNull ResponseCallbacks.BaseCallback<ContractTransferPayResult> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getTransferInfo(AccountPrefs.getAccount(), AccountPrefs.getToken(), number),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<ContractTransferPayResult> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<ContractTransferPayResult>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void getProfessionalReport(@NonNull ResponseCallbacks.BaseCallback<BollyWoodHome> callback) {

    }

    /**
     * Fetches the professional-report home data. The extra size > 0 check sends an empty list to
     * onError with the server's code and note, instead of an IndexOutOfBoundsException through the
     * catch as in the methods that only null-check.
     */
    @Override
    public void refreshProfessionalReport(@NonNull ResponseCallbacks.BaseCallback<BollyWoodHome> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getProfessionalReportHome(),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<BollyWoodHome> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<BollyWoodHome>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null && result.getData().size() > 0) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void getBollyWoodMonthExplain(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback) {

    }

    /**
     * This is the first of three methods sharing getProfessionalReportList. They differ only in
     * the string passed after the token ("1" here, "2" for the week list, "3" for the pro list)
     * and in which flag they write, so the three lists page independently.
     */
    @Override
    public void refreshBollyWoodMonthExplain(@NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getProfessionalReportList(AccountPrefs.getAccount(), AccountPrefs.getToken(), "1", page, limit),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<BollyMonthExplain> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<BollyMonthExplain>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // For example, with limit 10, a month page of 10 entries sets
                                // isLoadAllBollyWoodMonthExplain false, while 4 entries or a null
                                // list set it true; a null list is still handed to onSuccess.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllBollyWoodMonthExplain = false;
                                } else {
                                    isLoadAllBollyWoodMonthExplain = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void loadMoreBollyWoodMonthExplain(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyMonthExplain>> callback) {

    }

    @Override
    public boolean isLoadAllBollyWoodMonthExplain() {
        return isLoadAllBollyWoodMonthExplain;
    }

    @Override
    public void getBollyWoodWeekExplain(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback) {

    }

    @Override
    public void refreshBollyWoodWeekExplain(@NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback) {
        // Requests the week list by passing "2" to the shared endpoint. Its result only ever
        // touches isLoadAllBollyWoodWeekExplain.
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getProfessionalReportList(AccountPrefs.getAccount(), AccountPrefs.getToken(), "2", page, limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<BollyWeekExplain> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<BollyWeekExplain>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // Judged exactly like the month list: a week page is finished once
                                // it holds fewer entries than limit or no list at all.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllBollyWoodWeekExplain = false;
                                } else {
                                    isLoadAllBollyWoodWeekExplain = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void loadMoreBollyWoodWeekExplain(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyWeekExplain>> callback) {

    }

    @Override
    public boolean isLoadAllBollyWoodWeekExplain() {
        return isLoadAllBollyWoodWeekExplain;
    }

    @Override
    public void getBollyWoodProExplain(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback) {

    }

    @Override
    public void refreshBollyWoodProExplain(@NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback) {
        // Requests the pro list by passing "3" to the shared endpoint. Its outcome is recorded in
        // isLoadAllBollyWoodProExplain alone.
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getProfessionalReportList(AccountPrefs.getAccount(), AccountPrefs.getToken(), "3", page, limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<BollyWoodPro> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<BollyWoodPro>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // For example, with limit 5, a pro page of 5 entries sets the flag
                                // false, while 2 entries set it true.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllBollyWoodProExplain = false;
                                } else {
                                    isLoadAllBollyWoodProExplain = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });


    }

    @Override
    public void loadMoreBollyWoodProExplain(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<BollyWoodPro>> callback) {

    }

    @Override
    public boolean isLoadAllBollyWoodProExplain() {
        return isLoadAllBollyWoodProExplain;
    }

    /**
     * Fetches BollyWoodSpot entries through getReportTitles for one number and delivers the whole
     * list. No paging state is kept.
     */
    @Override
    public void getBollyWoodSpot(@NonNull String number, @NonNull ResponseCallbacks.BaseCallback<List<BollyWoodSpot>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getReportTitles(AccountPrefs.getAccount(), AccountPrefs.getToken(), number),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<BollyWoodSpot> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<BollyWoodSpot>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });


    }

    /**
     * Fetches the FilmContractCode entries for one contract number through getFilmCode and
     * delivers the full list under a success code.
     */
    @Override
    public void getFilmContractCode(@NonNull String number, @NonNull ResponseCallbacks.BaseCallback<List<FilmContractCode>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getFilmCode(AccountPrefs.getAccount(), AccountPrefs.getToken(), number),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<FilmContractCode> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<FilmContractCode>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    /**
     * Fetches the contract city list. Apart from the stored account and token it takes no
     * arguments, and it delivers every parsed FilmContractCity.
     */
    @Override
    public void getFilmContractCity(@NonNull ResponseCallbacks.BaseCallback<List<FilmContractCity>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getContractCity(AccountPrefs.getAccount(), AccountPrefs.getToken()),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<FilmContractCity> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<FilmContractCity>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    /**
     * Loads the main home list through CommonService rather than FilmService. It takes no
     * arguments, writes no debug log, and accepts either codeSuccess or codeOk, compared after
     * String.valueOf, like getAd.
     */
    @Override
    public void refreshHomeF1(@NonNull ResponseCallbacks.BaseCallback<List<HomeF1Bean>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(CommonService.class).getHome(),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        try {
                            YiqiFilmListResponse<HomeF1Bean> projectHomeResponse =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YiqiFilmListResponse<HomeF1Bean>>() {
                                    });
                            // No null check is made on the data here, so a success code with a
                            // missing list passes null to onSuccess rather than an error.
                            if (ApiConfig.codeSuccess.equals(String.valueOf(projectHomeResponse.getCode())) || ApiConfig.codeOk.equals(String.valueOf(projectHomeResponse.getCode()))) {
                                callback.onSuccess(projectHomeResponse.getData());
                            } else {
                                callback.onError(null, String.valueOf(projectHomeResponse.getCode()), projectHomeResponse.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void getProjectType(@NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProjectType>> callback) {

    }

    /**
     * Fetches the project categories as one full YiQiFilmProjectType list; no arguments or
     * credentials are sent.
     */
    @Override
    public void refreshProjectType(@NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProjectType>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getCategories(),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<YiQiFilmProjectType> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<YiQiFilmProjectType>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {

                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });


    }

    @Override
    public void getProjectList(@NonNull int type, @NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback) {

    }

    /**
     * Loads a page of projects for a type. Unlike refreshFilmProject, a success code without a
     * data list is treated as an error and leaves that type's flag unchanged.
     */
    @Override
    public void refreshProjectList(@NonNull final int type, @NonNull int page, @NonNull final int limit
            , @NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getProjects(type, page, limit),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<YiQiFilmProject> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<YiQiFilmProject>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                if (result.getData() != null) {
                                    // For example, with limit 10, 4 projects store true for the
                                    // type and exactly 10 store false. When the total is a
                                    // multiple of the limit, such as 20, only a later page
                                    // returning 0 items marks the end.
                                    if (result.getData().size() < limit) {
                                        isLoadAllProjectList.put(type, true);
                                    } else {
                                        isLoadAllProjectList.put(type, false);
                                    }
                                    callback.onSuccess(result.getData());
                                } else {
                                    // A success code with a null list is reported through onError,
                                    // carrying that success code and the envelope's note.
                                    callback.onError(null, result.getCode(), result.getNote());
                                }
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });
    }

    @Override
    public void loadMoreProjectList(@NonNull int type, @NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<YiQiFilmProject>> callback) {

    }

    @Override
    public boolean isLoadAllProjectList(@NonNull int type) {
        // Returns the entry for this type from the latest refreshProjectList call that received a
        // data list.
        return isLoadAllProjectList.get(type);
    }

    /**
     * Searches projects by name and delivers the single ProjectSearchAll wrapper found at element
     * 0 of the data list.
     */
    @Override
    public void searchProject(@NonNull String name, @NonNull ResponseCallbacks.BaseCallback<ProjectSearchAll> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).searchProjects(name),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<ProjectSearchAll> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<ProjectSearchAll>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });


    }


    @Override
    public void getHotSearchKeyword(@NonNull ResponseCallbacks.BaseCallback<List<String>> callback) {

    }

    /**
     * Fetches hot project keywords. The envelope is parsed with String as its element type, so
     * each data entry is one keyword and the list goes to the caller as is.
     */
    @Override
    public void refreshHotSearchKeyword(@NonNull ResponseCallbacks.BaseCallback<List<String>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getHotProjects(),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<String> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<String>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }
    /**
     * Looks up one project's detail by code without credentials and delivers the first
     * YiqiSearchProDetail.
     */
    @Override
    public void getSearchProDetail(@NonNull String code, @NonNull ResponseCallbacks.BaseCallback<YiqiSearchProDetail> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).searchProjectDetail(code),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<YiqiSearchProDetail> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<YiqiSearchProDetail>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }
    @Override
    public void addSearchKeyword(@NonNull FilmSearchKeyword builder, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
    }


    @Override
    public void getHistorySearchKeyword(@NonNull ResponseCallbacks.BaseCallback<List<FilmSearchKeyword>> callback) {

    }

    @Override
    public void clearHistorySearchKeyword(@NonNull ResponseCallbacks.BaseCallback<String> callback) {

    }

    @Override
    public void getFilmScreen(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback) {

    }


    /**
     * Loads a page of hot film screenings. getHotFilmList receives only page and limit, with no
     * account or token.
     */
    @Override
    public void refreshFilmScreen(@NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getHotFilmList(page, limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HotFilmScreen> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HotFilmScreen>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // For example, with limit 8, a full page of 8 sets
                                // isLoadAllFilmScreen false, while 3 set it true; since the flag
                                // has no key, it always describes the last page loaded.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllFilmScreen = false;
                                } else {
                                    isLoadAllFilmScreen = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void loadMoreFilmScreen(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmScreen>> callback) {

    }

    @Override
    public boolean isLoadAllFilmScreen() {
        return isLoadAllFilmScreen;
    }

    @Override
    public void getFilmDetail(int id, @NonNull ResponseCallbacks.BaseCallback<HotFilmDetail> callback) {

    }

    /**
     * Fetches one film's detail. Here id is the first argument, ahead of the account and token,
     * whereas the comment list call passes it after them.
     */
    @Override
    public void refreshFilmDetail(int id, @NonNull ResponseCallbacks.BaseCallback<HotFilmDetail> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getFilmDetail(id, AccountPrefs.getAccount(), AccountPrefs.getToken()),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HotFilmDetail> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HotFilmDetail>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));

                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void getFilmDetailComment(int id, @NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback) {

    }

    /**
     * Loads a page of comments for film id; the final id is captured by the callback and used as
     * the flag key.
     */
    @Override
    public void refreshFilmDetailComment(final int id, @NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getFilmComments(AccountPrefs.getAccount(), AccountPrefs.getToken(), id, page, limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HotFilmDetailChat> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HotFilmDetailChat>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // For example, with limit 10, film 3 returning 10 comments stores
                                // {3=false}, while film 8 returning 2 stores {8=true}; each film's
                                // entry changes only when that film is refreshed.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllFilmDetailComment.put(id, false);
                                } else {
                                    isLoadAllFilmDetailComment.put(id, true);
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void loadMoreFilmDetailComment(int id, @NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmDetailChat>> callback) {

    }

    @Override
    public boolean isLoadAllFilmDetailComment(int id) {
        // Returns the stored entry for this film id, written by the last successful
        // refreshFilmDetailComment for that id.
        return isLoadAllFilmDetailComment.get(id);    }

    /**
     * Sends a like for a comment, passing film_id, id and type through to likeComment with the
     * user's credentials. On success the caller receives the fixed string "success", and the
     * envelope's data is ignored.
     */
    @Override
    public void addCommentLove(int film_id, int id, int type, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).likeComment(AccountPrefs.getAccount(), AccountPrefs.getToken(), film_id, id, type),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<String> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<String>>() {
                                    });
                            // Only the code decides the outcome; a missing or empty data list
                            // still counts as success here.
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    /**
     * Applies for a screening. In this method limit is a String, sent after id together with
     * contractCode and name, and the first HotFilmApply of the reply is delivered.
     */
    @Override
    public void applyHotFilm(@NonNull int id, @NonNull String limit, @NonNull String contractCode, @NonNull String name, @NonNull ResponseCallbacks.BaseCallback<HotFilmApply> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).applyScreening(AccountPrefs.getAccount(), AccountPrefs.getToken(), id, limit, contractCode, name),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HotFilmApply> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HotFilmApply>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));

                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    /**
     * Posts a comment on film id with text content and a list of image strings. Success is
     * reported as the fixed string "success" whatever the envelope's data holds.
     */
    @Override
    public void filmSubComment(@NonNull int id, @NonNull String content, @NonNull List<String> image, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).addFilmComment(AccountPrefs.getAccount(), AccountPrefs.getToken(), id, content, image),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {

                            YqFilmApiResponse<String> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<String>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void getHotFilmHome(@NonNull ResponseCallbacks.BaseCallback<HotFilmHome> callback) {

    }

    /**
     * Fetches the hot film landing data and delivers element 0 as one HotFilmHome; no arguments
     * are sent.
     */
    @Override
    public void refreshHotFilmHome(@NonNull ResponseCallbacks.BaseCallback<HotFilmHome> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getHotFilmIndex(),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HotFilmHome> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HotFilmHome>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));

                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    /**
     * Fetches the user's card collection with the stored credentials and delivers the first
     * YiqiCard element.
     */
    @Override
    public void getCardList(@NonNull ResponseCallbacks.BaseCallback<YiqiCard> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getCardList(AccountPrefs.getAccount(), AccountPrefs.getToken()),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<YiqiCard> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<YiqiCard>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    /**
     * Calls putCard with the user's credentials and delivers the first YiqiCardWord in the reply.
     */
    @Override
    public void rollCard(@NonNull ResponseCallbacks.BaseCallback<YiqiCardWord> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).putCard(AccountPrefs.getAccount(), AccountPrefs.getToken()),
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<YiqiCardWord> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<YiqiCardWord>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    /**
     * Uploads the given multipart parts through uploadPhotoImages. The list is sent as it arrives,
     * and success is reported as "success" based on the code alone.
     */
    @Override
    public void uploadShotFile(@NonNull List<MultipartBody.Part> map, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).uploadPhotoImages(map),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<String> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<String>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });


    }


    @Override
    public void getFilmOrderList(@NonNull int id, @NonNull int reviewed, @NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback) {

    }

    /**
     * Loads a page of orders for film id filtered by reviewed. id, reviewed and limit are final so
     * the callback can use them as the two map keys and the threshold.
     */
    @Override
    public void refreshFilmOrderList(@NonNull final int id, @NonNull final int reviewed, @NonNull int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback) {

        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getOrderList(AccountPrefs.getAccount(), AccountPrefs.getToken(), id, reviewed, page, limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<FilmOrderOff> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<FilmOrderOff>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // The flag is computed into a local first because it has to be
                                // written into a nested map, not a single field.
                                boolean isLoadAll;
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAll = false;
                                } else {
                                    isLoadAll = true;
                                }
                                // The first successful refresh for a film id creates its inner
                                // map; later ones reuse it. For example, (5, 0) with 3 orders of
                                // limit 10 and then (5, 1) with 10 orders give {5={0=true,
                                // 1=false}}, and a repeat of (5, 0) overwrites only that entry.
                                if (isLoadAllFilmOrderList.get(id) != null) {
                                    isLoadAllFilmOrderList.get(id).put(reviewed, isLoadAll);
                                } else {
                                    Map<Integer, Boolean> isMap = new HashMap<>();
                                    isMap.put(reviewed, isLoadAll);
                                    isLoadAllFilmOrderList.put(id, isMap);
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);
                    }
                });

    }

    @Override
    public void loadMoreFilmOrderList(@NonNull int id, @NonNull int reviewed, @NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderOff>> callback) {

    }

    @Override
    public boolean isLoadAllFilmOrderList(@NonNull int id, int reviewed) {
        // A film id with no inner map yet reports true. Otherwise the entry for reviewed inside
        // that film's inner map is returned.
        return isLoadAllFilmOrderList.get(id) == null ? true : isLoadAllFilmOrderList.get(id).get(reviewed);
    }

    @Override
    public void getFilmApplyList(@NonNull int id, @NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmApply>> callback) {

    }

    /**
     * Loads a page of applications for film id; the result updates only that id's entry in
     * isLoadAllFilmApplyList.
     */
    @Override
    public void refreshFilmApplyList(@NonNull final int id, @NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmApply>> callback) {

        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getApplyList(AccountPrefs.getAccount(), AccountPrefs.getToken(), id, page, limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);

                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<FilmApply> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<FilmApply>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // For example, with limit 20, 20 applications store false for the
                                // id, while 5 or a null list store true; a null list is also
                                // delivered through onSuccess.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllFilmApplyList.put(id, false);
                                } else {
                                    isLoadAllFilmApplyList.put(id, true);
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void loadMoreFilmApplyList(@NonNull int id, @NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmApply>> callback) {

    }
    @Override
    public boolean isLoadAllFilmApplyList(int id) {
        // Returns the entry written by the latest successful refreshFilmApplyList for this id.
        return isLoadAllFilmApplyList.get(id);
    }

    /**
     * Uploads the parts through uploadTicketImages. Inside the anonymous class, data in onSuccess
     * is that method's Object parameter and shadows this method's list parameter of the same name.
     */
    @Override
    public void uploadRootFile(@NonNull List<MultipartBody.Part> data, @NonNull ResponseCallbacks.BaseCallback<String> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).uploadTicketImages(data),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<String> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<String>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                callback.onSuccess("success");
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void getFilmOrderPlatList(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback) {
    }

    /**
     * Loads a page of orders through getOrderThrough with the user's credentials; a single flag
     * records whether the latest page was short.
     */
    @Override
    public void refreshFilmOrderPlatList(@NonNull final int page, @NonNull final int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getOrderThrough(AccountPrefs.getAccount(), AccountPrefs.getToken(), page, limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<FilmOrderPlat> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<FilmOrderPlat>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode())) {
                                // For example, with limit 10, 10 orders set
                                // isLoadAllFilmOrderPlatList false and 6 set it true; a failure
                                // code leaves the flag as it was.
                                if (result.getData() != null && result.getData().size() >= limit) {
                                    isLoadAllFilmOrderPlatList = false;
                                } else {
                                    isLoadAllFilmOrderPlatList = true;
                                }
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }
                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });
    }

    @Override
    public void loadMoreFilmOrderPlatList(@NonNull int page, @NonNull int limit, @NonNull ResponseCallbacks.BaseCallback<List<FilmOrderPlat>> callback) {
    }

    @Override
    public boolean isLoadAllFilmOrderPlatList() {
        return isLoadAllFilmOrderPlatList;
    }

    @Override
    public void getHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<HomeData> callback) {

    }

    /**
     * Fetches the home index through getHomeIndex3 without arguments and delivers element 0 as one
     * HomeData.
     */
    @Override
    public void refreshHome(@NonNull unnamed.NetworkCallbacks.RequestCallback2<HomeData> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getHomeIndex3(),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HomeData> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HomeData>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    /**
     * The String parameter named limit is the only argument sent to searchFilms; the full
     * HotFilmSearch list is delivered when the code succeeds and a list is present.
     */
    @Override
    public void searchFilmList(@NonNull String limit, @NonNull ResponseCallbacks.BaseCallback<List<HotFilmSearch>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).searchFilms(limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<HotFilmSearch> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<HotFilmSearch>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null) {
                                callback.onSuccess(result.getData());
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void getAllCity(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<CityAll> callback) {

    }

    /**
     * Fetches hot city data for id. Because of the size > 0 check, an empty list goes to onError
     * with the server's code and note, and otherwise element 0 is delivered as one CityAll.
     */
    @Override
    public void refreshAllCity(@NonNull int id, @NonNull ResponseCallbacks.BaseCallback<CityAll> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getHotCities(id),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<CityAll> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<CityAll>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null && result.getData().size() > 0) {
                                callback.onSuccess(result.getData().get(0));
                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);

                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    /**
     * Searches cities by the String named limit. The reply is parsed as a SearchCity envelope and
     * then unwrapped, so the caller receives the first SearchCity's getCity list as a
     * List<CityBean>.
     */
    @Override
    public void searchCity(@NonNull String limit, @NonNull ResponseCallbacks.BaseCallback<List<CityBean>> callback) {
        ApiConfig.retrofitClient.request(ApiConfig.retrofitClient.create(FilmService.class).getCityByKeyword(limit),
                new ResponseCallbacks.BaseCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String jsonData) {
                        Logger3.debug(jsonData);
                        try {
                            YqFilmApiResponse<SearchCity> result =
                                    JsonUtils.parseJson(jsonData, new TypeReference<YqFilmApiResponse<SearchCity>>() {
                                    });
                            if (ApiConfig.codeSuccess.equals(result.getCode()) && result.getData() != null && result.getData().size() > 0) {
                                // A first SearchCity without a city list is reported as onError,
                                // carrying the envelope's success code and note rather than an
                                // exception.
                                if (result.getData().get(0).getCity() != null) {
                                    callback.onSuccess(result.getData().get(0).getCity());
                                } else {
                                    callback.onError(null, result.getCode(), result.getNote());
                                }

                            } else {
                                callback.onError(null, result.getCode(), result.getNote());
                            }

                        } catch (Exception e) {
                            callback.onError(e, null, null);
                        }
                    }

                    @Override
                    public void onError(Throwable t, String code, String message) {
                        callback.onError(t, code, message);

                    }
                });

    }

    @Override
    public void getHisAllCity(@NonNull ResponseCallbacks.BaseCallback<List<CityBean>> callback) {

    }







}
