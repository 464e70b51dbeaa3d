package unnamed;

/**
 * 视频/电影API服务
 */
@DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface VideoFilmService {

    /**
     * 获取视频索引
     */
    @Endpoint("v1/video/videoindex")
    ApiCall<String> getVideoIndex();

    /**
     * 获取视频类别索引
     */
    @FormEncoded
    @Endpoint("v1/video/videoclassindex")
    ApiCall<String> getVideoClassIndex(
            @FormField("page") int page,
            @FormField("count") int count,
            @FormField("classId") int classId
    );

    /**
     * 获取视频推荐
     */
    @Endpoint("v1/video/videorecommend")
    ApiCall<String> getVideoRecommend();

    /**
     * 获取视频播放信息
     */
    @FormEncoded
    @Endpoint("v1/video/videoplay")
    ApiCall<String> playVideo(@FormField("video_id") String videoId);

    /**
     * 发表视频评论
     */
    @FormEncoded
    @Endpoint("v1/video/commentadd")
    ApiCall<String> postVideoComment(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("video_id") String videoId,
            @FormField("content") String content,
            @FormField("to_uid") String toUid
    );

    /**
     * 获取新闻类型
     */
    @Endpoint("v1/news/getnewstype")
    ApiCall<String> getNewsTypes();

    /**
     * 获取新闻列表（按类型）
     */
    @FormEncoded
    @Endpoint("v1/news/getnewslist2")
    ApiCall<String> getNewsByType(
            @FormField("type") int type,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取点播电影索引
     */
    @Endpoint("v1/vod/IndexFilm")
    ApiCall<String> getFilmIndex();

    /**
     * 获取电影首页（带签名）
     */
    @FormEncoded
    @Endpoint("v1/film/getFilmByHome")
    ApiCall<String> getHomeFilms(@FormField("sign") String sign);

    /**
     * 获取电影首页（第二版）
     */
    @Endpoint("v1/film/getFilmByHome2")
    ApiCall<String> getHomeFilms2();

    /**
     * 获取热门电影
     */
    @FormEncoded
    @Endpoint("v1/film/gethotfilms")
    ApiCall<String> getHotFilms(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("count") int count
    );

    /**
     * 想看电影
     */
    @FormEncoded
    @Endpoint("v1/film/wanttosee")
    ApiCall<String> wantToSee(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("filmId") String filmId
    );

    /**
     * 获取预告片列表
     */
    @FormEncoded
    @Endpoint("v1/film/gettrailerlist")
    ApiCall<String> getTrailerList(
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取预告片列表（按页）
     */
    @FormEncoded
    @Endpoint("v1/film/gettrailerlist")
    ApiCall<String> getTrailerListByPage(@FormField("page") String page);

    /**
     * 按状态获取电影
     */
    @FormEncoded
    @Endpoint("v1/film/getfilmbytype")
    ApiCall<String> getFilmsByStatus(
            @FormField("status") String status,
            @FormField("page") String page,
            @FormField("uid") String uid,
            @FormField("token") String token
    );

    /**
     * 设置电影帮助
     */
    @FormEncoded
    @Endpoint("v1/film/setfilmhelp")
    ApiCall<String> setFilmHelp(
            @FormField("uid") String uid,
            @FormField("fid") String fid,
            @FormField("token") String token,
            @FormField("name") String name,
            @FormField("linkMan") String linkMan,
            @FormField("number") String number
    );

    /**
     * 根据推荐获取电影
     */
    @Endpoint("v1/film/getFilmByRecommend")
    ApiCall<String> getRecommendFilms();
}
