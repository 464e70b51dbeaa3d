package unnamed;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * BBS论坛API服务
 */
@DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface BbsService {

    /**
     * 获取论坛首页
     */
    @Endpoint("v1/bbs/BbsIndex")
    ApiCall<String> getBbsIndex();

    /**
     * 获取推荐话题
     */
    @FormEncoded
    @Endpoint("v1/bbs/getrecommendtopic")
    ApiCall<String> getRecommendTopics(@FormField("classid") int classId);

    /**
     * 获取论坛分类列表
     */
    @Endpoint("v1/bbs/getclasslist")
    ApiCall<String> getClassList();

    /**
     * 获取论坛分类头部信息
     */
    @FormEncoded
    @Endpoint("v1/bbs/BbsClassListHeader")
    ApiCall<String> getClassListHeader(@FormField("classid") int classId);

    /**
     * 获取论坛分类帖子列表
     */
    @FormEncoded
    @Endpoint("v1/bbs/bbsclassList")
    ApiCall<String> getClassTopics(
            @FormField("classid") int classId,
            @FormField("page") int page
    );

    /**
     * 获取话题列表头部信息
     */
    @FormEncoded
    @Endpoint("v1/bbs/topiclistheader")
    ApiCall<String> getTopicHeader(@FormField("tid") int tid);

    /**
     * 获取话题列表
     */
    @FormEncoded
    @Endpoint("v1/bbs/topiclist")
    ApiCall<String> getTopicList(
            @FormField("classid") int classId,
            @FormField("page") int page
    );

    /**
     * 获取话题帖子列表
     */
    @FormEncoded
    @Endpoint("v1/bbs/topiccardlist")
    ApiCall<String> getTopicCards(
            @FormField("tid") int tid,
            @FormField("page") int page
    );

    /**
     * 获取帖子详情
     */
    @FormEncoded
    @Endpoint("v1/bbs/carddetail")
    ApiCall<String> getCardDetail(@FormField("cid") int cid);

    /**
     * 点赞帖子或评论
     */
    @FormEncoded
    @Endpoint("v1/bbs/good")
    ApiCall<String> likePost(
            @FormField("cid") int cid,
            @FormField("uid") int uid,
            @FormField("pl_id") int plId
    );

    /**
     * 添加帖子评论
     */
    @FormEncoded
    @Endpoint("v1/bbs/comment")
    ApiCall<String> addPostComment(
            @FormField("cid") int cid,
            @FormField("uid") String uid,
            @FormField("puid") int puid,
            @FormField("pr_cid") int prCid,
            @FormField("content") String content,
            @FormField("img[]") List<String> imgs
    );

    /**
     * 获取帖子详情评论
     */
    @FormEncoded
    @Endpoint("v1/bbs/carddetailcomment")
    ApiCall<String> getCardComments(
            @FormField("cid") int cid,
            @FormField("uid") String uid,
            @FormField("order") String order,
            @FormField("page") int page
    );

    /**
     * 上传帖子图片
     */
    @MultipartForm
    @Endpoint("v1/bbs/uploadpic")
    ApiCall<String> uploadPostPictures(@FormPart List<MultipartBody.Part> files);

    /**
     * 获取社区列表
     */
    @Endpoint("v1/community/GetHomeCommunityList")
    ApiCall<String> getCommunityList();

    /**
     * 获取我的帖子
     */
    @FormEncoded
    @Endpoint("v1/bbs/MyCard")
    ApiCall<String> getMyCards(
            @FormField("uid") String uid,
            @FormField("page") int page
    );
}
