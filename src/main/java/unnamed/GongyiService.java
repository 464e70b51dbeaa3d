package unnamed;

/**
 * 公益API服务
 */
@DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface GongyiService {

    /**
     * 根据推荐获取公益首页列表
     */
    @FormEncoded
    @Endpoint("v1/gongyi/gethomelistbyrecommend")
    ApiCall<String> getRecommendHomeList(@FormField("isAndroid") String isAndroid);

    /**
     * 获取公益首页数据
     */
    @FormEncoded
    @Endpoint("v1/gongyi/gethomedata")
    ApiCall<String> getHomeData(
            @FormField("uid") String uid,
            @FormField("token") String token
    );

    /**
     * 获取公益分类列表
     */
    @FormEncoded
    @Endpoint("v1/gongyi/gettypelist")
    ApiCall<String> getTypeList(
            @FormField("type") String type,
            @FormField("page") String page,
            @FormField("isAndroid") String isAndroid
    );
}
