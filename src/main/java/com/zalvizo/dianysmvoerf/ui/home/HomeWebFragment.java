/*
 * Hosts a web page in an X5 WebView and bridges it to the native app. loadData applies the web
 * settings, which also write the account cookies and register this fragment as a JavaScript
 * interface. It then prepares the share board, installs a client that sets the title and default
 * share info when a page finishes, and only then loads url. The page drives the app through
 * StartingSwitch, whose JSON type selects login, sharing, navigation, closing or image saving, and
 * through shareValue, which fills the share fields that doShare later reads. Returning from login
 * or comment submission rewrites the cookies and reloads.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.model.JSProjectNewsBean;
import com.zalvizo.dianysmvoerf.model.JsFeedback;
import com.zalvizo.dianysmvoerf.model.JsFriendBean;
import com.zalvizo.dianysmvoerf.model.JsFriendType;
import com.zalvizo.dianysmvoerf.model.JsGoComment;
import com.zalvizo.dianysmvoerf.model.JsOpenWeb;
import com.zalvizo.dianysmvoerf.model.JsSaveImage;
import com.zalvizo.dianysmvoerf.model.JsShareBean;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.filmproject.FilmprojectNewsFragment;
import com.zalvizo.dianysmvoerf.ui.filmproject.ProjectNewsFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.FilmOrderManagerFragment;
import com.zalvizo.dianysmvoerf.ui.mine.AnswerActivity;
import com.zalvizo.dianysmvoerf.ui.mine.QuestionActivity;
import com.zalvizo.dianysmvoerf.ui.mine.collect_word.CollectWordFragment;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ShareBoardConfig;
import unnamed.ShareContent;
import unnamed.ShareImage;
import unnamed.ShareMedia;
import unnamed.AccountPrefs;
import unnamed.ActivityNavigator;
import unnamed.ActivityNavigator2;
import unnamed.AppKeys;
import unnamed.DeviceUtils;
import unnamed.ImageCacheFiles;
import unnamed.ImageDownloader;
import unnamed.NetworkRequest;
import unnamed.PermissionRequest;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UploadFileMapper;

/**
 * Registered as the share callback in initShare, so the share library reports each platform's
 * start, result, error and cancel back to this fragment.
 */
public class HomeWebFragment extends BaseFragment implements UMShareListener{

