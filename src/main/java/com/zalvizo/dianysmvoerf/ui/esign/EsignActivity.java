/*
 * Hosts an e-signature web page in a WebView and supplies what the page needs from the app: camera
 * permission, picked or captured images, URL routing and a JavaScript bridge. initWebView sets up
 * the clients and the bridge, then asks for camera permission. The first page loads only after
 * permission is granted, from the launching intent's data query or its url extra. When the page
 * asks for a file, either ImageChooserDialog or FileChooserHelper handles the request. The dialog
 * path stores the page's callback in uploadMessage or uploadMessageArray, and onActivityResult
 * later hands back the chosen Uri and clears it. redirectPending decides which path the next file
 * request takes.
 */
package com.zalvizo.dianysmvoerf.ui.esign;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.EsignH5;
import com.zalvizo.dianysmvoerf.model.JsFriendBean;
import com.zalvizo.dianysmvoerf.model.JsFriendType;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.AppKeys;
import unnamed.AppPermissions;
import unnamed.FileChooserHelper;
import unnamed.ImageChooserDialog;
import unnamed.PermissionRequest;
import unnamed.ResponseCallbacks;
import unnamed.SettingsRequest;
import unnamed.StoragePermissions;
import unnamed.UploadFileMapper;

public class EsignActivity extends BaseActivity {
    @BindView(R.id.hmm_test)
    FrameLayout esignMain;
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Set when shouldOverrideUrlLoading loads a URL containing the marker string, or when the
     * getEsignH5 redirect is loaded, and cleared by any other http/https navigation. The next file
     * chooser request consumes it and uses the image dialog instead of FileChooserHelper.
     */
    boolean redirectPending = false;//重定向中

