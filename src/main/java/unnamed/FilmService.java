package unnamed;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 电影API服务
 */
@DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface FilmService {

    // ========== 电影查询 ==========

    /**
     * 获取电影类别
     */
    @Endpoint("v1/film/getcategory")
    ApiCall<String> getCategories();

    /**
     * 获取电影项目
     */
    @FormEncoded
    @Endpoint("v1/film/getproject")
    ApiCall<String> getProjects(
            @FormField("category") int category,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取热门项目
     */
    @Endpoint("v1/film/gethotproject")
    ApiCall<String> getHotProjects();

    /**
     * 搜索项目
     */
    @FormEncoded
    @Endpoint("v1/film/searchproject")
    ApiCall<String> searchProjects(@FormField("keyword") String keyword);

    /**
     * 搜索项目详情
     */
    @FormEncoded
    @Endpoint("v1/film/searchprojectdetail")
    ApiCall<String> searchProjectDetail(@FormField("keyword") String keyword);

    /**
     * 获取电影类型列表
     */
    @FormEncoded
    @Endpoint("v1/film/getfilmbytype2")
    ApiCall<String> getFilmsByType(
            @FormField("status") int status,
            @FormField("page") int page,
            @FormField("count") int count
    );

    // ========== 热门电影 ==========

    /**
     * 获取热门电影列表
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/filmlist")
    ApiCall<String> getHotFilmList(
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 搜索电影
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/searchfilm")
    ApiCall<String> searchFilms(@FormField("keyword") String keyword);

    /**
     * 获取电影详情
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/FilmDetail")
    ApiCall<String> getFilmDetail(
            @FormField("film_id") int filmId,
            @FormField("uid") String uid,
            @FormField("token") String token
    );

    /**
     * 电影评论点赞
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/commentlove")
    ApiCall<String> likeComment(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("comment_type") int commentType,
            @FormField("film_id") int filmId,
            @FormField("comment_id") int commentId
    );

    /**
     * 添加电影评论
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/commentadd")
    ApiCall<String> addFilmComment(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("film_id") int filmId,
            @FormField("content") String content,
            @FormField("img[]") List<String> imgs
    );

    /**
     * 获取电影评论列表
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/filmcomment")
    ApiCall<String> getFilmComments(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("film_id") int filmId,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 上传图片
     */
    @MultipartForm
    @Endpoint("v1/hotfilm/uploadphoneimg")
    ApiCall<String> uploadPhotoImages(@FormPart List<MultipartBody.Part> files);

    /**
     * 分页获取订单（orderthrough）
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/orderthrough")
    ApiCall<String> getOrderThrough(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取订单列表
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/OrderList")
    ApiCall<String> getOrderList(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("film_type") int filmType,
            @FormField("order_status") int orderStatus,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取首页数据
     */
    @FormEncoded
    @Endpoint("v1/index/home2")
    ApiCall<String> getHomePage(
            @FormField("uid") String uid,
            @FormField("token") String token
    );

    /**
     * 获取专业报告
     */
    @FormEncoded
    @Endpoint("v1/news/getprofessionalreport")
    ApiCall<String> getProfessionalReports(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取专业报告标题
     */
    @FormEncoded
    @Endpoint("v1/news/getprofessionalreporttitle")
    ApiCall<String> getReportTitles(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("type") String type
    );

    /**
     * 获取新闻列表
     */
    @FormEncoded
    @Endpoint("v1/news/getnewslist2")
    ApiCall<String> getNewsList(
            @FormField("type") String type,
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取城市列表
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/GetCity")
    ApiCall<String> getHotCities(@FormField("is_hot") int isHot);

    /**
     * 按关键字搜索城市
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/GetCityKeyword")
    ApiCall<String> getCityByKeyword(@FormField("keyword") String keyword);

    /**
     * 申请排期
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/apply")
    ApiCall<String> applyScreening(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("film_id") int filmId,
            @FormField("city") String city,
            @FormField("cinema") String cinema,
            @FormField("look_time") String lookTime
    );

    /**
     * 获取申请列表
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/ApplyList")
    ApiCall<String> getApplyList(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("status") int status,
            @FormField("page") int page,
            @FormField("count") int count
    );

    // ========== 卡片与合约 ==========

    /**
     * 获取卡片列表
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/CardList")
    ApiCall<String> getCardList(
            @FormField("uid") String uid,
            @FormField("token") String token
    );

    /**
     * 设置合约号
     */
    @FormEncoded
    @Endpoint("v1/user/setcontractnumber")
    ApiCall<String> setContractNumber(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("city") String city,
            @FormField("filmCode") String filmCode
    );

    /**
     * 获取电影编码
     */
    @FormEncoded
    @Endpoint("v1/user/getfilmcode")
    ApiCall<String> getFilmCode(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("code") String code
    );

    /**
     * 合约转账
     */
    @FormEncoded
    @Endpoint("v1/user/contracttransfer")
    ApiCall<String> transferContract(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("amount") String amount
    );

    /**
     * 获取转账信息
     */
    @FormEncoded
    @Endpoint("v1/user/contracttransferinfo")
    ApiCall<String> getTransferInfo(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("flowId") String flowId
    );

    /**
     * 获取合约城市
     */
    @FormEncoded
    @Endpoint("v1/user/contractcity")
    ApiCall<String> getContractCity(
            @FormField("uid") String uid,
            @FormField("token") String token
    );

    /**
     * 放入卡包
     */
    @FormEncoded
    @Endpoint("v1/hotfilm/putcard")
    ApiCall<String> putCard(
            @FormField("uid") String uid,
            @FormField("token") String token
    );

    /**
     * 上传票据图片
     */
    @MultipartForm
    @Endpoint("v1/hotfilm/uploadticketimg")
    ApiCall<String> uploadTicketImages(@FormPart List<MultipartBody.Part> files);

    // ========== 其他 ==========

    /**
     * 获取电影资讯
     */
    @Endpoint("v1/index/changefilmnews")
    ApiCall<String> getChangedFilmNews();

    /**
     * 获取通知
     */
    @FormEncoded
    @Endpoint("v1/news/getnotice2")
    ApiCall<String> getNotices(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取广告位置
     */
    @FormEncoded
    @Endpoint("v1/advertisement/getadpos")
    ApiCall<String> getAdPositions(@FormField("identification") String identification);

    /**
     * 获取微信资讯
     */
    @FormEncoded
    @Endpoint("v1/news/GetWxNews")
    ApiCall<String> getWxNews(@FormField("page") int page);

    /**
     * 获取活动
     */
    @FormEncoded
    @Endpoint("v1/common/activity")
    ApiCall<String> getActivities(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取导航
     */
    @Endpoint("v1/common/navigation")
    ApiCall<String> getNavigation();

    /**
     * 获取电影数据
     */
    @Endpoint("v1/common/filmdata")
    ApiCall<String> getFilmData();

    /**
     * 获取专业报告首页
     */
    @Endpoint("v1/news/getprofessionalreporthome")
    ApiCall<String> getProfessionalReportHome();

    /**
     * 获取专业报告列表
     */
    @FormEncoded
    @Endpoint("v1/news/getprofessionalreportlist")
    ApiCall<String> getProfessionalReportList(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("type") String type,
            @FormField("page") int page,
            @FormField("count") int count
    );

    /**
     * 获取首页数据（第三版）
     */
    @Endpoint("v1/index/home3")
    ApiCall<String> getHomeIndex3();

    /**
     * 获取热门电影索引
     */
    @Endpoint("v1/hotfilm/index")
    ApiCall<String> getHotFilmIndex();
}