    @BindView(R.id.home_web_x5webView)
    WebView homeWebX5webView;
    @BindView(R.id.home_web_loading)
    CommLoadingIV homeWebLoading;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.common_back_iv_share)
    ImageView commonBackIvShare;
    @BindView(R.id.home_web_rel_title)
    RelativeLayout homeWebRelTitle;
    @BindView(R.id.common_status)
    View commonStatus;

    /**
     * url, showShare and pageListener are written straight to fields by newInstance; the arguments
     * Bundle stays empty, so only these fields carry them.
     */
    protected String url;
    /**
     * Receives Bundles whose "type" is "pageFinished" after a load, "tab" with "value" 0 for the
     * project request, or "showActivity" from onDestroy; a null listener skips all of these.
     */
    protected StateRestorable pageListener;
    protected String shareUrl ;
    protected String shareImageUrl ;
    /**
     * The default literal also acts as a marker: onPageFinished copies the page title into the
     * share info only while shareTitle still equals it, so a title set from JavaScript is never
     * overwritten by later page loads.
     */
    protected String shareTitle="星河片场";
    protected String shareContent;
    protected boolean showShare;

    /**
     * Time in milliseconds when the login screen was last opened from JavaScript; starting at 0
     * lets the first request through.
     */
    private long lastLoginTime=0;

    public static HomeWebFragment newInstance (String url,boolean showShare,StateRestorable pageListener) {
        Bundle args = new Bundle();
        HomeWebFragment fragment = new HomeWebFragment();
        fragment.url=url;
        fragment.showShare=showShare;
        fragment.pageListener=pageListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId; binding must follow so the
        // @BindView fields are set before they are used.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_web;
    }

    /**
     * Settings are applied before loadUrl so the first load already carries the cookies and sees
     * the JavaScript interface, and initShare runs before the page or the share icon can open the
     * board.
     */
    @Override
    public void loadData() {
        setLightStatusBar(false);
        if(showShare){
            commonBackIvShare.setVisibility(View.VISIBLE);
        }else {
            commonBackIvShare.setVisibility(View.GONE);
        }
        initWebSettings();
        initShare();

        homeWebX5webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels that load instead of proceeding.
                sslErrorHandler.cancel();
            }
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Example: a page titled "Notice" with shareTitle still at its default calls
                // setShareInfo(s, "Notice", app name, ""), so shareUrl becomes the finished URL,
                // shareTitle "Notice", shareContent the app name, and shareImageUrl keeps its
                // previous value.
                if(!TextUtils.isEmpty(webView.getTitle())&&shareTitle.equals("星河片场")){
                    setShareInfo(s,webView.getTitle(),getString(R.string.app_name),"");
                }
                commonBackTvTitle.setText(webView.getTitle());
                // Hides the loading view and notifies the listener 500 ms later; the null check
                // skips hiding if the bound field has been cleared by then.
                homeWebLoading.postDelayed(()-> {
                    if (homeWebLoading != null){
                        homeWebLoading.setVisibility(View.GONE);
                    }
                    if(pageListener!=null){
                        Bundle bundle=new Bundle();
                        bundle.putString("type","pageFinished");
                        pageListener.restoreState(bundle);
                    }
                }, 500);
            }
        });

        homeWebX5webView.loadUrl(url);
    }

    private boolean openExternalScheme(String url) {
        try {
            if (url.startsWith("weixin://")){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }else if(isAlipayStartApp(url)){
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                startActivity(intent);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断 Url 是否是支付宝的 startAPP
     */
    public boolean isAlipayStartApp(String url) {
        return (url.contains("platformapi/startApp")
                    || ((Build.VERSION.SDK_INT > 23) && url.contains("platformapi") && url.contains("startApp")));
    }

    /**
     * Builds the share action offering five platforms with this fragment as callback; choosing a
     * platform on the board goes to shareToPlatform. It must run before shareAction.open or
     * doShare, which use shareAction.
     */
    protected void initShare() {
        shareAction = new ShareAction(activity)
                .setDisplayList(ShareMedia.WEIXIN, ShareMedia.WEIXIN_CIRCLE, ShareMedia.QQ, ShareMedia.QZONE,ShareMedia.SINA)
                .setCallback(this);

        shareConfig = new ShareBoardConfig();
        shareConfig.applyStyle(ShareBoardConfig.DEFAULT_STYLE);
        shareConfig.setTitleText(getString(com.wang.avi.R.string.app_name));
        shareAction.setShareboardclickCallback((shareBoardlistener, share_media) -> shareToPlatform(share_media));
    }


    protected void shareToPlatform(ShareMedia shareMedia) {
        NetworkRequest.RequestParams params = null;

        PermissionRequest.with(activity)
                .runtime()
                .permission(params.permissions)
                .onGranted(list -> doShare(shareMedia))
                .onDenied(list -> ToastUtil.showToast("需要权限，否则无法分享"))
                .start();
    }


    /**
     * Builds the share payload from the fields filled by setShareInfo, always linking shareUrl,
     * and sends it to the chosen platform through shareAction.
     */
    protected void doShare(ShareMedia shareMedia) {
        ShareContent shareContent = new ShareContent(shareUrl);

        if(shareMedia==ShareMedia.SINA){
            shareContent.setTitle(shareTitle);
            // The SINA target gets the title, a newline and the full content as its description.
            shareContent.setDescription(shareTitle+"\n"+this.shareContent);
        }else {
            // Other platforms take at most 35 characters: a 50-character content keeps its first
            // 35. The cut is written back to the field, so a later SINA share from the same page
            // also sees the shortened text.
            if (!TextUtils.isEmpty(this.shareContent) && this.shareContent.length() > 35) {
                this.shareContent = this.shareContent.substring(0, 35);
            }
            shareContent.setTitle(shareTitle);
            shareContent.setDescription(this.shareContent);
        }
        ShareImage shareImage ;

        // Only a value containing "http" is treated as a remote image; otherwise the bundled
        // share_logo becomes the thumbnail.
        if(!TextUtils.isEmpty(shareImageUrl) && shareImageUrl.contains("http")){
            shareImage = new ShareImage(activity,shareImageUrl);
        }else {
            shareImage = new ShareImage(activity, R.drawable.share_logo);
        }
        shareImage.scaleType = ShareImage.ImageScaleType.SCALE;
        shareContent.setThumb(shareImage);

        shareAction.withMedia(shareContent).setPlatform(shareMedia).share();
    }


    /**
     * Callable from page JavaScript; lets the page set share info without opening the board, with
     * the same empty-value rules as setShareInfo.
     */
    @JavascriptInterface
    public void shareValue(String url, String shareTitle, String shareContent, String shareImageUrl){
        setShareInfo(url,shareTitle,shareContent,shareImageUrl);
    }

    /**
     * Single JavaScript entry point: json is parsed into a JsFriendBean whose type is compared
     * with each JsFriendType, and whose data field is a nested JSON string parsed into the model
     * that type needs. Unknown types do nothing, and any exception from parsing or navigation is
     * caught and printed so it never reaches the page.
     */
    @JavascriptInterface
    public void StartingSwitch(String json){

        try {
            JsFriendBean jsFriendBean= UploadFileMapper.fromJson(json,JsFriendBean.class);
            if(jsFriendBean!=null){
                if(JsFriendType.AppLogin.getType().equals(jsFriendBean.getType())){//登录

                    // Throttles login to one launch per 3000 ms: calls at 10000 and 11500 open the
                    // screen once, while a call at 13500 opens it again.
                    if(System.currentTimeMillis()-lastLoginTime>3000){
                        ActivityNavigator.openLoginFromFragment(activity,this);
                        lastLoginTime=System.currentTimeMillis();
                    }

                }else if(JsFriendType.AppShare.getType().equals(jsFriendBean.getType())){//分享
                    if(!TextUtils.isEmpty(jsFriendBean.getData())){
                        JsShareBean jsShareBean=UploadFileMapper.fromJson(jsFriendBean.getData(),JsShareBean.class);
                        if(jsShareBean!=null){
                            setShareInfo(jsShareBean.getShowwebsite(),jsShareBean.getShowtitle(),jsShareBean.getShowcontent(),jsShareBean.getShowimgUrl());

                            // parsePlatform maps unknown or missing names to MORE, which opens the
                            // whole board; a known name shares straight to that platform.
                            if(ShareMedia.MORE.equals(parsePlatform(jsShareBean.getSharePlatform()))){
                                shareAction.open();
                            }else {
                                shareToPlatform(parsePlatform(jsShareBean.getSharePlatform()));
                            }
                        }
                    }
                }else if(JsFriendType.AppNews.getType().equals(jsFriendBean.getType())){//快报详情
                    JSProjectNewsBean jsProjectNewsBean=UploadFileMapper.fromJson(jsFriendBean.getData(),JSProjectNewsBean.class);
                    // With a fid the page opens that news item; without one, or when data yields
                    // no bean, the news list opens.
                    if(jsProjectNewsBean!=null &&!TextUtils.isEmpty(jsProjectNewsBean.getFid())){
                        activity.startFragment(ProjectNewsFragment.newInstance(jsProjectNewsBean.getFid()),null);
                    }else {
                        activity.startFragment(FilmprojectNewsFragment.newInstance(),null);
                    }
                }else if(JsFriendType.AppFilmData.getType().equals(jsFriendBean.getType())){//影片数据
                    startActivity(new Intent(activity, FilmDataActivity.class));
                }else if(JsFriendType.AppProject.getType().equals(jsFriendBean.getType())){//项目
                    // Asks the listener to switch to tab 0 and then closes this page; without a
                    // listener nothing happens and the page stays open.
                    if(pageListener!=null){
                        Bundle bundle=new Bundle();
                        bundle.putString("type","tab");
                        bundle.putInt("value",0);
                        pageListener.restoreState(bundle);

                        removeWithAnimation(null);
                    }
                }else if(JsFriendType.AppInvestmentQa.getType().equals(jsFriendBean.getType())){//投资问答
                    ActivityNavigator2.startActivity(activity,AnswerActivity.class);
                }else if(JsFriendType.AppFeedback.getType().equals(jsFriendBean.getType())){//意见反馈
                    JsFeedback jsFeedback=UploadFileMapper.fromJson(jsFriendBean.getData(),JsFeedback.class);
                    Intent intent = new Intent(activity,QuestionActivity.class);
                    // The filmId extra is added only when the page supplied a fid; the question
                    // screen opens either way.
                    if(jsFeedback!=null && !TextUtils.isEmpty(jsFeedback.getFid())){
                        intent.putExtra("filmId",jsFeedback.getFid());
                    }
                    activity.startActivity(intent);
                }else if(JsFriendType.AppPageClose.getType().equals(jsFriendBean.getType())){//关闭页面
                    removeWithAnimation(null);
                }else if(JsFriendType.AppGoTalkPage.getType().equals(jsFriendBean.getType())){//跳转到发布评论页面
                    JsGoComment jsGoComment=UploadFileMapper.fromJson(jsFriendBean.getData(),JsGoComment.class);
                    Bundle bundle=new Bundle();
                    // The parsed bean, possibly null, is passed whole as a Serializable.
                    bundle.putSerializable("JsGoComment",jsGoComment);
                    ActivityNavigator.openSubmitCommentForResult(activity,this,bundle);
                }else if(JsFriendType.AppOpenWebPage.getType().equals(jsFriendBean.getType())){//打开webView
                    JsOpenWeb jsOpenWeb=UploadFileMapper.fromJson(jsFriendBean.getData(),JsOpenWeb.class);
                    if(jsOpenWeb!=null&&!TextUtils.isEmpty(jsOpenWeb.getUrl())){
                        Uri openUri=Uri.parse(jsOpenWeb.getUrl());
                        // A URL whose host equals the host of this page's url, ignoring case,
                        // opens in a new HomeWebFragment with sharing shown and no listener; any
                        // other http or https URL goes to an external viewer through ACTION_VIEW,
                        // and other schemes are ignored.
                        if(openUri.getHost()!=null&&openUri.getHost().equalsIgnoreCase(Uri.parse(url).getHost())){
                            activity.startFragment(HomeWebFragment.newInstance(jsOpenWeb.getUrl(),true,null),null);
                        }else if("https".equalsIgnoreCase(openUri.getScheme())||"http".equalsIgnoreCase(openUri.getScheme())){
                            startActivity(new Intent(Intent.ACTION_VIEW, openUri));
                        }
                    }
                }else if(JsFriendType.AppShareLogin.getType().equals(jsFriendBean.getType())) {//好友邀请
                        // show dismisses any invitation dialog still tracked before opening a new
                        // one, and passes this fragment as the target of its login action.
                        InviteCusDialog.show(activity,this);
                }else if(JsFriendType.AppSaveImage.getType().equals(jsFriendBean.getType())) {//保存图片
                    JsSaveImage jsSaveImage=UploadFileMapper.fromJson(jsFriendBean.getData(),JsSaveImage.class);
                    if(jsSaveImage!=null && !TextUtils.isEmpty(jsSaveImage.getSrc())){
                        saveImage(jsSaveImage.getSrc());
                    }
                }else if(JsFriendType.AppFreeTicket.getType().equals(jsFriendBean.getType())) {//免费抢票
                    ActivityNavigator.openHotFilmPage(activity, this);
                }else if(JsFriendType.AppMyCard.getType().equals(jsFriendBean.getType())) {//我的卡券
                    activity.startFragment(CollectWordFragment.newInstance(),null);
                }else if(JsFriendType.AppMovieOrder.getType().equals(jsFriendBean.getType())) {//影片订单
                    activity.startFragment(FilmOrderManagerFragment.newInstance(),null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片
     * @param imagUrl
     */
    private void saveImage(String imagUrl){
        // The file name is the text after the last "/": a src ending in "/img/a.jpg" saves to
        // IMAGE_DIR + "a.jpg"; with no "/" the whole string is used, since lastIndexOf returns -1.
        final String path = ImageCacheFiles.IMAGE_DIR+ imagUrl.substring(imagUrl.lastIndexOf("/")+1);
        ImageDownloader.getInstance().download(imagUrl, path, new ImageDownloader.DownloadCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showToast("图片保存成功!");
                // 多媒体文件 更新到相册
                MediaScannerConnection.scanFile(activity, new String[]{path}, null, null);
            }
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure() {
                ToastUtil.showToast("保存失败");
            }
        });
    }

    /**
     * Empty url, image or title arguments keep the previous value, while an empty content resets
     * shareContent to the app name, so stale page text never carries over. Example: ("", "T", "",
     * "") leaves shareUrl and shareImageUrl as they were, sets shareTitle to "T" and the content
     * to app_name.
     */
    protected void setShareInfo( String url, String shareTitle, String shareContent, String shareImageUrl){
        if(!TextUtils.isEmpty(url)){
            this.shareUrl=url;
        }

        if(!TextUtils.isEmpty(shareContent)){
            this.shareContent=shareContent;
        }else {
            this.shareContent=getString(R.string.app_name);
        }
        if(!TextUtils.isEmpty(shareImageUrl)){
            this.shareImageUrl=shareImageUrl;
        }

        if(!TextUtils.isEmpty(shareTitle)){
            this.shareTitle=shareTitle;
        }
    }

    /**
     * Comparing from the literal side makes a null type fall through to MORE like any unrecognised
     * name.
     */
    protected ShareMedia parsePlatform(String type){
        if("qq".equals(type)){
            return ShareMedia.QQ;
        }else if("qqzone".equals(type)){
            return ShareMedia.QZONE;
        }else if("weixin".equals(type)){
            return ShareMedia.WEIXIN;
        }else if("friendloop".equals(type)){
            return ShareMedia.WEIXIN_CIRCLE;
        }else if("weibo".equals(type)){
            return ShareMedia.SINA;
        }else {
            return ShareMedia.MORE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result code must both equal the same constant; the cookies are rewritten
        // before the reload so the page sees the new uid and token.
        if(requestCode==ActivityNavigator.REQUEST_LOGIN&&resultCode==ActivityNavigator.REQUEST_LOGIN&&homeWebX5webView!=null){//登录
            syncCookies();
            homeWebX5webView.reload();
        }else if(requestCode==ActivityNavigator.REQUEST_SUBMIT_COMMENT && resultCode==ActivityNavigator.REQUEST_SUBMIT_COMMENT&&homeWebX5webView!=null){//评论发布成功
            syncCookies();
            homeWebX5webView.reload();
        }
    }

    /** 分享*/
    protected ShareAction shareAction;
    protected ShareBoardConfig shareConfig;

    /**
     * Enables JavaScript, DOM storage and app cache for the page; file access is allowed, but
     * file-scheme pages may not read other files or other origins.
     */
    protected void initWebSettings(){
        WebSettings webViewSettings = homeWebX5webView.getSettings();
        webViewSettings.setBuiltInZoomControls(true);
        webViewSettings.setDisplayZoomControls(false); //隐藏缩放按钮
        webViewSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webViewSettings.setJavaScriptEnabled(true);//支持JS
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setSupportMultipleWindows(false);
        webViewSettings.setAppCacheEnabled(true);//开启应用程序缓存
        webViewSettings.setMediaPlaybackRequiresUserGesture(false);//自动播放
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setGeolocationEnabled(true);
        webViewSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webViewSettings.setBlockNetworkImage(false);
        if(Build.VERSION.SDK_INT>= 21){
            // On API 21 and later the page may mix http resources into an https page in
            // compatibility mode.
            webViewSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webViewSettings.setAllowFileAccess(true);
        webViewSettings.setAllowFileAccessFromFileURLs(false);
        webViewSettings.setAllowUniversalAccessFromFileURLs(false);

        syncCookies();
        // Exposes this fragment to page JavaScript under the AppKeys.WEB_MES name; the page
        // reaches shareValue and StartingSwitch, the methods marked @JavascriptInterface, through
        // it.
        homeWebX5webView.addJavascriptInterface(this, AppKeys.WEB_MES.getValue());
    }

    /**
     * Writes the app's identity cookies for url: uid and token from AccountPrefs, isapp=1, then
     * version and device details. It runs before the first load and again after login or comment
     * results, so each reload carries the current account.
     */
    protected void syncCookies(){
        CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Every stored cookie is removed, not only those for url, so each sync starts from exactly
        // the values set below.
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().setCookie(url,"uid=" + AccountPrefs.getAccount());
        CookieManager.getInstance().setCookie(url,"isapp=1");
        CookieManager.getInstance().setCookie(url,"token=" + AccountPrefs.getToken());
        // The version and device cookies sit in their own try, so a failure there leaves the uid,
        // isapp and token cookies already set.
        try {
            CookieManager.getInstance().setCookie(url,"version=" + MyApp.getMyAppInstance().getPackageInfo().versionName);
            CookieManager.getInstance().setCookie(url,"deviceNumber=" +DeviceUtils.getDeviceId(MyApp.getMyAppInstance()));
            CookieManager.getInstance().setCookie(url,"deviceName=" + Build.BRAND +" " +Build.PRODUCT);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Below API 21 cookies are persisted through CookieSyncManager.sync; from 21 on through
        // CookieManager.flush.
        if(Build.VERSION.SDK_INT<21){
            CookieSyncManager.getInstance().sync();
        } else{
            cookieManager.flush();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed first, then the listener gets "showActivity".
        if(homeWebX5webView!=null){
            homeWebX5webView.destroy();
        }
        if(pageListener!=null){
            Bundle bundle=new Bundle();
            bundle.putString("type","showActivity");
            pageListener.restoreState(bundle);
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Back first steps through the page's own history; only when none is left does the base
        // class handle it.
        if (homeWebX5webView.canGoBack()){
            homeWebX5webView.goBack();
            return true;
        }else {
            return super.onBackPressed();
        }
    }

    @OnClick({R.id.common_back_ll,R.id.common_back_iv_share})
    public void onViewClicked(View view) {
        // The back row routes through the activity's back handling rather than closing directly;
        // the share icon opens the share board and is visible only when showShare was true.
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.common_back_iv_share:
                shareAction.open();
                break;
        }
    }

    @Override
    public void onStart(ShareMedia shareMedia) {

    }

    @Override
    public void onResult(ShareMedia shareMedia) {
        // After a successful share, calls the page function shareSuccess with "cj"; the returned
        // value is ignored.
        homeWebX5webView.evaluateJavascript("javascript:shareSuccess(\"cj\")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                handleValue(s);
            }

            public void handleValue(String value) {

            }
        });
    }

    /**
     * Failed and cancelled shares are not reported to the page.
     */
    @Override
    public void onError(ShareMedia shareMedia, Throwable throwable) {

    }

    @Override
    public void onCancel(ShareMedia shareMedia) {

    }
}