    /**
     * Request codes that tell onActivityResult whether it is answering the gallery intent or the
     * camera intent.
     */
    private final static int REQUEST_CHOOSE_IMAGE = 128;
    private final static int REQUEST_TAKE_PHOTO = 129;
    /**
     * Set by openCamera to the file the camera writes into; used as the result when the camera
     * returns no data Uri.
     */
    private Uri cameraImageUri;
    private String cameraImagePath;
    /**
     * Pending page callbacks for a file pick, with the array form for onShowFileChooser and the
     * single form for openFileChooser; each is set to null right after it receives a value so it
     * is answered once.
     */
    private ValueCallback<Uri[]> uploadMessageArray;
    private ValueCallback<Uri> uploadMessage;
    private ImageChooserDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBarEnabled(false);
    }

    @Override
    public int getWebContainerId() {
        return R.id.hmm_test;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tsign;
    }

    @Override
    public void initWebView() {
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new EsignWebViewClient());
        mWebView.setWebChromeClient(new EsignChromeClient(this));
        FileChooserHelper.getInstance().init(mWebView, getApplicationContext());
        // The page is loaded only from the granted callback, so nothing shows until camera access
        // is given.
        requestPermissions();
        // Exposes this activity to page scripts under the name held by AppKeys.WEB_MES, so the
        // page can call StartingSwitch.
        mWebView.addJavascriptInterface(this, AppKeys.WEB_MES.getValue());
    }

    /***
     * js 交互：页面关闭
     */
    @JavascriptInterface
    public void StartingSwitch(String result) {
        try {
            // The page sends a JSON string; only a message whose type equals AppPageClose closes
            // the activity, and a parse failure or any other type is ignored.
            JsFriendBean jsRealNameBean = UploadFileMapper.fromJson(result, JsFriendBean.class);
            if (jsRealNameBean != null && JsFriendType.AppPageClose.getType().equals(jsRealNameBean.getType())) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermissions() {
        // On denial, if hasAll returns true for the denied set the settings dialog opens;
        // otherwise the request is made again, so the flow leaves this loop only through the
        // granted callback.
        PermissionRequest.with(this)
                .permissions()
                .require(AppPermissions.Group.CAMERA)
                .onGranted(permissions -> handleIntentUrls())
                .onDenied(permissions -> {
                    if (PermissionRequest.hasAll(this, permissions)) {
                        showPermissionDialog();
                    } else {
                        requestPermissions();
                    }
                }).start();
    }

    private void openAppSettings() {
        // After the user comes back from the settings screen, the permission request starts over
        // and is checked again.
        PermissionRequest.with(this)
                .permissions()
                .settings()
                .onReturn(new SettingsRequest.Callback() {
                    @Override
                    public void onSettingsClosed() {
                        requestPermissions();
                    }
                }).open();
    }

    public void showPermissionDialog() {
        // The dialog can't be cancelled, and Cancel reopens it, so the only way forward is the
        // settings button.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("请前往设置中心开始相机权限,否则无法进行人脸认证哦~")
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings())
                .setNegativeButton("取消", (dialog, which) -> showPermissionDialog()).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // FileChooserHelper sees every result first; if it reports the result as handled, nothing
        // below runs.
        if (FileChooserHelper.getInstance().handleResult(requestCode, resultCode, intent)) {
            return;
        }
        // With no page callback waiting, there is nothing to deliver the result to.
        if (this.uploadMessage == null && this.uploadMessageArray == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                // A Uri in the result intent is used first; otherwise the file that openCamera
                // asked the camera to write to.
                Uri imageUri = cameraImageUri;
                if (intent != null && intent.getData() != null) {
                    imageUri = intent.getData();
                }
                try {
                    if (uploadMessageArray != null) {
                        uploadMessageArray.onReceiveValue(new Uri[]{imageUri});
                        uploadMessageArray = null;
                    } else if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(imageUri);
                        uploadMessage = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CHOOSE_IMAGE) {
                Uri imageUri = intent != null ? intent.getData() : null;
                // The array callback goes through handleFileChooserResult, which can return
                // several Uris; the single callback gets only the data Uri.
                if (uploadMessageArray != null) {
                    // 5.0以上
                    handleFileChooserResult(intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(imageUri);
                    uploadMessage = null;
                }
            }
        } else {
            // Cancelled or failed: each pending callback gets null, so the page knows the pick
            // ended without a file.
            if (uploadMessageArray != null) {
                // 5.0以上
                uploadMessageArray.onReceiveValue(null);
                uploadMessageArray = null;
            }
            if (uploadMessage != null) {
                // 5.0以下
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mWebView.stopLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown errors are swallowed so that closing the activity can't crash it.
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first because handleIntentUrls reads getIntent().
        setIntent(intent);
        handleIntentUrls();
    }

    /**
     * With a data Uri, the realnameUrl and callback query values are URL-decoded and loaded in
     * that order, so when both are present the callback page loads last. getQueryParameter decodes
     * once and URLDecoder a second time, so a value of a%252Fb ends as a/b. Without a data Uri,
     * the url extra is loaded as given.
     */
    private void handleIntentUrls() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            String realname = data.getQueryParameter("realnameUrl");
            if (!TextUtils.isEmpty(realname)) {
                try {
                    mWebView.loadUrl(URLDecoder.decode(realname, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            String callbackUrl = data.getQueryParameter("callback");
            if (!TextUtils.isEmpty(callbackUrl)) {
                try {
                    mWebView.loadUrl(URLDecoder.decode(callbackUrl, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String url = intent.getStringExtra("url");
            mWebView.loadUrl(url);
        }
    }

    class EsignWebViewClient extends WebViewClient {

        private EsignWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String urlStr) {
            if (urlStr == null) return false;

            Uri uri = Uri.parse(urlStr);
            //重定向
            if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                if (urlStr.contains("yijinfilm")) {
                    //标记重定向中
                    redirectPending = true;
                } else {
                    redirectPending = false;
                }
                webView.loadUrl(urlStr);
                return true;
            }

            // js: URLs are signals from the page and are never loaded. For tsignRealBack,
            // status=true fetches a redirect from getEsignH5 and loads it, while a missing or
            // false status closes the activity; other js: authorities are dropped.
            if (uri.getScheme().equals("js")) {
                if (uri.getAuthority().equals("tsignRealBack")) {
                    boolean status = uri.getBooleanQueryParameter("status", false);
                    if (status) {
                        RepositoryFactory.getLoginUserRepository().getEsignH5(new ResponseCallbacks.BaseCallback<EsignH5>() {
                            @Override
                            public void onSuccess(EsignH5 esignH5) {
                                // An empty redirect_url leaves the current page in place, and
                                // errors from the call are ignored.
                                if (!TextUtils.isEmpty(esignH5.getRedirect_url())) {
                                    try {
                                        //标记重定向中
                                        redirectPending = true;
                                        mWebView.loadUrl(URLDecoder.decode(esignH5.getRedirect_url(), "utf-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable throwable, String errorCode, String errorMessage) {

                            }
                        });
                    } else {
                        finish();
                    }
                }
                return true;
            }
            // 支付宝链接
            if (uri.getScheme().equals("alipays")) {
                // alipays links go to whatever app handles them; if none can be started, false
                // lets the WebView deal with the URL.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // 无法启动支付宝客户端
                    return false;
                }
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }


    public class EsignChromeClient extends WebChromeClient {
        private Activity activity;

        public EsignChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        @TargetApi(8)
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        public void startUpload(ValueCallback<Uri> uploadMsg) {
            EsignActivity.this.uploadMessage = uploadMsg;
            showImageChooserDialog();
        }

        public void startUploadWithType(ValueCallback uploadMsg, String acceptType) {
            EsignActivity.this.uploadMessage = uploadMsg;
            showImageChooserDialog();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // A request right after a marked redirect clears the flag and uses the in-app image
            // dialog; otherwise FileChooserHelper decides.
            if (redirectPending) {//重定向中
                redirectPending = false;//重置
                EsignActivity.this.uploadMessage = uploadMsg;
                showImageChooserDialog();
            } else if (FileChooserHelper.getInstance().handleFileChooser(uploadMsg, acceptType, activity)) {
                return;
            }
        }

        @Override
        @TargetApi(21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true on both paths tells the WebView that filePathCallback will be
            // answered later.
            if (redirectPending) {//重定向中
                redirectPending = false;//重置
                EsignActivity.this.uploadMessageArray = filePathCallback;
                showImageChooserDialog();
            } else if (FileChooserHelper.getInstance().
                    handleShowFileChooser(webView, filePathCallback, activity, fileChooserParams)) {
                return true;
            }
            return true;
        }
    }

    private void showImageChooserDialog() {
        // Any open dialog is dismissed before a new one replaces it, so dialog always refers to
        // the one on screen.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        this.dialog = new ImageChooserDialog(this);
        this.dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                openCamera();
            }
        });

        this.dialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                openImageChooser();
            }
        });

        // Cancel answers both pending callbacks with null; the camera and gallery buttons leave
        // them for onActivityResult to answer.
        this.dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadMessageArray != null) {
                    uploadMessageArray.onReceiveValue(null);
                    uploadMessageArray = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                dialog.dismiss();
            }
        });
        this.dialog.show();
    }

    private void openImageChooser() {
        // Asks for any openable image; the result comes back under REQUEST_CHOOSE_IMAGE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_CHOOSE_IMAGE);
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera starts only when StoragePermissions.isAvailable() returns true.
        if (StoragePermissions.isAvailable()) {
            // A fixed file name on external storage, so each new photo overwrites the previous
            // one.
            cameraImagePath = Environment.getExternalStorageDirectory() + File.separator + "esignupload.jpg";
            File file = new File(cameraImagePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            } else {
                cameraImageUri = Uri.fromFile(file);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
        }
    }

    public static boolean fileExists(String filePathName) {
        // Returns false both for a missing file and when the check throws.
        boolean result = false;
        try {
            File f = new File(filePathName);
            if (f.exists()) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    @TargetApi(21)
    private void handleFileChooserResult(Intent intent) {
        // Stays null when the intent is missing, which reaches the page as no file chosen.
        Uri[] results = null;

        // Check that the response is a good one
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData;
            clipData = intent.getClipData();
            // Several picks arrive as ClipData, one Uri per item. A data string, when present,
            // replaces that array with a single Uri, so two clip items plus a data string give one
            // Uri.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        uploadMessageArray.onReceiveValue(results);
        uploadMessageArray = null;
    }

}
