// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): event observer.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Told each event of the kind it is registered for. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
