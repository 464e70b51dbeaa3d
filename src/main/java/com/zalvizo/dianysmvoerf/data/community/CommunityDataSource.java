package com.zalvizo.dianysmvoerf.data.community;

import android.support.annotation.NonNull;

import java.util.List;

import okhttp3.MultipartBody;

import unnamed.ResponseCallbacks.BaseCallback;

/**
 * Contract for community data; most lists follow the get, refresh, load-more and load-all pattern.
 */
public interface CommunityDataSource {
    void getTopicHeader(@NonNull int id, @NonNull BaseCallback<SquareTopic> callback);

    void refreshTopicHeader(@NonNull int id, @NonNull BaseCallback<SquareTopic> callback);

    /**
     * The get variant may answer from a cache, while refresh always goes to the server.
     */
    void getTopicArticle(@NonNull int topicId, @NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    void refreshTopicArticle(@NonNull int topicId, @NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    void loadMoreTopicArticle(@NonNull int topicId, @NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    /**
     * True once the last page for this topic has been fetched, so load-more can stop.
     */
    boolean isLoadAllTopicArticle(@NonNull int topicId);

    /**
     * Uploads multipart picture parts and returns the server result as an UpPic.
     */
    void upLoadPic(@NonNull List<MultipartBody.Part> files,@NonNull  BaseCallback<UpPic> callback);

    void getTopicList(@NonNull int type, @NonNull int refreshFlag, @NonNull BaseCallback<List<SquareTopic>> callback);

    void refreshTopicList(@NonNull int type, @NonNull int refreshFlag, @NonNull BaseCallback<List<SquareTopic>> callback);

    void loadMoreTopicList(@NonNull int type, @NonNull int refreshFlag, @NonNull BaseCallback<List<SquareTopic>> callback);

    boolean isLoadAllTopicList(@NonNull int type);

    void getArticleDetail(@NonNull int artielId, @NonNull BaseCallback<CommunityCenterArticle> callback);

    void refreshArticleDetail(@NonNull int artielId, @NonNull BaseCallback<CommunityCenterArticle> callback);

    /**
     * isJudge is the only plain int here and takes no annotation.
     */
    void articleZan(@NonNull int articleId, @NonNull int uid,int isJudge, @NonNull BaseCallback<String> callback);

    void getArticleReply(@NonNull int articleId, @NonNull String sortType, @NonNull int refreshFlag, @NonNull BaseCallback<List<ArticleReply>> callback);

    void refreshArticleReply(@NonNull int articleId, @NonNull String sortType, @NonNull int refreshFlag, @NonNull BaseCallback<List<ArticleReply>> callback);

    void loadMoreArticleReply(@NonNull int articleId, @NonNull String sortType, @NonNull int refreshFlag, @NonNull BaseCallback<List<ArticleReply>> callback);

    /**
     * Load-all state is tracked separately for each article and sort type.
     */
    boolean isLoadAllArticleReply(@NonNull int articleId, @NonNull String sortType);

    void getAllClass(@NonNull BaseCallback<List<CommunityClass>> callback);

    void refreshAllClass(@NonNull BaseCallback<List<CommunityClass>> callback);

    void getCommuityClassDetailHead(@NonNull int classId, @NonNull BaseCallback<CommunityClassTopic> callback);

    void refreshCommuityClassDetailHead(@NonNull int classId, @NonNull BaseCallback<CommunityClassTopic> callback);

    void getCommuityClassDetailArticle(@NonNull int classId, @NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    void refreshCommuityClassDetailArticle(@NonNull int classId, @NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    void loadMoreCommuityClassDetailArticle(@NonNull int classId, @NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    boolean isLoadAllClassDetailArticle(@NonNull int classId);

    void getCommunityHome(@NonNull BaseCallback<CommunityHome> callback);

    void refreshCommunityHome(@NonNull BaseCallback<CommunityHome> callback);

    void getClassCommandTopic(@NonNull int classId, @NonNull BaseCallback<List<SquareTopic>> callback);

    void refreshClassCommandTopic(@NonNull int classId, @NonNull BaseCallback<List<SquareTopic>> callback);

    void submitReply(@NonNull int userId, @NonNull int articleId, int atId, @NonNull String content, @NonNull List<String> pics, @NonNull BaseCallback<String> callback);

    void getCommunityTakePart(@NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    void refreshCommunityTakePart(@NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    void loadMoreCommunityTakePart(@NonNull int refreshFlag, @NonNull BaseCallback<List<CommunityCenterArticle>> callback);

    boolean isLoadAllCommunityTakePart();
}
