// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; this is X5's face of android.webkit.WebResourceRequest.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/**
 * A request the page made.
 */
public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();
}
