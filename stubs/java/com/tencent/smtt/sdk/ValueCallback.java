// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; as in X5, this callback is the system's ValueCallback.
package com.tencent.smtt.sdk;

/**
 * Receives a value the WebView produces later (a script's result, chosen files).
 */
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {

    @Override
    void onReceiveValue(T value);
}
