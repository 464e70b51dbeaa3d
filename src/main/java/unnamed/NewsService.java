package unnamed;

/**
 * 新闻API服务
 */
@DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface NewsService {

    /**
     * 获取通知
     */
    @FormEncoded
    @Endpoint("v1/news/getnotice")
    ApiCall<String> getNotices(@FormField("page") String page);

    /**
     * 获取项目新闻（按签名）
     */
    @FormEncoded
    @Endpoint("v1/news/getprojectnewslist")
    ApiCall<String> getProjectNews(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("type") String type,
            @FormField("page") String page,
            @FormField("count") String count,
            @FormField("sign") String sign
    );

    /**
     * 获取项目新闻（按FID）
     */
    @FormEncoded
    @Endpoint("v1/news/getprojectnewslist")
    ApiCall<String> getProjectNewsByFid(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("type") String type,
            @FormField("page") String page,
            @FormField("count") String count,
            @FormField("fid") String fid
    );
}
