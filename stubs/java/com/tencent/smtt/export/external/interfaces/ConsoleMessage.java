// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; this is X5's face of android.webkit.ConsoleMessage.
package com.tencent.smtt.export.external.interfaces;

/**
 * A message the page wrote to its JavaScript console.
 */
public interface ConsoleMessage {

    String message();

    String sourceId();

    int lineNumber();
}
