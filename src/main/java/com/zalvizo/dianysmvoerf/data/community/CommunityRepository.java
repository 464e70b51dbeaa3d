/*
 * Serves the community screens by putting an in-memory, time-limited cache in front of the remote
 * data source. The data covered is the home feed, class headers and class articles, the user's
 * participated articles, topic lists, topic headers and topic articles, article details, the class
 * list and class topics. Each cached kind follows one pattern: its get method returns the stored
 * value while it is fresh, and otherwise calls the matching refresh method. That refresh method
 * fetches from the remote source, stamps the time, stores the result and passes it on, while the
 * cached loadMore methods append a further page onto the stored list. Callers take the shared
 * instance from getInstance and must call init before any data method. Remote errors reach the
 * caller's callback unchanged, and clearAll empties every cache.
 */
package com.zalvizo.dianysmvoerf.data.community;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.ClearAll;
import com.zalvizo.dianysmvoerf.data.community.local.CommunityLocalDataSource;
import com.zalvizo.dianysmvoerf.data.community.remote.CommunityRemoteDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.TimeoutConfig;
import unnamed.NetworkCallbacks.RequestCallback2;

public class CommunityRepository implements ClearAll, CommunityDataSource {
    /**
     * Shared instance, created lazily by getInstance and null until the first call.
     */
    private static CommunityRepository instance;
    private CommunityLocalDataSource communityLocalDataSource;
    /**
     * Set by init and used by every fetch; a data method called before init throws
     * NullPointerException once it reaches this field.
     */
    private CommunityRemoteDataSource communityRemoteDataSource;
    private CommunityHome communityHomeCache;
    /**
     * Millis of the last successful home fetch; 0 means never, and then the elapsed time equals
     * the whole current clock value, so the freshness test fails.
     */
    private long refreshCommunityHomeCache;
    /**
     * Per-class fetch time of the header held in communityClassCache; a missing key means that
     * class has not been fetched.
     */
    private Map<Integer, Long> refreshCommunityClassTimeCache = new HashMap<>();
    /**
     * Time of the last successful refreshAllClass, paired with communityClassesCache below.
     */
    private long refreshCommunityClassTime;
    private Map<Integer, CommunityClassTopic> communityClassCache = new HashMap<>();
    /**
     * Per-class fetch time of the first article page; loadMore appends to the list below but never
     * updates this time.
     */
    private Map<Integer, Long> refreshClassDetailArticleTimeCache = new HashMap<>();
    /**
     * One list per class id, holding the first page plus every page appended by
     * loadMoreCommuityClassDetailArticle.
     */
    private Map<Integer, List<CommunityCenterArticle>> communityClassDetailArticleCache = new HashMap<>();
    /**
     * Participated-article list. Refresh replaces its contents in place and never swaps the
     * reference, so every caller handed this list sees later changes.
     */
    private List<CommunityCenterArticle> communityTakePartTimeCache = new ArrayList<>();
    private long refreshCommunityTakePartTime;
    /**
     * Per-topic fetch time for squareTopicsCache; a missing key counts as not fetched.
     */
    private Map<Integer, Long> refreshSquareTopicTime = new HashMap<>();
    private Map<Integer, List<SquareTopic>> squareTopicsCache = new HashMap<>();
    /**
     * Per-topic fetch time of the single header stored in squareTopicCache.
     */
    private Map<Integer, Long> refreshTopicHeaderTime = new HashMap<>();
    private Map<Integer, SquareTopic> squareTopicCache = new HashMap<>();
    /**
     * Per-topic fetch time of the first page held in topiclArticleCache.
     */
    private Map<Integer, Long> refreshTopicTimeCache = new HashMap<>();
    private Map<Integer, List<CommunityCenterArticle>> topiclArticleCache = new HashMap<>();
    /**
     * Per-article fetch time of the detail held in articleDetailCache.
     */
    private Map<Integer, Long> refreshArticleDetailTime = new HashMap<>();
    private Map<Integer, CommunityCenterArticle> articleDetailCache = new HashMap<>();
    /**
     * Class list, refilled in place like the participated-article list.
     */
    private List<CommunityClass> communityClassesCache = new ArrayList<>();
    /**
     * Topics per class id, with fetch times in refreshClassSquareTopicsTime.
     */
    private Map<Integer, List<SquareTopic>> classSquareTopicsCache = new HashMap<>();
    private Map<Integer, Long> refreshClassSquareTopicsTime = new HashMap<>();

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building a repository.
     */
    public static CommunityRepository getInstance() {
        if (instance == null) {
            synchronized (CommunityRepository.class) {
                if (instance == null) {
                    instance = new CommunityRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Must run before any data method. Calling it again swaps the sources but keeps all cached
     * data and timestamps.
     */
    public void init(@NonNull CommunityLocalDataSource communityLocalDataSource, @NonNull CommunityRemoteDataSource communityRemoteDataSource) {
        this.communityLocalDataSource = communityLocalDataSource;
        this.communityRemoteDataSource = communityRemoteDataSource;
    }

    @Override
    public void getCommunityHome(@NonNull RequestCallback2<CommunityHome> callback) {
        // Serves the cache only when it was fetched less than 3 * 60 * 1000 = 180000 ms ago and is
        // non-null. For example, a fetch at t=1,000,000 is reused up to t=1,179,999, and the call
        // refetches from t=1,180,000 on.
        if (System.currentTimeMillis() - refreshCommunityHomeCache < 3 * 60 * 1000 && communityHomeCache != null) {
            callback.onSuccess(communityHomeCache);
        } else {
            refreshCommunityHome(callback);
        }
    }

    @Override
    public void refreshCommunityHome(@NonNull RequestCallback2<CommunityHome> callback) {
        // The time is stamped and the value stored only on success. On error the previous value
        // and its time stay as they were.
        communityRemoteDataSource.refreshCommunityHome(new RequestCallback2<CommunityHome>() {
            @Override
            public void onSuccess(CommunityHome result) {
                refreshCommunityHomeCache = System.currentTimeMillis();
                communityHomeCache = result;
                callback.onSuccess(communityHomeCache);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void getCommuityClassDetailHead(@NonNull int classId, @NonNull RequestCallback2<CommunityClassTopic> callback) {
        // The timestamp's null test comes first because the subtraction unboxes the Long, and a
        // missing key would otherwise throw NullPointerException.
        if (refreshCommunityClassTimeCache.get(classId) != null && System.currentTimeMillis() - refreshCommunityClassTimeCache.get(classId) < 3 * 60 * 1000 && communityClassCache.get(classId) != null) {
            callback.onSuccess(communityClassCache.get(classId));
        } else {
            refreshCommuityClassDetailHead(classId, callback);
        }
    }

    @Override
    public void refreshCommuityClassDetailHead(@NonNull int classId, @NonNull RequestCallback2<CommunityClassTopic> callback) {
        communityRemoteDataSource.refreshCommuityClassDetailHead(classId, new RequestCallback2<CommunityClassTopic>() {
            @Override
            public void onSuccess(CommunityClassTopic result) {
                refreshCommunityClassTimeCache.put(classId, System.currentTimeMillis());
                communityClassCache.put(classId, result);
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void getCommuityClassDetailArticle(@NonNull int classId, @NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        // The cache is kept per class, not per page. A fresh hit returns the whole accumulated
        // list whatever page is passed, and page reaches the server only when the entry is stale
        // or missing.
        if (refreshClassDetailArticleTimeCache.get(classId) != null && System.currentTimeMillis() - refreshClassDetailArticleTimeCache.get(classId) < 3 * 60 * 1000 && communityClassDetailArticleCache.get(classId) != null) {
            callback.onSuccess(communityClassDetailArticleCache.get(classId));
        } else {
            refreshCommuityClassDetailArticle(classId, page, callback);
        }
    }

    @Override
    public void refreshCommuityClassDetailArticle(@NonNull int classId, @NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        communityRemoteDataSource.refreshCommuityClassDetailArticle(classId, page, new RequestCallback2<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> result) {
                // Replaces the class's list with this page alone, dropping any pages appended by
                // loadMore.
                refreshClassDetailArticleTimeCache.put(classId, System.currentTimeMillis());
                communityClassDetailArticleCache.put(classId, result);
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void loadMoreCommuityClassDetailArticle(@NonNull int classId, @NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        // Makes the same remote call as refresh but appends instead of replacing. It leaves the
        // timestamp alone, so the accumulated list expires at the first page's fetch time plus
        // three minutes.
        communityRemoteDataSource.refreshCommuityClassDetailArticle(classId, page, new RequestCallback2<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> result) {
                if (communityClassDetailArticleCache.get(classId) != null) {
                    // Adds into the stored list object, which is the same object refresh passed to
                    // its caller, so that caller's reference grows too.
                    communityClassDetailArticleCache.get(classId).addAll(result);
                } else {
                    communityClassDetailArticleCache.put(classId, result);
                }
                // Passes on only the new page, not the merged list.
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public boolean isLoadAllClassDetailArticle(@NonNull int classId) {
        // Whether every page has arrived is tracked by the remote source, not by this repository.
        return communityRemoteDataSource.isLoadAllClassDetailArticle(classId);
    }

    @Override
    public void getCommunityTakePart(@NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        // Here an empty list marks a miss. A list fetched within three minutes but empty is
        // refetched on every get, and the page argument only matters on that refetch.
        if (System.currentTimeMillis() - refreshCommunityTakePartTime < 3 * 60 * 1000 && communityTakePartTimeCache.size() > 0) {
            callback.onSuccess(communityTakePartTimeCache);
        } else {
            refreshCommunityTakePart(page, callback);
        }
    }

    @Override
    public void refreshCommunityTakePart(@NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        communityRemoteDataSource.refreshCommunityTakePart(page, new RequestCallback2<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> result) {
                refreshCommunityTakePartTime = System.currentTimeMillis();
                communityTakePartTimeCache.clear();
                communityTakePartTimeCache.addAll(result);
                // Hands over the cache list itself, so this caller later sees appends from
                // loadMoreCommunityTakePart.
                callback.onSuccess(communityTakePartTimeCache);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void loadMoreCommunityTakePart(@NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        communityRemoteDataSource.refreshCommunityTakePart(page, new RequestCallback2<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> result) {
                // No timestamp change, so appended pages expire together with the last refresh.
                communityTakePartTimeCache.addAll(result);
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public boolean isLoadAllCommunityTakePart() {
        return communityRemoteDataSource.isLoadAllCommunityTakePart();
    }

    @Override
    public void getTopicList(final int topicId, @NonNull int page, @NonNull RequestCallback2<List<SquareTopic>> callback) {
        // Besides freshness, the stored list must be non-empty, so an empty topic list is
        // refetched on every get.
        if (refreshSquareTopicTime.get(topicId) != null && System.currentTimeMillis() - refreshSquareTopicTime.get(topicId) < 3 * 60 * 1000 && squareTopicsCache.get(topicId) != null && squareTopicsCache.get(topicId).size() > 0) {
            callback.onSuccess(squareTopicsCache.get(topicId));
        } else {
            refreshTopicList(topicId, page, callback);
        }
    }

    @Override
    public void refreshTopicList(@NonNull final int topicId, @NonNull int page, @NonNull RequestCallback2<List<SquareTopic>> callback) {
        communityRemoteDataSource.refreshTopicList(topicId, page, new RequestCallback2<List<SquareTopic>>() {
            @Override
            public void onSuccess(List<SquareTopic> result) {
                refreshSquareTopicTime.put(topicId, System.currentTimeMillis());
                squareTopicsCache.put(topicId, result);
                // Reads back the list just stored, which is the same object as result.
                callback.onSuccess(squareTopicsCache.get(topicId));
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void loadMoreTopicList(@NonNull int topicId, @NonNull int page, @NonNull RequestCallback2<List<SquareTopic>> callback) {
        communityRemoteDataSource.refreshTopicList(topicId, page, new RequestCallback2<List<SquareTopic>>() {
            @Override
            public void onSuccess(List<SquareTopic> result) {
                if (squareTopicsCache.get(topicId) != null) {
                    squareTopicsCache.get(topicId).addAll(result);
                } else {
                    squareTopicsCache.put(topicId, result);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public boolean isLoadAllTopicList(@NonNull int topicId) {
        return communityRemoteDataSource.isLoadAllTopicList(topicId);
    }

    @Override
    public void getTopicHeader(@NonNull final int topicId, @NonNull RequestCallback2<SquareTopic> callback) {
        // The freshness window comes from TimeoutConfig.TOPIC_HEADER_CACHE_DURATION rather than
        // the fixed three minutes used above.
        if (refreshTopicHeaderTime.get(topicId) != null && System.currentTimeMillis() - refreshTopicHeaderTime.get(topicId) < TimeoutConfig.TOPIC_HEADER_CACHE_DURATION && squareTopicCache.get(topicId) != null) {
            callback.onSuccess(squareTopicCache.get(topicId));
        } else {
            refreshTopicHeader(topicId, callback);
        }
    }

    @Override
    public void refreshTopicHeader(@NonNull final int topicId, @NonNull RequestCallback2<SquareTopic> callback) {
        communityRemoteDataSource.refreshTopicHeader(topicId, new RequestCallback2<SquareTopic>() {
            @Override
            public void onSuccess(SquareTopic result) {
                refreshTopicHeaderTime.put(topicId, System.currentTimeMillis());
                squareTopicCache.put(topicId, result);
                callback.onSuccess(squareTopicCache.get(topicId));
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void getTopicArticle(@NonNull final int topicId, @NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        // Same per-key check with its own TimeoutConfig window; on a hit page is ignored and the
        // whole accumulated list is returned.
        if (refreshTopicTimeCache.get(topicId) != null && System.currentTimeMillis() - refreshTopicTimeCache.get(topicId) < TimeoutConfig.TOPIC_ARTICLE_CACHE_DURATION && topiclArticleCache.get(topicId) != null) {
            callback.onSuccess(topiclArticleCache.get(topicId));
        } else {
            refreshTopicArticle(topicId, page, callback);
        }
    }

    @Override
    public void refreshTopicArticle(@NonNull final int topicId, @NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        communityRemoteDataSource.refreshTopicArticle(topicId, page, new RequestCallback2<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> result) {
                refreshTopicTimeCache.put(topicId, System.currentTimeMillis());
                // Replaces any accumulated pages with this page alone.
                topiclArticleCache.put(topicId,result);
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void loadMoreTopicArticle(@NonNull final int topicId, @NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {
        communityRemoteDataSource.refreshTopicArticle(topicId, page, new RequestCallback2<List<CommunityCenterArticle>>() {
            @Override
            public void onSuccess(List<CommunityCenterArticle> result) {
                if (topiclArticleCache.get(topicId) != null) {
                    // Appends to the stored list without updating refreshTopicTimeCache, so the
                    // accumulated pages expire with the first one.
                    topiclArticleCache.get(topicId).addAll(result);
                } else {
                    topiclArticleCache.put(topicId, result);
                }

                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public boolean isLoadAllTopicArticle(@NonNull int topicId) {
        return communityRemoteDataSource.isLoadAllTopicArticle(topicId);
    }

    @Override
    public void getArticleDetail(@NonNull final int articleId, @NonNull RequestCallback2<CommunityCenterArticle> callback) {
        // Detail expiry uses the shared TimeoutConfig.CACHE_DURATION window.
        if (refreshArticleDetailTime.get(articleId) != null && System.currentTimeMillis() - refreshArticleDetailTime.get(articleId) < TimeoutConfig.CACHE_DURATION && articleDetailCache.get(articleId) != null) {
            callback.onSuccess(articleDetailCache.get(articleId));
        } else {
            refreshArticleDetail(articleId, callback);
        }
    }

    @Override
    public void refreshArticleDetail(@NonNull final int articleId, @NonNull RequestCallback2<CommunityCenterArticle> callback) {
        communityRemoteDataSource.refreshArticleDetail(articleId, new RequestCallback2<CommunityCenterArticle>() {
            @Override
            public void onSuccess(CommunityCenterArticle result) {
                refreshArticleDetailTime.put(articleId, System.currentTimeMillis());
                articleDetailCache.put(articleId, result);
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void getArticleReply(@NonNull int articleId, @NonNull String pageId, @NonNull int pageSize, @NonNull RequestCallback2<List<ArticleReply>> callback) {
        // Replies are never cached, so get, refresh and loadMore all make the identical remote
        // call, with the page chosen by pageId and pageSize.
        communityRemoteDataSource.refreshArticleReply(articleId, pageId, pageSize, callback);
    }

    @Override
    public void refreshArticleReply(@NonNull int articleId, @NonNull String pageId, @NonNull int pageSize, @NonNull RequestCallback2<List<ArticleReply>> callback) {
        communityRemoteDataSource.refreshArticleReply(articleId, pageId, pageSize, callback);
    }

    @Override
    public void loadMoreArticleReply(@NonNull int articleId, @NonNull String pageId, @NonNull int pageSize, @NonNull RequestCallback2<List<ArticleReply>> callback) {
        communityRemoteDataSource.refreshArticleReply(articleId, pageId, pageSize, callback);
    }

    @Override
    public boolean isLoadAllArticleReply(@NonNull int articleId, @NonNull String pageId) {
        // Paging state for replies is kept by the remote source, keyed by article and pageId.
        return communityRemoteDataSource.isLoadAllArticleReply(articleId, pageId);
    }

    @Override
    public void upLoadPic(@NonNull List<MultipartBody.Part> parts, @NonNull RequestCallback2<UpPic> callback) {
        // The upload goes straight to the remote source, and nothing is stored here.
        communityRemoteDataSource.upLoadPic(parts, callback);
    }

    @Override
    public void submitReply(@NonNull int articleId, @NonNull int classId, int quoteId, @NonNull String comment, @NonNull List<String> imgs, @NonNull RequestCallback2<String> callback) {
        communityRemoteDataSource.submitReply(articleId, classId, quoteId, comment, imgs, new RequestCallback2<String>() {
            @Override
            public void onSuccess(String result) {
                // Zeroing the time forces the next getCommunityTakePart to refetch, while the old
                // list stays in place until that fetch succeeds. Other caches, such as this
                // article's detail, are left untouched.
                refreshCommunityTakePartTime = 0;
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void articleZan(@NonNull int articleId, @NonNull int action, int isRefresh, @NonNull RequestCallback2<String> callback) {
        // Forwarded with no cache update, so a cached article detail keeps its earlier state until
        // it expires or is refreshed.
        communityRemoteDataSource.articleZan(articleId,action,isRefresh,callback);
    }

    @Override
    public void getAllClass(@NonNull final RequestCallback2<List<CommunityClass>> callback) {
        // An empty class list counts as a miss, as with the participated list, so an empty answer
        // is refetched on every call.
        if (communityClassesCache.size() > 0 && System.currentTimeMillis() - refreshCommunityClassTime < TimeoutConfig.CACHE_DURATION) {
            callback.onSuccess(communityClassesCache);
        } else {
            refreshAllClass(callback);
        }
    }

    @Override
    public void refreshAllClass(@NonNull final RequestCallback2<List<CommunityClass>> callback) {
        communityRemoteDataSource.refreshAllClass(new RequestCallback2<List<CommunityClass>>() {
            @Override
            public void onSuccess(List<CommunityClass> result) {
                refreshCommunityClassTime = System.currentTimeMillis();
                // Contents are replaced in place, so the list reference handed out earlier stays
                // the one that is cached.
                communityClassesCache.clear();
                communityClassesCache.addAll(result);
                callback.onSuccess(communityClassesCache);
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    @Override
    public void getClassCommandTopic(@NonNull final int classId, @NonNull final RequestCallback2<List<SquareTopic>> callback) {
        // Both the list and its timestamp must be present. The Long is unboxed only after its null
        // test has passed.
        if (classSquareTopicsCache.get(classId) != null && refreshClassSquareTopicsTime.get(classId) != null && System.currentTimeMillis() - refreshClassSquareTopicsTime.get(classId) < TimeoutConfig.CACHE_DURATION) {
            callback.onSuccess(classSquareTopicsCache.get(classId));
        } else {
            refreshClassCommandTopic(classId, callback);
        }
    }

    @Override
    public void refreshClassCommandTopic(@NonNull final int classId, @NonNull final RequestCallback2<List<SquareTopic>> callback) {
        communityRemoteDataSource.refreshClassCommandTopic(classId, new RequestCallback2<List<SquareTopic>>() {
            @Override
            public void onSuccess(List<SquareTopic> result) {
                refreshClassSquareTopicsTime.put(classId, System.currentTimeMillis());
                classSquareTopicsCache.put(classId, result);
                callback.onSuccess(classSquareTopicsCache.get(classId));
            }

            @Override
            public void onError(Throwable error, String msg, String code) {
                callback.onError(error, msg, code);
            }
        });
    }

    /**
     * Resets every cache and timestamp, so the next read of each goes to the network.
     */
    @Override
    public void clearAll() {
        // Zeroing the scalar times makes the elapsed time huge, so their freshness tests fail even
        // before the null or empty checks. The per-key maps are cleared, so lookups find no
        // timestamp.
        refreshCommunityHomeCache = 0;
        communityHomeCache = null;
        refreshCommunityClassTimeCache.clear();
        communityClassCache.clear();
        refreshClassDetailArticleTimeCache.clear();
        communityClassDetailArticleCache.clear();
        refreshCommunityTakePartTime = 0;
        communityTakePartTimeCache.clear();
        refreshSquareTopicTime.clear();
        squareTopicsCache.clear();
        refreshTopicHeaderTime.clear();
        squareTopicCache.clear();
        refreshTopicTimeCache.clear();
        topiclArticleCache.clear();
        refreshArticleDetailTime.clear();
        articleDetailCache.clear();
        refreshCommunityClassTime = 0;
        communityClassesCache.clear();
        refreshClassSquareTopicsTime.clear();
        classSquareTopicsCache.clear();
    }
}
