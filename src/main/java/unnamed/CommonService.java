package unnamed;

/**
 * 通用API服务
 */
@DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
public interface CommonService {

    /**
     * 获取首页
     */
    @Endpoint("v1/index/home")
    ApiCall<String> getHome();

    /**
     * 获取设置信息
     */
    @FormEncoded
    @Endpoint("v1/setting/getinfo")
    ApiCall<String> getSettingInfo(@FormField("title") String title);

    /**
     * 获取设置信息（带签名）
     */
    @FormEncoded
    @Endpoint("v1/setting/getinfo")
    ApiCall<String> getSettingInfoSigned(
            @FormField("title") String title,
            @FormField("sign") String sign
    );

    /**
     * 记录用户行为
     */
    @FormEncoded
    @Endpoint("v1/user/setuserbehavior")
    ApiCall<String> logUserBehavior(
            @FormField("uid") String uid,
            @FormField("token") String token,
            @FormField("type") String type,
            @FormField("fromId") String fromId,
            @FormField("sign") String sign
    );

    /**
     * 获取模块状态
     */
    @Endpoint("index/modelstatus")
    ApiCall<String> getModelStatus();

    /**
     * 获取首页弹窗
     */
    @FormEncoded
    @Endpoint("v1/common/gethomepop")
    ApiCall<String> getHomePopup(
            @FormField("uid") String uid,
            @FormField("token") String token
    );

    /**
     * 获取登录背景视频信息
     */
    @Endpoint("v1/common/getloginbgvideoinfo")
    ApiCall<String> getLoginBgVideo();
}
