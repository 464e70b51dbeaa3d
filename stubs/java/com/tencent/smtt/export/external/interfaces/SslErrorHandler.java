// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; this is X5's face of android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

/**
 * Decides whether a page with a certificate error goes on loading.
 */
public interface SslErrorHandler {

    /** Loads the page despite the error. */
    void proceed();

    /** Stops loading the page. */
    void cancel();
}
