// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the callback of an
// asynchronous SDK request.
package com.netease.nimlib.sdk;

/**
 * Receives the outcome of a request: its result, a failure code, or the exception that stopped it.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
