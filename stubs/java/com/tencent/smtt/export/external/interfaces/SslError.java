// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; this is X5's face of android.net.http.SslError.
package com.tencent.smtt.export.external.interfaces;

/**
 * A certificate error met while loading a page.
 */
public interface SslError {

    /** The url of the page the error was met on. */
    String getUrl();

    /** The most severe error, one of android.net.http.SslError's SSL_ constants. */
    int getPrimaryError();
}
