// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the SDK entry point. The IM
// service is not rebuilt: a login succeeds locally for an account and token that are both
// non-empty, and the session lives in this process only.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the options, the logged-in account and the notification switch, and hands out the
 * services.
 */
public class NIMClient {

    /** Failure code of a login with an empty account or token (the SDK's wrong-password code). */
    public static final int RES_EPASSWORD = 302;

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new LocalAuthService());
        SERVICES.put(MsgServiceObserve.class, new LocalMsgServiceObserve());
        SERVICES.put(MsgService.class, new LocalMsgService());
    }

    private static Context context;
    private static SDKOptions options;
    private static LoginInfo loginInfo;
    private static boolean notificationEnabled = true;

    /**
     * A valid login info logs in at once (the SDK's auto login); null leaves the client logged out.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context.getApplicationContext();
        NIMClient.options = options != null ? options : new SDKOptions();
        loginInfo = isValid(info) ? info : null;
    }

    /**
     * Only the auth, message and message-observer services exist here; asking for any other
     * service class throws IllegalArgumentException, while the SDK also serves its other services,
     * such as teams.
     */
    public static <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no stand-in service for " + clazz.getName());
        }
        return clazz.cast(service);
    }

    /**
     * The logged-in account, null when logged out.
     */
    public static String getCurrentAccount() {
        return loginInfo != null ? loginInfo.getAccount() : null;
    }

    /**
     * The switch is only stored here and nothing reads it, so no status-bar notification is ever
     * shown; in the SDK it turns notifications for new messages on or off.
     */
    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    private static boolean isValid(LoginInfo info) {
        return info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken());
    }

    /**
     * Logs in at the call; the returned future reports that outcome to its callback.
     */
    private static class LocalAuthService implements AuthService {

        @Override
        public InvocationFuture<LoginInfo> login(final LoginInfo info) {
            final boolean success = isValid(info);
            if (success) {
                loginInfo = info;
            }
            return new InvocationFuture<LoginInfo>() {
                @Override
                public void setCallback(RequestCallback<LoginInfo> callback) {
                    if (callback == null) {
                        return;
                    }
                    if (success) {
                        callback.onSuccess(info);
                    } else {
                        callback.onFailed(RES_EPASSWORD);
                    }
                }
            };
        }

        @Override
        public void logout() {
            loginInfo = null;
        }
    }

    /**
     * Keeps the registered recent-contact observers; with no IM connection no session changes,
     * so they are never told anything.
     */
    private static class LocalMsgServiceObserve implements MsgServiceObserve {

        private final List<Observer<List<RecentContact>>> recentContactObservers = new ArrayList<>();

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            if (register) {
                recentContactObservers.add(observer);
            } else {
                recentContactObservers.remove(observer);
            }
        }
    }

    /**
     * The SDK's message store, in memory. With no IM connection nothing is received: a
     * conversation's history is what was sent from this device.
     */
    private static class LocalMsgService implements MsgService {
        private final Map<String, List<IMMessage>> histories = new HashMap<>();

        @Override
        public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            String key = key(message.getSessionId(), message.getSessionType());
            if (!histories.containsKey(key)) {
                histories.put(key, new ArrayList<IMMessage>());
            }
            if (!resend || !histories.get(key).contains(message)) {
                histories.get(key).add(message);
            }
            // The callback always gets success here. Over a real connection, the SDK reports an
            // error code to onFailed when a send fails.
            return new InvocationFuture<Void>() {
                @Override
                public void setCallback(RequestCallback<Void> callback) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
            };
        }

        @Override
        public synchronized List<IMMessage> queryMessages(String account, SessionTypeEnum sessionType) {
            List<IMMessage> history = histories.get(key(account, sessionType));
            return history == null ? new ArrayList<IMMessage>() : new ArrayList<>(history);
        }

        @Override
        public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
            histories.remove(key(account, sessionType));
        }

        private static String key(String account, SessionTypeEnum sessionType) {
            return sessionType + "/" + account;
        }
    }
}
