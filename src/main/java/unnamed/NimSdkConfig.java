/*
 * Builds the option set used to start the nimlib instant-messaging SDK: a storage root under the
 * app's cache folder, a database key, message and team read-receipt flags, asynchronous init and a
 * mixed push configuration. createSdkOptions assembles these and calls getCacheDirPath and
 * createMixPushConfig. A separate helper builds token-scene settings. Every method is static and
 * nothing is cached, so each call returns new objects.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NosTokenSceneConfig;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.io.IOException;

public class NimSdkConfig {

    // 自定义 nos token 场景对应的 key
    public final static String NOS_SCENE_KEY = "test_nos_scene_key";

    /**
     * 配置 SDK 的可选参数
     */
    public static SDKOptions createSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 配置保存图片，文件，log 等数据的目录
        String sdkPath = getCacheDirPath(context)
                + "/nim";
        options.sdkStorageRootPath = sdkPath;

        // 配置数据库加密秘钥
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY";

        //配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置是否启用消息已读回执功能
        options.sessionReadAck = true;

        // 配置gif图片缩略图是否显示原图
        options.animatedImageThumbnailEnabled = true;

        // 配置是否使用异步初始化SDK
        options.asyncInitSDK = true;

        // 配置是否使用精减版的SDK
        options.reducedIM = false;

        // 配置是否检查清单文件配置
        options.checkManifestConfig = false;

        // 配置是否开启群消息已读功能
        options.enableTeamMsgAck = true;

        // 配置被撤回的消息是否计入未读数
        options.shouldConsiderRevokedMessageUnreadCount = true;

        // 混合推送配置
        options.mixPushConfig = createMixPushConfig();

        // 登录时的自定义字段
        options.loginCustomTag = "登录自定义字段";

        return options;
    }

    /**
     * Sets the default IM scene expiry to 1 and the profile scene expiry to 2, then registers
     * NOS_SCENE_KEY as a custom scene with 4; the SDK receives these values as given.
     */
    private static NosTokenSceneConfig createNosTokenSceneConfig() {
        NosTokenSceneConfig config = new NosTokenSceneConfig();
        config.updateDefaultIMSceneExpireTime(1);
        config.updateDefaultProfileSceneExpireTime(2);
        config.appendCustomScene(NOS_SCENE_KEY, 4);
        return config;
    }

    /**
     * Returns the canonical external cache path. It falls back to an app folder under external
     * storage when that path is null or empty, or when looking it up throws IOException.
     */
    public static String getCacheDirPath(Context context) {
        String cacheDirPath = null;

        try {
            // getExternalCacheDir returns null when external storage is unavailable, so it is
            // checked before getCanonicalPath is called.
            if (context.getExternalCacheDir() != null) {
                cacheDirPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // TextUtils.isEmpty treats null as empty, so both the null-dir path and the exception path
        // end on the fallback.
        return TextUtils.isEmpty(cacheDirPath) ? (Environment.getExternalStorageDirectory() + "/com.zalvizo.dianysmvoerf") : cacheDirPath;
    }

    /**
     * Fills app ids, keys and certificate names for each vendor push channel; channels given only
     * a certificate name get no id or key here.
     */
    private static MixPushConfig createMixPushConfig() {
        MixPushConfig config = new MixPushConfig();

        // 小米推送
        config.xmAppId = "YOUR_XM_APP_ID";
        config.xmAppKey = "YOUR_XM_APP_KEY";
        config.xmCertificateName = "DEMO_MI_PUSH";

        // 华为推送
        config.hwCertificateName = "DEMO_HW_PUSH";

        // 魅族推送
        config.mzAppId = "YOUR_MZ_APP_ID";
        config.mzAppKey = "YOUR_MZ_APP_KEY";
        config.mzCertificateName = "DEMO_MZ_PUSH";

        // FCM 推送
        config.fcmCertificateName = "DEMO_FCM_PUSH";
        return config;
    }
}
