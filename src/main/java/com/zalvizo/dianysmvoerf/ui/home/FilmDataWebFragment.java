/*
 * Shows a web page in an X5 WebView and lets the user save or share an image from it with a long
 * press. loadData applies the settings and installs a client that cancels loading on SSL errors
 * and hides the loading indicator one second after a page finishes. It then loads the URL held in
 * the field or in the arguments. A long press first asks for permissions, and only a grant opens
 * showImageMenu, which reads the hit test for image hits. Saving decodes and writes a JPEG into
 * the public DCIM folder on a new thread; sharing decodes on an io thread, then inserts into the
 * media store and opens a chooser on the main thread.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AndroidSchedulers;
import unnamed.NetworkRequest;
import unnamed.Observable;
import unnamed.PermissionRequest;
import unnamed.Schedulers;
import unnamed.ToastUtil;

public class FilmDataWebFragment extends BaseFragment {

    /**
     * Filled by FilmDataWebFragment_ViewBinding when ButterKnife.bind runs in onCreateView, and
     * set back to null by its unbind.
     */
    @BindView(R.id.film_data_x5webView)
    WebView          filmDataX5webView;
    @BindView(R.id.film_data_loading)
    CommLoadingIV    filmDataLoading;
    /**
     * Set directly by newInstance; it is null when the fragment comes back without that call, and
     * loadData then reads the copy in the arguments.
     */
    private String url;
    private String lastUrl;

    /**
     * The empty public constructor is what the system calls when it re-creates the fragment, so
     * callers should build instances through newInstance.
     */
    public FilmDataWebFragment() {
    }

    /**
     * The URL is also kept in the arguments Bundle, so a fragment the system re-creates from its
     * saved state reads it back from there.
     */
    public static FilmDataWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        FilmDataWebFragment fragment = new FilmDataWebFragment();
        fragment.url = url;
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding fills filmDataX5webView and filmDataLoading from this view, so any code that
        // uses those fields has to run after this step.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //绑定初始化ButterKnife
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getLayoutId() {
        // This layout must hold the film_data_x5webView and film_data_loading ids, or the binding
        // throws.
        return R.layout.fragment_film_web;
    }

    @Override
    public void loadData() {
        // The settings go in before the client and loadUrl, so the first page already loads with
        // JavaScript and DOM storage on.
        configureWebSettings();
        filmDataX5webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts the load for every certificate error, so a page with a bad
                // certificate is never shown.
                sslErrorHandler.cancel();
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The lambda reads the field again when it runs, because unbind may have set it to
                // null during the one-second wait.
                filmDataLoading.postDelayed(() -> {
                    if (filmDataLoading != null)
                        filmDataLoading.setVisibility(View.GONE);
                }, 1000);
            }
        });
        // Returning false leaves the long press unconsumed, so the web view's own handling still
        // runs; the permission request happens on every long press, and showImageMenu filters out
        // non-image hits afterwards.
        filmDataX5webView.setOnLongClickListener(v -> {
            requestStoragePermission();
            return false;
        });
        // If both the field and the argument are null, loadUrl receives null.
        if (url == null && getArguments() != null)
            url = getArguments().getString("url");
        filmDataX5webView.loadUrl(url);
    }

    private void requestStoragePermission() {
        // The menu opens only from the grant callback; a denial shows a toast saying the
        // permission is needed to save or share pictures.
        PermissionRequest.with(activity)
                .request()
                .permissions(NetworkRequest.RequestParams.permission)
                .onGranted(permission -> {
                    showImageMenu();
                })
                .onDenied(permission -> {
                    ToastUtil.showToast("需要权限，否则无法保存或分享图片");
                })
                .start();
    }

    private void showImageMenu() {
        // The hit test describes the element under the latest touch; only plain images and images
        // inside links open the menu, and every other hit does nothing.
        WebView.HitTestResult result      = filmDataX5webView.getHitTestResult();
        int                   type        = result.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE
                || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"保存图片到本地", "分享图片"}, (dialog, which) -> {
                        // The extra is a data URI, such as "data:image/png;base64,XXXX", or the
                        // address of an ordinary image.
                        String imageBase64 = result.getExtra();
                        // which is the index of the tapped item: 0 saves and 1 shares.
                        switch (which) {
                            case 0:
                                // Saving can read from the network, so it runs off the main
                                // thread, and its toasts reach the UI through runOnUiThread.
                                new Thread(() -> saveBase64Image(imageBase64)).start();
                                break;
                            case 1:
                                // Decoding runs on the io scheduler, while the media store insert
                                // and startActivity run on the main thread; errors that reach the
                                // second callback show the share-failed toast.
                                Observable.create(e -> e.onNext(decodeBase64Image(imageBase64)))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(obj -> {
                                            Bitmap bitmap = (Bitmap) obj;
                                            try {
                                                Intent intent = new Intent(Intent.ACTION_SEND);
                                                intent.setType("image/*");
                                                // The stream extra is the content URI returned by
                                                // the media store, so the receiving app reads the
                                                // picture from the gallery entry.
                                                intent.putExtra(Intent.EXTRA_STREAM,
                                                        insertImageToMediaStore(activity, bitmap));
                                                startActivity(Intent.createChooser(intent, "分享图片"));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtil.showToast("分享失败");
                                            }
                                        }, throwable -> {
                                            throwable.printStackTrace();
                                            ToastUtil.showToast("分享失败");
                                        });
                                break;
                        }
                    })
                    .show();
        }
    }


    /** 返回事件 */
    public boolean onBackKey(int keyCode, KeyEvent event) {
        // The back key is consumed only while the page has history to go back to; false tells the
        // caller to handle back itself.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && filmDataX5webView.canGoBack()) {
            filmDataX5webView.goBack();
            return true;
        }
        return false;
    }

    //插入到系统图库
    public Uri insertImageToMediaStore(Context context, Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // insertImage adds the bitmap as a gallery entry titled "Title" and returns its URI
        // string; a null return makes Uri.parse throw, which the share path catches and reports as
        // a failure.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
        return Uri.parse(url);
    }

    /**
     * This is called from a worker thread, so each of its toasts goes through runOnUiThread.
     */
    public void saveBase64Image(String imageBase64) {
        try {
            Bitmap bitmap = decodeBase64Image(imageBase64);
            if (bitmap != null) {
                // The name is the literal SXS_ followed by fourteen digits from year to second, so
                // two saves in the same second share a name and the second file overwrites the
                // first.
                SimpleDateFormat sdf      = new SimpleDateFormat("'SXS_'yyyyMMddHHmmss", Locale.getDefault());
                String           fileName = sdf.format(new Date());
                writeBitmapFile(bitmap, fileName + ".jpg");
            } else {
                // A null bitmap means the bytes could not be decoded as an image.
                activity.runOnUiThread(() -> ToastUtil.showToast("保存失败"));
            }
        } catch (Exception e) {
            activity.runOnUiThread(() -> ToastUtil.showToast("保存失败"));
        }
    }

    /**
     * Decodes a data URI after its comma; any other extra is an ordinary image's address, and the
     * picture is read from there. Bad image bytes give null.
     */
    public Bitmap decodeBase64Image(String imageBase64) throws IOException {
        if (!imageBase64.startsWith("data:")) {
            // Reading a plain address blocks on the network, so both callers run this method off
            // the main thread.
            try (InputStream in = new URL(imageBase64).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }
        // For "data:image/png;base64,AAAA", split gives the prefix and "AAAA", and index 1 is
        // decoded; a data URI without a comma throws ArrayIndexOutOfBoundsException, which both
        // callers route to their failure toast.
        byte[] bitmapArray = Base64.decode(imageBase64.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    private void writeBitmapFile(Bitmap bitmap, String fileName) {
        FileOutputStream out = null;

        // The public DCIM folder is where gallery apps look for pictures.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        try {
            out = new FileOutputStream(file);
            // The output is always JPEG at quality 100, whatever the format of the source image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            activity.runOnUiThread(() -> {
                // The media-scanner broadcast makes the gallery index the new file so it appears
                // right away.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtil.showToast("保存成功");
            });
        } catch (Exception e) {
            activity.runOnUiThread(() -> ToastUtil.showToast("保存失败"));
            e.printStackTrace();
        } finally {
            // Closing again here releases the stream when compress or flush threw; if the file
            // never opened, out is still null, and the same empty catch swallows that exception.
            try {
                out.close();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Pinch zoom works with the on-screen buttons hidden, and the wide viewport plus overview mode
     * fit pages to the screen width on first load.
     */
    private void configureWebSettings() {
        final WebSettings webSettings = filmDataX5webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }
    }
}
