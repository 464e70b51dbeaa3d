// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; WebView.setWebChromeClient relays the system WebView's
// dialogs, console and file-chooser requests to these methods.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Told about the page's browser-chrome requests; returning false (the defaults) leaves the
 * request to the system WebView.
 */
public class WebChromeClient {

    /** What the page's file input asks for. */
    public abstract static class FileChooserParams {

        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();

        /** An intent that opens a system file picker for these params. */
        public abstract Intent createIntent();
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              JsPromptResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    /** The old file-input hook; the default picks nothing. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        // The stub's WebView never hands a file input to this method, so it runs only when called
        // directly, while X5 calls it for file inputs on cores that use this older hook.
        uploadFile.onReceiveValue(null);
    }

    /** Return true when the app shows a chooser and will answer filePathCallback. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /** The default denies the location, as the system WebView does. */
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
        callback.invoke(origin, false, false);
    }

    public void onGeolocationPermissionsHidePrompt() {
    }
}
