/*
 * Asynchronous contract for community data, with every result delivered through RequestCallback2.
 * Most resources come as a group of get and refresh calls. Paged lists add loadMore and an
 * isLoadAll query keyed by the same identifiers minus refreshFlag. Single actions such as picture
 * upload, articleZan and submitting a reply stand alone. Whether a call hits the network or a
 * cache is left to each implementation.
 */
package com.zalvizo.dianysmvoerf.data.community;

import android.support.annotation.NonNull;

import java.util.List;

import okhttp3.MultipartBody;

import unnamed.NetworkCallbacks.RequestCallback2;

public interface CommunityDataSource {
    void getTopicHeader(@NonNull int id, @NonNull RequestCallback2<SquareTopic> callback);

    void refreshTopicHeader(@NonNull int id, @NonNull RequestCallback2<SquareTopic> callback);

    /**
     * The topic article list follows the paging group: get, refresh and loadMore, then
     * isLoadAllTopicArticle(topicId).
     */
    void getTopicArticle(@NonNull int topicId, @NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    void refreshTopicArticle(@NonNull int topicId, @NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    void loadMoreTopicArticle(@NonNull int topicId, @NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    /**
     * Takes only the topic id, so the end-of-list answer is per topic rather than per refresh
     * flag.
     */
    boolean isLoadAllTopicArticle(@NonNull int topicId);

    /**
     * Uploads the given OkHttp multipart parts and reports an UpPic result.
     */
    void upLoadPic(@NonNull List<MultipartBody.Part> files,@NonNull  RequestCallback2<UpPic> callback);

    void getTopicList(@NonNull int type, @NonNull int refreshFlag, @NonNull RequestCallback2<List<SquareTopic>> callback);

    void refreshTopicList(@NonNull int type, @NonNull int refreshFlag, @NonNull RequestCallback2<List<SquareTopic>> callback);

    void loadMoreTopicList(@NonNull int type, @NonNull int refreshFlag, @NonNull RequestCallback2<List<SquareTopic>> callback);

    boolean isLoadAllTopicList(@NonNull int type);

    void getArticleDetail(@NonNull int artielId, @NonNull RequestCallback2<CommunityCenterArticle> callback);

    void refreshArticleDetail(@NonNull int artielId, @NonNull RequestCallback2<CommunityCenterArticle> callback);

    /**
     * Reports a String result. Unlike articleId and uid, isJudge carries no annotation.
     */
    void articleZan(@NonNull int articleId, @NonNull int uid,int isJudge, @NonNull RequestCallback2<String> callback);

    void getArticleReply(@NonNull int articleId, @NonNull String sortType, @NonNull int refreshFlag, @NonNull RequestCallback2<List<ArticleReply>> callback);

    void refreshArticleReply(@NonNull int articleId, @NonNull String sortType, @NonNull int refreshFlag, @NonNull RequestCallback2<List<ArticleReply>> callback);

    void loadMoreArticleReply(@NonNull int articleId, @NonNull String sortType, @NonNull int refreshFlag, @NonNull RequestCallback2<List<ArticleReply>> callback);

    /**
     * Keyed by both article id and sort type, so each sort order of one article can have its own
     * end-of-list answer.
     */
    boolean isLoadAllArticleReply(@NonNull int articleId, @NonNull String sortType);

    /**
     * The class list, class detail head, community home and class topics have no paging, only get
     * and refresh.
     */
    void getAllClass(@NonNull RequestCallback2<List<CommunityClass>> callback);

    void refreshAllClass(@NonNull RequestCallback2<List<CommunityClass>> callback);

    void getCommuityClassDetailHead(@NonNull int classId, @NonNull RequestCallback2<CommunityClassTopic> callback);

    void refreshCommuityClassDetailHead(@NonNull int classId, @NonNull RequestCallback2<CommunityClassTopic> callback);

    void getCommuityClassDetailArticle(@NonNull int classId, @NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    void refreshCommuityClassDetailArticle(@NonNull int classId, @NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    void loadMoreCommuityClassDetailArticle(@NonNull int classId, @NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    boolean isLoadAllClassDetailArticle(@NonNull int classId);

    void getCommunityHome(@NonNull RequestCallback2<CommunityHome> callback);

    void refreshCommunityHome(@NonNull RequestCallback2<CommunityHome> callback);

    void getClassCommandTopic(@NonNull int classId, @NonNull RequestCallback2<List<SquareTopic>> callback);

    void refreshClassCommandTopic(@NonNull int classId, @NonNull RequestCallback2<List<SquareTopic>> callback);

    /**
     * atId and pics are passed along with the content. atId carries no annotation, and the result
     * is a String.
     */
    void submitReply(@NonNull int userId, @NonNull int articleId, int atId, @NonNull String content, @NonNull List<String> pics, @NonNull RequestCallback2<String> callback);

    /**
     * The take-part list takes no id, so isLoadAllCommunityTakePart has no arguments.
     */
    void getCommunityTakePart(@NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    void refreshCommunityTakePart(@NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    void loadMoreCommunityTakePart(@NonNull int refreshFlag, @NonNull RequestCallback2<List<CommunityCenterArticle>> callback);

    boolean isLoadAllCommunityTakePart();
}
