// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the kit's entry point. It keeps
// the options, the providers and the logged-in account; login goes through the SDK's AuthService.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.session.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Kit state: context, options, providers, the account logged in through the kit, the message row
 * registered for each attachment type and the team chat's customization.
 */
public class NimUIKit {

    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static IUserInfoProvider userInfoProvider = new AccountUserInfoProvider();
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> msgViewHolders = new HashMap<>();
    private static SessionCustomization commonTeamSessionCustomization;
    private static final TeamProvider teamProvider = new LocalTeamProvider();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();

    /**
     * Keeps the options and makes the kit's cache folder when one is given.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext();
        NimUIKit.options = options != null ? options : new UIKitOptions();
        if (!TextUtils.isEmpty(NimUIKit.options.appCacheDir)) {
            new File(NimUIKit.options.appCacheDir).mkdirs();
        }
    }

    /**
     * Logs in with the SDK; on success the account becomes the kit's account, then the callback
     * gets the outcome.
     */
    public static void login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static String getAccount() {
        return account;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    /**
     * Shows messages whose attachment is of (or extends) the given type with the given row.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        msgViewHolders.put(attach, viewHolder);
    }

    /**
     * The row registered for the attachment's class or its nearest registered superclass, null
     * when none is.
     */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        for (Class<?> type = attachment != null ? attachment.getClass() : null; type != null; type = type.getSuperclass()) {
            Class<? extends MsgViewHolderBase> viewHolder = msgViewHolders.get(type);
            if (viewHolder != null) {
                return viewHolder;
            }
        }
        return null;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return commonTeamSessionCustomization;
    }

    /**
     * No user directory is kept here, so an account's profile carries the account as its name.
     */
    private static class AccountUserInfoProvider implements IUserInfoProvider {

        @Override
        public UserInfo getUserInfo(final String account) {
            if (TextUtils.isEmpty(account)) {
                return null;
            }
            return new UserInfo() {
                @Override
                public String getAccount() {
                    return account;
                }

                @Override
                public String getName() {
                    return account;
                }
            };
        }
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    /**
     * Teams come from the IM server, which this stand-in has no connection to: the teams known on
     * the device are those registered here, each with its members' roles. A team or member not
     * known fails with the SDK's "does not exist" code (404).
     */
    public static class LocalTeamProvider implements TeamProvider {
        private static final int RES_ENONEXIST = 404;
        private final Map<String, Team> teams = new HashMap<>();
        private final Map<String, Map<String, TeamMemberType>> roles = new HashMap<>();

        /** Makes a team known on the device, with each member account's role. */
        public synchronized void addTeam(final String teamId, final String name, final TeamTypeEnum type,
                                         Map<String, TeamMemberType> members) {
            final Map<String, TeamMemberType> copy = new HashMap<>(members);
            roles.put(teamId, copy);
            teams.put(teamId, new Team() {
                @Override
                public String getId() {
                    return teamId;
                }

                @Override
                public String getName() {
                    return name;
                }

                @Override
                public String getIcon() {
                    return null;
                }

                @Override
                public TeamTypeEnum getType() {
                    return type;
                }

                @Override
                public int getMemberCount() {
                    return copy.size();
                }

                @Override
                public boolean isMyTeam() {
                    return copy.containsKey(NIMClient.getCurrentAccount());
                }
            });
        }

        @Override
        public synchronized Team getTeamById(String teamId) {
            return teams.get(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            Team team = getTeamById(teamId);
            callback.onResult(team != null, team, team != null ? 200 : RES_ENONEXIST);
        }

        @Override
        public void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback) {
            final TeamMemberType role;
            synchronized (this) {
                role = roles.containsKey(teamId) ? roles.get(teamId).get(account) : null;
            }
            if (role == null) {
                callback.onResult(false, null, RES_ENONEXIST);
                return;
            }
            callback.onResult(true, new TeamMember() {
                @Override
                public TeamMemberType getType() {
                    return role;
                }
            }, 200);
        }
    }
}
