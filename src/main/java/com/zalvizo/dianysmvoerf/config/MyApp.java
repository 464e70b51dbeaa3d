/*
 * Boots the app: onCreate sets the static instance first, then initialises storage, sharing, crash
 * reporting and the NIM SDK, and binds SocketService so that its socket messages reach a
 * LoginCallback set once the connection arrives. UI kit, push handling and audio/video setup run
 * only in the main process, while device info is read on a background thread. Login and logout are
 * handled here as well: saveUsrInfo writes the account and profile to preferences, logs in to NIM
 * and uploads the socket client id, and Logout clears the same fields in the reverse role. The
 * clientId field links the two paths, since it is filled by the socket listener and read by
 * bindClientId.
 */
package com.zalvizo.dianysmvoerf.config;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.NIMInitManager;
import com.netease.nim.demo.common.util.LogHelper;
import com.netease.nim.demo.common.util.crash.AppCrashHandler;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.demo.event.DemoOnlineStateContentProvider;
import com.netease.nim.demo.main.activity.MainActivity;
import com.netease.nim.demo.main.activity.WelcomeActivity;
import com.netease.nim.demo.mixpush.DemoMixPushMessageHandler;
import com.netease.nim.demo.mixpush.DemoPushContentProvider;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.YiQiGeneratedDatabaseHolder;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import mlnx.com.fangutils.base.BaseAppcation;

import unnamed.AccountPrefs;
import unnamed.ActivityNavigator;
import unnamed.AppContextHolder;
import unnamed.AppKeys;
import unnamed.DeviceInfoHelper;
import unnamed.EventManager;
import unnamed.ImageLoader2;
import unnamed.LoginCallback;
import unnamed.Logger3;
import unnamed.LogoutCleaner;
import unnamed.NetworkCallbacks;
import unnamed.NimSdkConfig;
import unnamed.NineGridImageLoader;
import unnamed.ThirdPartyLoginListener;
import unnamed.UIKitCustomization;
import unnamed.UserPrefs;
import unnamed.cdt;
import unnamed.ckv;

public class MyApp extends BaseAppcation implements LoginCallback {

    /**
     * Assigned at the start of onCreate, so getMyAppInstance returns null before that and this
     * Application afterwards.
     */
    private static MyApp myApp;
    /**
     * Written by the thread started at the end of onCreate; getDeviceInfo returns null until that
     * thread has finished.
     */
    private DeviceInfoHelper.DeviceInfo deviceInfo;


    /**
     * Assigned in onCreate and used by deleteAuthor to revoke QQ or WEIXIN authorisation.
     */
    public static UMShareAPI mShareAPI;


    public static UMShareAPI getmShareAPI() {
        return mShareAPI;
    }

    public static void setmShareAPI(UMShareAPI mShareAPI) {
        MyApp.mShareAPI = mShareAPI;
    }

    /**
     * Both stay null until AccountConnection.onServiceConnected runs, which happens after onCreate
     * returns because binding is asynchronous.
     */
    private SocketService socketService;
    private SocketService.SocketBinder accountBinder;
    /**
     * Starts empty and is replaced whenever the socket reports an id; bindClientId sends whatever
     * value is here at call time, the empty string included.
     */
    private String clientId = "";


    public DeviceInfoHelper.DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup so that later calls, such as UMShareAPI.get(myApp) below and
        // listeners using getMyAppInstance, see this instance.
        myApp = this;
        AppContextHolder.init(this);
        ImageLoader2.setContext(this);

        EventManager.getInstance().init(this);
        FlowManager.init(this);
        // The generated database holder is registered right after FlowManager.init, before any
        // code in this app can query the database.
        FlowManager.initModule(YiQiGeneratedDatabaseHolder.class);

        cdt.a(this, AppKeys.UMENG_KEY.getValue(), "umeng", 1,
                "");

