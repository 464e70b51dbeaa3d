// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the kit's one-method result callback.
package com.netease.nim.uikit.api.model;

/**
 * Outcome of an asynchronous kit call: success, the result (null on failure) and a code.
 */
public interface SimpleCallback<T> {

    void onResult(boolean success, T result, int code);
}
