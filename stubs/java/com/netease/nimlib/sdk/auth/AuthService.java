// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the login service that
// NIMClient.getService(AuthService.class) hands out.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

/**
 * Logs the IM account in and out.
 */
public interface AuthService {

    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
