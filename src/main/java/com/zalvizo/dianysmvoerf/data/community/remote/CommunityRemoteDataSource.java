/*
 * Fetches community content from the backend and reports each result to a RequestCallback2. The
 * refresh, upload, reply and like methods each build a BbsService call from ApiConfig.retrofit and
 * enqueue one request. The inner callback logs the raw string, parses it with JsonUtils into a
 * YqFilmApiResponse, and then calls the caller's onSuccess or onError; transport failures are
 * passed straight through. Paged refreshes store "all loaded" flags per key in maps or in one
 * boolean field, and the matching isLoadAll methods read them later, so a key's flag exists only
 * after its refresh has succeeded. Single-item requests hand back the first element of the
 * response's data list.
 */
package com.zalvizo.dianysmvoerf.data.community.remote;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.YqFilmApiResponse;
import com.zalvizo.dianysmvoerf.data.community.ArticleReply;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.CommunityClass;
import com.zalvizo.dianysmvoerf.data.community.CommunityClassTopic;
import com.zalvizo.dianysmvoerf.data.community.CommunityDataSource;
import com.zalvizo.dianysmvoerf.data.community.CommunityHome;
import com.zalvizo.dianysmvoerf.data.community.SquareTopic;
import com.zalvizo.dianysmvoerf.data.community.UpPic;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.AccountPrefs;
import unnamed.ApiConfig;
import unnamed.BbsService;
import unnamed.JsonUtils;
import unnamed.Logger3;
import unnamed.NetworkCallbacks.RequestCallback2;
import unnamed.ToastUtil;
import unnamed.TypeReference;

/**
 * 社区数据源
 */
public class CommunityRemoteDataSource implements CommunityDataSource {

    // id 下的类全部加载完毕
    private Map<Integer,Boolean> isLoadAllClassDetailArticle = new HashMap<>();


    /**
     * Whether the signed-in account's own posts list has reached its end. Only
     * refreshCommunityTakePart sets it, and it stays false until that succeeds once.
     */
    private boolean isLoadAllCommunityTakePart;

    /**
     * End-of-list flags for topic articles, keyed by topicId and written by refreshTopicArticle.
     */
    private Map<Integer,Boolean> isLoadAllTopicArticle = new HashMap<>();

    /**
     * End-of-list flags for the topic list, keyed by topicId and written by refreshTopicList.
     */
    private Map<Integer,Boolean> isLoadAllTopicList = new HashMap<>();

    /**
     * End-of-list flags for article replies, keyed first by userId and then by cardId.
     * refreshArticleReply replaces the whole inner map for a userId on each success.
     */
    private Map<String,Map<Integer,Boolean>> isLoadAllArtilceReply = new HashMap<>();

    /**
     * Takes no dependencies; every request goes through the static ApiConfig.retrofit instance.
     */
    public CommunityRemoteDataSource() {

    }

    @Override
    public void getCommunityHome(@NonNull final RequestCallback2<CommunityHome> callback) {

    }

    @Override
    public void refreshCommunityHome(@NonNull final RequestCallback2<CommunityHome> callback) {
        // Creates the BbsService proxy and enqueues the home index request; the body arrives as a
        // raw string and is parsed in handleResponse.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getBbsIndex(), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                // Parsing lives in handleResponse, which is reached only from this onSuccess.
                handleResponse(response);
            }

