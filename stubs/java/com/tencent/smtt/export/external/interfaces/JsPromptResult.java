// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; this is X5's face of android.webkit.JsPromptResult.
package com.tencent.smtt.export.external.interfaces;

/**
 * The answer to a JavaScript prompt dialog.
 */
public interface JsPromptResult extends JsResult {

    /** Confirms with the text the user entered. */
    void confirm(String result);
}
