/*
 * Shows a film-ticket web page in an in-app WebView, with a screenshot button that can be dragged
 * and a first-run tip image. `newInstance` puts the URL map and an `UploadPresenter` into fields.
 * `loadData` sets up the WebView, sets `imagePath`, opens `params.get("film_url")` and wires the
 * button to a MediaProjection capture. `onActivityResult` checks the consent result, saves the
 * capture to `imagePath` and opens `ScreenShotUploadDialog` with this fragment. `restoreState`
 * with type "upload" sends the file and signed form fields to the presenter. The presenter reports
 * back through `showUploadComplete` or `showUploadError`, and `onDestroy` deletes the file.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.base.BaseFragment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.PermissionRequest;
import unnamed.PermissionGroups;
import unnamed.AccountPrefs;
import unnamed.SettingPrefs;
import unnamed.PresenterContracts;
import unnamed.UploadPresenter;
import unnamed.ScreenCapturer;
import unnamed.ImageCacheFiles;
import unnamed.SignUtils;
import unnamed.ToastUtil;
import unnamed.PageAnimation;
import unnamed.StateRestorable;

public class HotFilmTicketWebFragment extends BaseFragment implements PresenterContracts.UploadViewContract, StateRestorable {

    /**
     * Request code that lets `onActivityResult` pick out the screen-capture consent result from
     * other results sent to this fragment.
     */
    public static final int REQUEST_CODE_SCREEN_CAPTURE = 10387;
    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.hot_film_ticket_web_view)
    WebView hotFilmTicketWebView;
    /**
     * The draggable capture button. Its click hides it before `startScreenCapture`; every result
     * branch in `onActivityResult` and `onCaptured` makes it visible again.
     */
    @BindView(R.id.hot_film_ticket_iv_screen)
    HotScIV hotFilmTicketIvScreen;
    @BindView(R.id.hot_film_ticket_loading)
    CommLoadingIV hotFilmTicketLoading;
    @BindView(R.id.hot_film_ticket_iv_tip)
    ImageView hotFilmTicketIvTip;
    @BindView(R.id.hot_film_ticket_fl)
    RelativeLayout hotFilmTicketFl;
    /**
     * Empty until `loadData` runs. Capture writes to this path, the upload reads it, and
     * `onDestroy` deletes it.
     */
    private String imagePath = "";
    private PresenterContracts.UploadPresenterContract presenter;
    /**
     * Must hold "film_url" for `loadData`. Every entry is also sent as a form field and goes into
     * the upload signature.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * The arguments Bundle stays empty; `params` and the presenter go straight into fields, so
     * both are set before any lifecycle callback runs.
     */
    public static HotFilmTicketWebFragment newInstance(Map<String, String> params) {

        Bundle args = new Bundle();
        HotFilmTicketWebFragment fragment = new HotFilmTicketWebFragment();
        fragment.params = params;
        fragment.setPresenter(new UploadPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The `@BindView` fields stay null until this binds them to the view returned by the base
        // class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_film_ticket_web;
    }

    @Override
    public void loadData() {

        imagePath = ImageCacheFiles.FILM_DIR_PREFIX + "yqsh.png";

        // First run (setting 0) shows the tip instead of the button and stores 1, so later loads
        // show the button at once. Tapping the tip in `onViewClicked` also swaps the two.
        if (SettingPrefs.getFilmTicketTip() == 0) {
            hotFilmTicketIvScreen.setVisibility(View.GONE);
            hotFilmTicketIvTip.setVisibility(View.VISIBLE);
            SettingPrefs.setFilmTicketTip(1);
        } else {
            hotFilmTicketIvTip.setVisibility(View.GONE);
            hotFilmTicketIvScreen.setVisibility(View.VISIBLE);
        }

        configWebSettings();
        hotFilmTicketWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of going on with the page.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL that matches an external-app scheme is handed off by `handleUrlOverride`;
                // the value returned here comes from the default client behaviour.
                handleUrlOverride(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                commonBackTvTitle.setText(webView.getTitle());

                // Hides the loading image 500 ms after the page ends. The null check matters
                // because unbinding sets the field to null, and the view could go away before the
                // delayed task runs.
                hotFilmTicketLoading.postDelayed(() -> {
                    if (hotFilmTicketLoading != null) {
                        hotFilmTicketLoading.setVisibility(View.GONE);
                    }

                }, 500);
            }
        });

        hotFilmTicketWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // The page gets location only after the runtime location permission is granted.
                // Retain is false, so the grant is not saved for the origin; if the permission is
                // refused, the callback is never invoked.
                PermissionRequest.with(activity).runtime().permission(PermissionGroups.RequestParams.ACCESS_BASE_LOCATION).onGranted(
                        perms -> callback.invoke(origin, true, false)
                ).start();
            }

        });

        hotFilmTicketIvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hotFilmTicketIvScreen.setVisibility(View.INVISIBLE);
                startScreenCapture();
            }
        });
        // Starts the page load last, after the clients and settings above are in place.
        hotFilmTicketWebView.loadUrl(params.get("film_url"));
    }


    /**
     * Requests the base location permission group with no grant or denial handling attached.
     */
    private void checkLocationPermission() {
        PermissionRequest.with(this).runtime().permission(PermissionGroups.RequestParams.ACCESS_BASE_LOCATION).start();
    }

    private boolean handleUrlOverride(String url) {
        try {
            if (url.startsWith("weixin://")) {
                Intent sintent = new Intent();
                sintent.setAction(Intent.ACTION_VIEW);
                sintent.setData(Uri.parse(url));
                startActivity(sintent);
                return true;
            }

            if (isPlatformApiUrl(url)) {
                Intent intent;
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Whether the url asks to start an external app through "platformapi".
     */
    public boolean isPlatformApiUrl(String url) {
        // The exact text "platformapi/startApp" always matches. Above SDK 23 the two words may
        // also appear apart, so "…platformapi?x=startApp" matches there but not on SDK 23 or
        // below.
        if (url.contains("platformapi/startApp") ||
                ((Build.VERSION.SDK_INT > 23) && url.contains("platformapi") && url.contains("startApp"))) {
            return true;
        }
        return false;
    }

    /**
     * 设置webSetting
     */
    protected void configWebSettings() {
        // Turns on JavaScript, DOM storage, app cache and geolocation. The geolocation database
        // sits in the app-private "database" directory, so `activity` must already be attached.
        WebSettings ws = hotFilmTicketWebView.getSettings();
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setUseWideViewPort(true);
        ws.setSupportMultipleWindows(false);
        ws.setAppCacheEnabled(true);
        ws.setMediaPlaybackRequiresUserGesture(false);
        ws.setDomStorageEnabled(true);
        ws.setGeolocationDatabasePath(activity.getDir("database", Context.MODE_PRIVATE).getPath());
        ws.setGeolocationEnabled(true);
        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
        ws.setBlockNetworkImage(false);
        ws.setSaveFormData(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // Only set from SDK 21 on, where the mixed-content setting exists.
            ws.setMixedContentMode(0);
        }

        // Pages may load file: URLs, but scripts in a file: page cannot read other files or other
        // origins.
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        configCookies();

    }

    protected void configCookies() {

        // `createInstance` must run before `CookieSyncManager.getInstance()`. Below SDK 21 cookies
        // are pushed to storage through the sync manager, and from 21 on through
        // `CookieManager.flush`.
        CookieSyncManager.createInstance(activity);
        CookieManager.getInstance().setAcceptCookie(true);

        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Back first steps through WebView history and returns true. Only when there is no earlier
     * page does the base fragment decide.
     */
    @Override
    public boolean onBackPressed() {

        boolean result = false;

        if (hotFilmTicketWebView != null && hotFilmTicketWebView.canGoBack()) {
            hotFilmTicketWebView.goBack();
            result = true;
        } else {
            result = super.onBackPressed();
        }

        return result;
    }

    public void startScreenCapture() {

        // MediaProjection exists from Lollipop on. On older systems only a toast is shown and no
        // capture starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = createScreenCaptureIntent2();
            startActivityForResult(intent, REQUEST_CODE_SCREEN_CAPTURE);
        } else {
            ToastUtil.showToast("版本过低,无法截屏");
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private Intent createScreenCaptureIntent2() {

        // Returns the system intent that asks the user to agree to screen capture; the result
        // arrives in `onActivityResult`.
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        return mediaProjectionManager.createScreenCaptureIntent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQUEST_CODE_SCREEN_CAPTURE:

                // A refusal or missing data brings the button back, with a different toast for
                // cancel and for other failures, and returns before any capture is attempted.
                if (resultCode != activity.RESULT_OK || data == null) {
                    if (resultCode == activity.RESULT_CANCELED) {
                        hotFilmTicketIvScreen.setVisibility(View.VISIBLE);
                        ToastUtil.showToast("截图取消");
                    } else {
                        hotFilmTicketIvScreen.setVisibility(View.VISIBLE);
                        ToastUtil.showToast("请重新尝试");
                    }
                    return;
                }
                // Uses the consent result to capture the screen into `imagePath`. When that is
                // done, the button comes back and the upload dialog opens with this fragment.
                new ScreenCapturer(activity, resultCode, data).capture(new ScreenCapturer.CaptureCallback() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onCaptured() {
                        hotFilmTicketIvScreen.setVisibility(View.VISIBLE);
                        ScreenShotUploadDialog.show(activity, imagePath, HotFilmTicketWebFragment.this);
                    }
                }, imagePath);

                break;
        }
    }

    /**
     * Order of the parts: uid, token, each params entry, sign, then the file as "pic". The
     * signature covers only the text fields, not the image. A params key "uid" or "token" replaces
     * the account value in the signed map but is still added as a second part.
     */
    public List<MultipartBody.Part> buildUploadParts(File file) {

        List<MultipartBody.Part> parts = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        parts.add(MultipartBody.Part.createFormData("uid", AccountPrefs.getAccount()));
        parts.add(MultipartBody.Part.createFormData("token", AccountPrefs.getToken()));
        map.put("uid", AccountPrefs.getAccount());
        map.put("token", AccountPrefs.getToken());
        for (Map.Entry<String, String> each : params.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(each.getKey(), each.getValue()));
            map.put(each.getKey(), each.getValue());
        }

        parts.add(MultipartBody.Part.createFormData("sign", SignUtils.sign(map)));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        parts.add(MultipartBody.Part.createFormData("pic", file.getName(), requestFile));

        return parts;
    }

    /**
     * Any delete failure is only printed; nothing reports it.
     */
    private void deleteTempFile() {
        try {
            File imageFile = new File(imagePath);
            if (imageFile.exists()) {
                imageFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.common_back_ll,R.id.hot_film_ticket_iv_tip})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.common_back_ll:
                // The back row removes this fragment with no page animation.
                removeWithAnimation((PageAnimation) null);
                break;

            case R.id.hot_film_ticket_iv_tip:
                hotFilmTicketIvScreen.setVisibility(View.VISIBLE);
                hotFilmTicketIvTip.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void onDestroy() {
        // The temp screenshot is removed before the base class tears down.
        deleteTempFile();
        super.onDestroy();
    }

    @Override
    public void restoreState(Bundle bundle) {

        // The bundle must carry a non-null "type", because a switch on a null String throws
        // NullPointerException. Any value other than "upload" does nothing.
        switch (bundle.getString("type")) {

            case "upload":
                // Uploads the last capture at `imagePath`. If no capture was ever saved, the file
                // does not exist.
                presenter.uploadScreenshot(buildUploadParts(new File(imagePath)));
                break;
        }

    }

    @Override
    public void showUploadComplete() {
        ToastUtil.showToast("上传成功！");
    }

    @Override
    public void showUploadError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Also called from `newInstance`, before the fragment is attached.
     */
    @Override
    public void setPresenter(@NonNull PresenterContracts.UploadPresenterContract uploadPresenterContract) {
        presenter = uploadPresenterContract;
    }
}