            public void handleResponse(String response) {
                // The raw body is logged before parsing, so the server output is visible even when
                // parsing then fails.
                Logger3.debug(response);
                try {
                    // The anonymous TypeReference subclass carries the full generic type,
                    // YqFilmApiResponse of CommunityHome, to JsonUtils.
                    YqFilmApiResponse<CommunityHome> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<CommunityHome>>() {
                            });
                    // Success needs both the ApiConfig.codeDefault code and a non-null data list.
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {
                        // The home data is the first list element. An empty list throws here, and
                        // the catch below turns that into onError with the exception.
                        callback.onSuccess(result.getData().get(0));
                    } else {
                        // A server-side refusal raises no exception; the server's own code and
                        // note are forwarded with a null throwable.
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    // Parse and runtime failures report the exception with a null code and note,
                    // so callers can tell them apart from server refusals.
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                // Transport or HTTP failures from the enqueue layer are forwarded unchanged.
                callback.onError(e, code, note);
            }
        });
    }

    /**
     * 获取类型头布局
     */
    @Override
    public void getCommuityClassDetailHead(@NonNull int classId,@NonNull RequestCallback2<CommunityClassTopic> callback) {

    }

    @Override
    public void refreshCommuityClassDetailHead(@NonNull final int classId,@NonNull final RequestCallback2<CommunityClassTopic> callback) {
        // Same parse-and-unwrap flow as refreshCommunityHome, but for the header of the class
        // given by classId.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getClassListHeader(classId), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<CommunityClassTopic> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<CommunityClassTopic>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {
                        // Only the first data element becomes the header, and an empty list ends
                        // in the catch.
                        callback.onSuccess(result.getData().get(0));
                    } else {
                        // Server code and note are passed on when the code differs from
                        // codeDefault or data is null.
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void getCommuityClassDetailArticle(@NonNull int classId,@NonNull int page,@NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {

    }

    @Override
    public void refreshCommuityClassDetailArticle(@NonNull final int classId,@NonNull int page,@NonNull final RequestCallback2<List<CommunityCenterArticle>> callback) {
        // Requests one page of a class's articles. classId is final so the inner callback can key
        // the end-of-list flag by it.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getClassTopics(classId,page), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<CommunityCenterArticle> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<CommunityCenterArticle>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {
                        // A short page means there are no more pages. For example, 7 items store
                        // true for classId, while exactly 12 store false so another page may still
                        // be requested.
                        if (result.getData().size() < 12) {
                            isLoadAllClassDetailArticle.put(classId,true);
                        } else {
                            isLoadAllClassDetailArticle.put(classId,false);
                        }
                        // The flag is written before onSuccess, so a callback that immediately
                        // calls isLoadAllClassDetailArticle already sees the new value.
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void loadMoreCommuityClassDetailArticle(@NonNull int classId,@NonNull int page,@NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {

    }

    @Override
    public boolean isLoadAllClassDetailArticle(@NonNull int classId) {
        // Precondition: a refresh for this classId must have succeeded first, because the stored
        // Boolean is unboxed directly to the primitive return type.
        return isLoadAllClassDetailArticle.get(classId);
    }

    @Override
    public void getCommunityTakePart(@NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {

    }

    @Override
    public void refreshCommunityTakePart(@NonNull int page ,@NonNull final RequestCallback2<List<CommunityCenterArticle>> callback) {
        // Uses the account from AccountPrefs, so the posts listed are the current user's; page
        // picks which slice is returned.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getMyCards(AccountPrefs.getAccount(), page), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<CommunityCenterArticle> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<CommunityCenterArticle>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {
                        // Same 12-item rule as class articles, but a single flag is overwritten by
                        // every successful refresh whatever the page.
                        if (result.getData().size() < 12) {
                            isLoadAllCommunityTakePart = true;
                        } else {
                            isLoadAllCommunityTakePart = false;
                        }
                        // The whole data list is returned as is, even when it is shorter than 12
                        // or empty.
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void loadMoreCommunityTakePart(@NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {

    }

    @Override
    public boolean isLoadAllCommunityTakePart() {
        // Reflects only the most recent successful refreshCommunityTakePart.
        return isLoadAllCommunityTakePart;
    }

    @Override
    public void getTopicList(int topicId, @NonNull int page, @NonNull RequestCallback2<List<SquareTopic>> callback) {

    }

    @Override
    public void refreshTopicList(@NonNull final int topicId, @NonNull int page, @NonNull final RequestCallback2<List<SquareTopic>> callback) {
        // Fetches one page of topics under topicId; topicId is final because the flag below is
        // keyed by it.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getTopicList(topicId, page), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<SquareTopic> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<SquareTopic>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {
                        // Fewer than 12 topics, for example 5, marks topicId as fully loaded; 12
                        // leaves it open.
                        if (result.getData().size() < 12) {
                            isLoadAllTopicList.put(topicId,true);
                        } else {
                            isLoadAllTopicList.put(topicId,false);
                        }
                        // The flag is stored before the callback runs, as with the other paged
                        // lists.
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void loadMoreTopicList(@NonNull int topicId, @NonNull int page, @NonNull RequestCallback2<List<SquareTopic>> callback) {

    }

    @Override
    public boolean isLoadAllTopicList(@NonNull int topicId) {
        // Precondition: refreshTopicList must have succeeded for topicId, since the stored Boolean
        // is unboxed directly.
        return isLoadAllTopicList.get(topicId);
    }

    @Override
    public void getTopicHeader(@NonNull int topicId, @NonNull RequestCallback2<SquareTopic> callback) {

    }

    @Override
    public void refreshTopicHeader(@NonNull int topicId, @NonNull final RequestCallback2<SquareTopic> callback) {
        // Fetches a single topic's header; the response wraps it in a list whose first element is
        // returned.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getTopicHeader(topicId), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<SquareTopic> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<SquareTopic>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {
                        // An empty data list throws on get(0) and is reported through the catch as
                        // an exception.
                        callback.onSuccess(result.getData().get(0));
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void getTopicArticle(@NonNull int topicId,@NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {

    }

    @Override
    public void refreshTopicArticle(@NonNull final int topicId,@NonNull int page, @NonNull final RequestCallback2<List<CommunityCenterArticle>> callback) {
        // Fetches one page of posts belonging to topicId.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getTopicCards(topicId,page), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<CommunityCenterArticle> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<CommunityCenterArticle>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {
                        // The 12-item end-of-list rule, kept per topicId in its own map, separate
                        // from the topic-list flags.
                        if (result.getData().size() < 12) {
                            isLoadAllTopicArticle.put(topicId,true);
                        } else {
                            isLoadAllTopicArticle.put(topicId,false);
                        }
                        // The list is forwarded only after the flag is updated.
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void loadMoreTopicArticle(@NonNull int topicId,@NonNull int page, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback) {

    }

    @Override
    public boolean isLoadAllTopicArticle(@NonNull int topicId) {
        // Precondition: refreshTopicArticle must have succeeded for topicId before this is read.
        return isLoadAllTopicArticle.get(topicId);
    }

    @Override
    public void getArticleDetail(@NonNull int cardId,@NonNull RequestCallback2<CommunityCenterArticle> callback) {

    }

    @Override
    public void refreshArticleDetail(@NonNull final int cardId,@NonNull final RequestCallback2<CommunityCenterArticle> callback) {
        // Loads one post's detail by cardId; only the first element of the data list is used.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getCardDetail(cardId), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<CommunityCenterArticle> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<CommunityCenterArticle>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {

                        // get(0) on an empty list throws and is caught below, so the caller gets
                        // onError rather than a null article.
                        callback.onSuccess(result.getData().get(0));
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void getArticleReply(@NonNull final int cardId,@NonNull String userId, @NonNull int page, @NonNull RequestCallback2<List<ArticleReply>> callback) {

    }

    @Override
    public void refreshArticleReply(@NonNull final int cardId,@NonNull final String userId, @NonNull int page, @NonNull final RequestCallback2<List<ArticleReply>> callback) {
        // Sends cardId, the stored account, the userId argument and page; the server returns that
        // page of replies as a list.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getCardComments(cardId, AccountPrefs.getAccount(),userId,page), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<ArticleReply> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<ArticleReply>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())
                            && result.getData() != null) {
                        // A fresh inner map is built for each response. Storing it under userId
                        // therefore drops flags kept for that user's other cards.
                        Map<Integer,Boolean> map = new HashMap<Integer, Boolean>();
                        // Replies use a 10-item threshold: 9 replies store true for cardId, and 10
                        // store false.
                        if (result.getData().size() < 10) {
                            map.put(cardId,true);
                            isLoadAllArtilceReply.put(userId,map);
                        } else {
                            map.put(cardId,false);
                            isLoadAllArtilceReply.put(userId,map);
                        }
                        // The callback gets the reply list after the flag map has been replaced.
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void loadMoreArticleReply(@NonNull int cardId,@NonNull String userId, @NonNull int page, @NonNull RequestCallback2<List<ArticleReply>> callback) {

    }

    @Override
    public boolean isLoadAllArticleReply(@NonNull int cardId,@NonNull String userId) {
        // Returns false when userId has no entry. Otherwise it unboxes the flag for cardId, so
        // cardId must be the one from that user's latest successful refresh.
        return isLoadAllArtilceReply.get(userId) == null ? false : isLoadAllArtilceReply.get(userId).get(cardId);
    }

    @Override
    public void upLoadPic(@NonNull List<MultipartBody.Part> list,@NonNull final RequestCallback2<UpPic> callback) {
        // Uploads all the multipart image parts in one request and reports the first UpPic in the
        // response.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .uploadPostPictures(list), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<UpPic> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<UpPic>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())) {
                        // Only the first UpPic is passed on, even if the server returns several.
                        callback.onSuccess(result.getData().get(0));
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                // Transport failures show a generic toast before the error is forwarded, which no
                // other request in this class does.
                ToastUtil.showToast("error");
                callback.onError(e, code, note);
            }
        });
    }

    @Override
    public void submitReply(@NonNull final int cardId,@NonNull int commentID,
                            int childComentID, @NonNull String content,
                            @NonNull List<String> images, @NonNull final RequestCallback2<String> callback) {
        // Posts a reply to cardId as the stored account. commentID and childComentID go unchanged
        // to addPostComment, along with the text and image list.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .addPostComment(cardId, AccountPrefs.getAccount(),
                        commentID, childComentID, content, images), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<String> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<String>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())) {
                        // Any data in the response is ignored, and the fixed string "success" is
                        // reported on the default code.
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    /**
     * 帖子点赞
     * @param cardId 当前帖子id
     * @param cardType 帖子类型
     * @param mode 是否点赞
     * @param callback 回调
     */
    @Override
    public void articleZan(@NonNull int cardId, @NonNull int cardType, int mode,@NonNull final RequestCallback2<String> callback) {
        // Sends cardId, cardType and mode to likePost; this method attaches no account.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .likePost(cardId, cardType, mode), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<String> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<String>>() {
                            });
                    if (ApiConfig.codeDefault.equals(result.getCode())) {
                        // As with submitReply, the body's data is discarded and callers receive
                        // "success".
                        callback.onSuccess("success");
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    /**
     * 获取所有类型
     */
    @Override
    public void getAllClass(@NonNull RequestCallback2<List<CommunityClass>> callback) {

    }

    @Override
    public void refreshAllClass(@NonNull final RequestCallback2<List<CommunityClass>> callback) {
        // Fetches every community class in one unpaged request, so no end-of-list flag is kept.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getClassList(), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<CommunityClass> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<CommunityClass>>() {
                            });
                    // This check compares against ApiConfig.codeSuccess, whereas most requests in
                    // this class compare against ApiConfig.codeDefault.
                    if (ApiConfig.codeSuccess.equals(result.getCode())
                            && result.getData() != null) {
                        // The full class list is returned, not just its first element.
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }

    /**
     * 获取对应类型下推荐话题
     * @param callback 回调
     */
    @Override
    public void getClassCommandTopic(@NonNull int classId, @NonNull RequestCallback2<List<SquareTopic>> callback) {

    }

    @Override
    public void refreshClassCommandTopic(@NonNull int classId, @NonNull final RequestCallback2<List<SquareTopic>> callback) {
        // Fetches the recommended topics for classId in one unpaged request.
        ApiConfig.retrofit.enqueue(ApiConfig.retrofit.create(BbsService.class)
                .getRecommendTopics(classId), new RequestCallback2<String>() {
            @Override
            public void onSuccess(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                Logger3.debug(response);
                try {
                    YqFilmApiResponse<SquareTopic> result = JsonUtils
                            .parseJson(response, new TypeReference<YqFilmApiResponse<SquareTopic>>() {
                            });
                    // Uses codeSuccess, as refreshAllClass does, and requires non-null data.
                    if (ApiConfig.codeSuccess.equals(result.getCode())
                            && result.getData() != null) {
                        // The whole topic list goes to the caller without any page bookkeeping.
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onError(null, result.getCode(),result.getNote());
                    }
                } catch (Exception e) {
                    callback.onError(e,null,null);
                }
            }

            @Override
            public void onError(Throwable e, String code, String note) {
                callback.onError(e, code, note);
            }
        });
    }



}