        PlatformConfig.setWeixin(AppKeys.WEIXIN_APP_ID.getValue(), AppKeys.WEIXIN_APP_KEY.getValue());
        PlatformConfig.setQQZone(AppKeys.QQ_APP_ID.getValue(), AppKeys.QQ_APP_KEY.getValue());
        PlatformConfig.setSinaWeibo(AppKeys.SINA_KEY.getValue(), AppKeys.SINA_Secret.getValue(),
                "http://www.appsite.example");
        mShareAPI = UMShareAPI.get(myApp);
        Config.isNeedAuth = true;
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);

        // 注册异常处理
        Bugly.init(getApplicationContext(), AppKeys.BUGLY_APP_ID.getValue(), false);
        NineGridView.setImageLoader(new NineGridImageLoader());


        Intent socketService = new Intent(this, SocketService.class);
        // BIND_AUTO_CREATE starts SocketService if it is not already running; the binder arrives
        // later through AccountConnection, which then installs the listener.
        bindService(socketService, new AccountConnection(), Context.BIND_AUTO_CREATE);


        DemoCache.setContext(this);

        // SDK初始化
        NIMClient.init(this, getLoginInfo(), NimSdkConfig.createSdkOptions(this));

        // crash handler
        AppCrashHandler.getInstance(this);

        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(this)) {
            // 注册自定义推送消息处理
            NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());

            // init pinyin
            PinYin.init(this);
            PinYin.validate();

            // 初始化UIKit模块
            initUIKit();

            // 初始化消息提醒
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

            // 云信sdk相关业务初始化
            NIMInitManager.getInstance().init(true);

            // avchat-kit(音视频模块) 初始化
            initAVChatKit();

        }
        // 在子线程中获取设备信息
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread so reading device details does not delay startup.
                deviceInfo = DeviceInfoHelper.getDeviceInfo(MyApp.this);
            }
        }).start();
    }

    /**
     * 管理服务连接的生命周期
     */
    public class AccountConnection implements ServiceConnection {
        // 连接上服务
        @Override
        public void onServiceConnected(ComponentName cn, IBinder binder) {
            try {
                // The cast holds because SocketService.onBind returns a SocketBinder within this
                // process; any exception is printed and leaves the listener unset, so socket ids
                // and forced logouts are then dropped.
                accountBinder = (SocketService.SocketBinder) binder;
                socketService = accountBinder.getService();
                // The service calls bindId when it receives a client id and goLogin when the
                // server sends a logout action.
                socketService.setListener(new LoginCallback() {
                    @Override
                    public void bindId(String clientId) {
                        setClientId(clientId);
                        // The id is uploaded only while an account is stored; if it arrives before
                        // login, saveUsrInfo uploads it afterwards through bindClientId.
                        if (!TextUtils.isEmpty(AccountPrefs.getAccount())) {
                            //上传cliendId
                            MyApp.getMyAppInstance().bindClientId();
                        }
                    }

                    @Override
                    public void goLogin(Bundle bundle) {
                        // The bundle comes from the service and carries the isLogout flag and the
                        // server message.
                        ActivityNavigator.openLogin(MyApp.this,bundle);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 与服务意外断开,服务崩溃、强杀、被停止
        @Override
        public void onServiceDisconnected(ComponentName cn) {
        }
    }


    /**
     * Same rule as the listener installed on the service: store the id, and upload it only when an
     * account exists.
     */
    @Override
    public void bindId(String clientId) {
        setClientId(clientId);
        if (!TextUtils.isEmpty(AccountPrefs.getAccount())) {
            //上传cliendId
            MyApp.getMyAppInstance().bindClientId();
        }
    }

    @Override
    public void goLogin(Bundle bundle) {

        ActivityNavigator.openLogin(this,bundle);

    }




    public static MyApp getMyAppInstance() {
        return myApp;
    }

    /**
     * Flag 0 asks for basic package data only; the lookup's checked exception is passed on to the
     * caller.
     */
    public PackageInfo getPackageInfo() throws Exception {
        return getPackageManager().getPackageInfo(getPackageName(), 0);
    }

    // 如果已经存在用户登录信息，返回LoginInfo，否则返回null即可
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        // Both values must be non-empty, so after Logout has saved empty strings this returns
        // null; for account "Abc" the cache holds "abc" while LoginInfo keeps "Abc".
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    private void initUIKit() {
        // 初始化
        NimUIKit.init(this, buildUIKitOptions());

        // Customisation and the two providers are applied after NimUIKit.init has received the
        // options.
        UIKitCustomization.init();

        // 添加自定义推送文案以及选项
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());

        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
    }

    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();

        options.messageLeftBackground = R.drawable.nim_message_item_left_selector;
        options.messageRightBackground = R.drawable.nim_message_item_right_selector;
        options.aitEnable = false;
        // The UI kit cache is kept in an "app" subfolder of the SDK cache directory.
        options.appCacheDir = NimSdkConfig.getCacheDirPath(this) + "/app";
        return options;
    }

    private void initAVChatKit() {
        // Logging out from audio/video is sent to MainActivity.logout with true, and the kit's
        // entry screen is WelcomeActivity.
        AVChatOptions avChatOptions = new AVChatOptions() {
            @Override
            public void logout(Context context) {
                MainActivity.logout(context, true);
            }
        };

        avChatOptions.entranceActivity = WelcomeActivity.class;
        avChatOptions.notificationIconRes = R.drawable.ic_stat_notify_msg;
        AVChatKit.init(avChatOptions);
        // 初始化日志系统
        LogHelper.init();
        // 设置用户相关资料提供者
        AVChatKit.setUserInfoProvider(new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return NimUIKit.getUserInfoProvider().getUserInfo(account);
            }

            @Override
            public String getUserDisplayName(String account) {
                return UserInfoHelper.getUserDisplayName(account);
            }
        });
        // 设置群组数据提供者
        AVChatKit.setTeamDataProvider(new ITeamDataProvider() {
            @Override
            public String getDisplayNameWithoutMe(String teamId, String account) {
                return TeamHelper.getDisplayNameWithoutMe(teamId, account);
            }

            @Override
            public String getTeamMemberDisplayName(String teamId, String account) {
                return TeamHelper.getTeamMemberDisplayName(teamId, account);
            }
        });
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so this happens before any other setup in this
        // class.
        Beta.installTinker();
    }

    /**
     * 判断是否已经登录
     *
     * @param currentActivity
     */

    public boolean isGoLogin(Activity currentActivity) {
        // The flag is set to true by saveUsrInfo and back to false by Logout; when it is false the
        // login screen is opened for a result and false is returned.
        if (!UserPrefs.isGoLogin()) {
            ActivityNavigator.openLoginForResult(currentActivity);
            return false;
        }
        return true;
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * 上传clientId
     */
    public void bindClientId() {
        // The server is sent the current clientId; onSuccess casts the result to String, and both
        // outcomes are only logged, with no retry.
        RepositoryFactory.getInstance().getRegisterDataRepository().bindClientId(clientId, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object o) {
                onBindSuccess((String) o);
            }

            public void onBindSuccess(String object) {
                Logger3.debug(object);
            }

            @Override
            public void onError(Throwable error, String orgString, String errMsg) {
                Logger3.debug(errMsg);
            }
        });
    }

    /**
     * 删除授权
     * @param act
     * @param shareMedia
     */
    public void deleteAuthor(Activity act, ckv shareMedia) {
        // Only QQ and WEIXIN are handled; any other ckv value does nothing.
        if (shareMedia == ckv.QQ) {
            mShareAPI.deleteOauth(act, shareMedia, new ThirdPartyLoginListener(act, "QQ", "delete"));
        } else if (shareMedia == ckv.WEIXIN) {
            mShareAPI.deleteOauth(act, shareMedia, new ThirdPartyLoginListener(act, "WEIXIN", "delete"));
        }
    }

    private void delAuthor(Activity act) {
        // Null, empty or any value other than "WEIXIN" and "QQ" skips revocation.
        if (UserPrefs.getWeixinOrQq() != null && !UserPrefs.getWeixinOrQq().equals("")) {
            if (UserPrefs.getWeixinOrQq().equals("WEIXIN")) {
                deleteAuthor(act, ckv.WEIXIN);
            } else if (UserPrefs.getWeixinOrQq().equals(("QQ"))) {
                deleteAuthor(act, ckv.QQ);
            }
        }

    }

    /**
     * 存储用户信息
     * @param user
     */
    public void saveUsrInfo(LoginUser user) {
        // The account is stored first, so a socket id that arrives after this point is uploaded at
        // once by bindId; the bindClientId call at the end covers an id that arrived before login.
        AccountPrefs.setAccount(user.getUid());
        AccountPrefs.setToken(user.getAccessToken());
        UserPrefs.setGoLogin(true);


        UserPrefs.setHeadImg(user.getHeadImg());
        UserPrefs.setUserName(user.getUserName());
        UserPrefs.setPhone(user.getMobile());
        UserPrefs.setNetEaseToken(user.getNeteaseToken());
        saveNetLoginInfo(user.getUid(), user.getNeteaseToken());
        //上传cliendId
        bindClientId();
    }

    /**
     * 存储会话信息
     * @param account
     * @param token
     */
    private void saveNetLoginInfo(final String account, final String token) {
        // The saved pair is what getLoginInfo reads on the next launch to pass to NIMClient.init;
        // the login result is only logged, and onSuccess casts its argument to LoginInfo.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                onLoginSuccess((LoginInfo) o);
            }

            public void onLoginSuccess(LoginInfo param) {
                Logger3.debug("success");
            }

            @Override
            public void onFailed(int i) {
                Logger3.debug("onFailed");

            }

            @Override
            public void onException(Throwable throwable) {
                Logger3.debug("onException");
            }
        });
    }

    /**
     * 退出登录
     */
    public void Logout(Activity act) {
        // Clears the account, token, login flag and profile fields set by saveUsrInfo.
        AccountPrefs.setAccount("");
        AccountPrefs.setToken("");
        UserPrefs.setGoLogin(false);
        //清空存留在本地的登录信息
        UserPrefs.setHeadImg("");
        UserPrefs.setUserName("");
        UserPrefs.setPhone("");

        // Must run before the platform value is cleared on the next line, because delAuthor reads
        // it to decide which authorisation to revoke.
        delAuthor(act);
        UserPrefs.setWeixinOrQq("");

        UserPrefs.setNetEaseToken("");
        //清空存留在本地的网易云信登录信息
        saveNetLoginInfo("", "");

        LogoutCleaner.clear(act);

        //退出网易云信
        NIMClient.getService(AuthService.class).logout();

    }
}
