/*
 * Keeps an in-memory cache for each of the three film lists and decides whether a request is
 * answered from that cache or from the remote source. Callers take the single instance from
 * getInstance and must call init before any fetch. Each get method compares the time elapsed since
 * lastRereshTime with refreshTime, then either delegates to its refresh counterpart or returns the
 * cached list. The refresh methods wrap the caller's callback, replace the matching cache on
 * success and hand on that same list object, while errors are forwarded untouched. All three lists
 * share one pair of timing fields.
 */
package com.zalvizo.dianysmvoerf.data.home.filmcircle;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;
import com.zalvizo.dianysmvoerf.model.HomeF1Bean;
import com.zalvizo.dianysmvoerf.model.Recommend_FilmBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppKeys;
import unnamed.ResponseCallbacks;
import unnamed.SignUtils;

public class CirclesDataRepository implements CirclesDataSource {

    /**
     * Created lazily by getInstance; the second null check inside the lock makes sure only one
     * instance is created even when several threads make the first call at the same time.
     */
    private static CirclesDataRepository instance;
    /**
     * Each cache list is created once and then cleared and refilled in place, so a list already
     * handed to a caller changes when the next refresh succeeds.
     */
    private List<HomeF1Bean.FilmBean> filmBeansCache = new ArrayList<>();
    private List<Recommend_FilmBean> circlesFilmCache = new ArrayList<>();
    private List<FilmIntroduceListBean> filmIntroduceComingSoonCache = new ArrayList<>();
    private List<FilmIntroduceListBean> filmIntroduceSuccessCaseCache = new ArrayList<>();
    private CirclesDataRemoteSource circlesDataRemoteSource;
    /**
     * Starts at 2 * 1000 = 2000 milliseconds; the refresh callbacks overwrite it with the current
     * clock value, and all three get methods read it in their time check.
     */
    private long refreshTime = 2 * 1000;
    private long lastRereshTime = 0;


    public static CirclesDataRepository getInstance() {

        if (instance == null) {
            synchronized (CirclesDataRepository.class) {
                if (instance == null) {
                    instance = new CirclesDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any get or refresh call, because until then the remote source is null and a
     * refresh call throws NullPointerException.
     */
    public void init(@NonNull CirclesDataRemoteSource circlesDataRemoteSource) {
        this.circlesDataRemoteSource = circlesDataRemoteSource;
    }

    @Override
    public void getFilmInvestment(@NonNull String videoId, @NonNull ResponseCallbacks.BaseCallback<List<HomeF1Bean.FilmBean>> callback) {
        // With lastRereshTime at 0 and refreshTime at 2000, any real clock value is far above
        // 2000, so the first call goes to refreshFilmInvestment.
        if (System.currentTimeMillis() - lastRereshTime > refreshTime) {
            refreshFilmInvestment(videoId, callback);
        } else {
            callback.onSuccess(filmBeansCache);
        }
    }

    @Override
    public void refreshFilmInvestment(@NonNull String videoId, @NonNull final ResponseCallbacks.BaseCallback<List<HomeF1Bean.FilmBean>> callback) {
        circlesDataRemoteSource.refreshFilmInvestment(videoId,
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The remote source delivers the parsed list as Object through a raw
                        // callback, so it is cast back to the FilmBean list type here without a
                        // check.
                        cacheFilmInvestmentList(((List<HomeF1Bean.FilmBean>) o));
                    }

                    @Override
                    public void onError(Throwable throwable, String s, String s1) {
                        callback.onError(throwable, s, s1);
                    }

                    private void cacheFilmInvestmentList(List<HomeF1Bean.FilmBean> result) {
                        refreshTime = System.currentTimeMillis();
                        // Clearing before addAll replaces the cached contents instead of
                        // appending, so repeated refreshes do not pile up duplicates.
                        filmBeansCache.clear();
                        filmBeansCache.addAll(result);
                        callback.onSuccess(filmBeansCache);
                    }
                });
    }

    @Override
    public void getComingSoonFilm(@NonNull ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback) {
        if (System.currentTimeMillis() - lastRereshTime > refreshTime) {
            // Fixed query for this list: page "1", status "2", and "0" for both videoId and
            // handlerid; only the status differs from getSuccessCase.
            String status = "2";
            String page = "1";
            String videoId = "0";
            String handlerid = "0";
            // The key is placed on both sides of the query, which gives key + "&page=1&status=2&"
            // + key for these values.
            String signString = AppKeys.SIGN_KEY.getValue() + "&page=" + page + "&status=" + status + "&" + AppKeys.SIGN_KEY.getValue();//待签名字符串
            String sign = SignUtils.sign(signString);//生成加密串

            refreshComingSoonFilm(videoId, handlerid, page, status, sign, callback);

        } else {
            callback.onSuccess(filmIntroduceComingSoonCache);
        }
    }

    @Override
    public void refreshComingSoonFilm(@NonNull String videoId, @NonNull String handlerid, @NonNull String page, @NonNull String status, @NonNull String sign,
                                      @NonNull final ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback) {
        circlesDataRemoteSource.refreshComingSoonFilm(videoId, handlerid, page, status, sign, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                cacheComingSoonList(((List<FilmIntroduceListBean>) o));

            }

            @Override
            public void onError(Throwable throwable, String s, String s1) {
                // Failures leave the cache untouched, so the previously cached list stays as it
                // was.
                callback.onError(throwable, s, s1);
            }

            private void cacheComingSoonList(List<FilmIntroduceListBean> result) {
                refreshTime = System.currentTimeMillis();
                filmIntroduceComingSoonCache.clear();
                filmIntroduceComingSoonCache.addAll(result);
                callback.onSuccess(filmIntroduceComingSoonCache);
            }


        });
    }

    @Override
    public void getSuccessCase(@NonNull ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback) {
        if (System.currentTimeMillis() - lastRereshTime > refreshTime) {
            // Same request as getComingSoonFilm except for status "3", which also changes the
            // signed string to key + "&page=1&status=3&" + key.
            String status = "3";
            String page = "1";
            String videoId = "0";
            String handlerid = "0";
            String signString = AppKeys.SIGN_KEY.getValue() + "&page=" + page + "&status=" + status + "&" + AppKeys.SIGN_KEY.getValue();//待签名字符串
            String sign = SignUtils.sign(signString);//生成加密串

            refreshSuccessCase(videoId, handlerid, page, status, sign, callback);

        } else {
            callback.onSuccess(filmIntroduceSuccessCaseCache);
        }
    }

    @Override
    public void refreshSuccessCase(@NonNull String videoId, @NonNull String handlerid, @NonNull String page, @NonNull String status, @NonNull String sign,
                                   @NonNull final ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>> callback) {
        circlesDataRemoteSource.refreshSuccessCase(videoId, handlerid, page, status, sign, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                cacheSuccessCaseList(((List<FilmIntroduceListBean>) o));
            }

            @Override
            public void onError(Throwable throwable, String s, String s1) {
                callback.onError(throwable, s, s1);
            }

            private void cacheSuccessCaseList(List<FilmIntroduceListBean> result) {
                refreshTime = System.currentTimeMillis();
                filmIntroduceSuccessCaseCache.clear();
                filmIntroduceSuccessCaseCache.addAll(result);
                callback.onSuccess(filmIntroduceSuccessCaseCache);
            }
        });
    }
}
