/*
 * Bridges a WebView's file inputs to activity results through one shared instance holding at most
 * one pending page callback. A chooser call first answers any earlier callback with null, stores
 * the new one, then starts either a video capture or a content picker under REQUEST_FILE. The host
 * activity must pass onActivityResult to handleResult, which hands the chosen Uri, or null on
 * cancel, to the pending callback and clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Answers a web page's file inputs (the e-sign H5 pages): a video input with capture records a
 * video with the front camera (face verification), any other input opens the system picker for
 * its type. The chosen file goes back to the page from handleResult; nothing chosen gives null.
 */
public class FileChooserHelper {
    /**
     * The host's onActivityResult must route this request code to handleResult; any other code is
     * left to the host.
     */
    private static final int REQUEST_FILE = 0x1F01;
    private static final FileChooserHelper INSTANCE = new FileChooserHelper();

    /**
     * At most one of single and multiple is set at a time, because each chooser call clears both
     * before storing its own.
     */
    private ValueCallback<Uri> single;
    private ValueCallback<Uri[]> multiple;

    public static FileChooserHelper getInstance() {
        return INSTANCE;
    }

    /** Lets the page's scripts and file inputs reach local files (the recorded video). */
    public void init(WebView webView, Context context) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
    }

    /** Older WebViews: one file for the input. */
    public boolean handleFileChooser(ValueCallback<Uri> callback, String acceptType, Activity activity) {
        clearPending();
        single = callback;
        start(activity, acceptType, true);
        // Returning true tells the WebView the app handles the choice, so the stored callback must
        // always be answered later.
        return true;
    }

    /** Newer WebViews: the input's accept types and capture flag come in params. */
    public boolean handleShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, Activity activity,
                                         WebChromeClient.FileChooserParams params) {
        clearPending();
        multiple = callback;
        String[] types = params != null ? params.getAcceptTypes() : null;
        String type = types != null && types.length > 0 ? TextUtils.join(",", types) : "";
        start(activity, type, params == null || params.isCaptureEnabled());
        return true;
    }

    /** True when the result was for a file input of this helper (it is then handed to the page). */
    public boolean handleResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_FILE) {
            return false;
        }
        // A cancelled result or a missing intent gives null, which tells the page nothing was
        // chosen.
        deliver(resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null);
        return true;
    }

    private void start(Activity activity, String acceptType, boolean capture) {
        Intent intent;
        if (acceptType != null && acceptType.contains("video") && capture) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(TextUtils.isEmpty(acceptType) || acceptType.contains(",") ? "*/*" : acceptType);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_FILE);
        } catch (ActivityNotFoundException e) {
            // With no app to take the intent, the page is answered with null at once instead of
            // waiting forever.
            deliver(null);
        }
    }

    private void deliver(Uri uri) {
        if (multiple != null) {
            // The array form wraps the one Uri; no choice is signalled with null, not with an
            // empty array.
            multiple.onReceiveValue(uri != null ? new Uri[]{uri} : null);
        } else if (single != null) {
            single.onReceiveValue(uri);
        }
        // Clearing both after delivery means each callback is answered at most once.
        multiple = null;
        single = null;
    }

    /** A page asking again before an answer gets nothing for the earlier input. */
    private void clearPending() {
        deliver(null);
    }
}
