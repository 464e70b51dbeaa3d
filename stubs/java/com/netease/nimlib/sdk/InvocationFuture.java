// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the handle of a pending
// request, through which its callback is set.
package com.netease.nimlib.sdk;

/**
 * A request whose outcome goes to the callback set here.
 */
public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
