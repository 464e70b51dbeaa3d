// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; this is X5's face of android.webkit.WebResourceError.
package com.tencent.smtt.export.external.interfaces;

/**
 * Why a request failed.
 */
public interface WebResourceError {

    /** One of android.webkit.WebViewClient's ERROR_ constants. */
    int getErrorCode();

    CharSequence getDescription();
}
