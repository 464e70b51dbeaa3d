// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; this is X5's face of android.webkit.JsResult.
package com.tencent.smtt.export.external.interfaces;

/**
 * The answer to a JavaScript alert or confirm dialog.
 */
public interface JsResult {

    void confirm();

    void cancel();
}
