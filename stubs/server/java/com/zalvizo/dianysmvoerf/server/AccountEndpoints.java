// Stand-in for the app's backend (not reachable from here): login, register, SMS codes, password
// reset, WeChat/QQ login with phone binding, log out and the push client-id binding.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;

/**
 * v1/site/send, v1/site/sends and v1/site/sendx issue an SMS code for "mobile" (the note is what
 * the app shows); v1/site/loginxrsa ("mobile", "pwd") and v1/site/registerrsa ("mobile", "pwd",
 * "verify" = SMS code, "code" = invite code, "type") reply encrypted with the user as the only
 * data element (uid, accessToken, neteaseToken, mobile, userName, headImg, ...);
 * v1/site/updatepwd ("mobile", "pwd", "verify"; the "token" sent along is not needed) sets a new
 * password, plain reply with no data; v1/site/checkuserconnectrsa ("openid", "nickname",
 * "headimg") replies encrypted with one element: the user with isExist 1 when the openid is
 * linked, else only isExist 0; v1/site/connectloginrsa ("mobile", "verify", "i" = openid,
 * "s" = MD5 of the platform's app id followed by the openid) links the openid to that phone's
 * user and replies encrypted with the user plus connectMsg; v1/site/logout ("token") ends the
 * session, plain reply whose note the app shows; v1/user/bindclientid ("uid", "token",
 * "clientId") needs a live session.
 */
final class AccountEndpoints {

    /** The platform app ids the app signs the bind request with (its AppKeys). */
    static final String WEIXIN_APP_ID = "wx0000000000000001";
    static final String QQ_APP_ID = "1100000001";

    private AccountEndpoints() {
    }

    static void register(BackendStandIn server, BackendStore store) {
        BackendStandIn.Endpoint send = params -> {
            store.issueSmsCode(params.get("mobile"));
            return new BackendStandIn.Reply(BackendStore.NOTE_SMS_SENT, new JSONArray());
        };
        server.serve("v1/site/send", send);
        server.serve("v1/site/sends", send);
        server.serve("v1/site/sendx", send);
        server.serveEncrypted("v1/site/loginxrsa", params ->
                BackendStandIn.Reply.of(store.login(params.get("mobile"), params.get("pwd"))));
        server.serveEncrypted("v1/site/registerrsa", params ->
                BackendStandIn.Reply.of(store.register(params.get("mobile"), params.get("pwd"),
                        params.get("verify"), params.get("code"))));
        server.serve("v1/site/updatepwd", params -> {
            store.resetPassword(params.get("mobile"), params.get("pwd"), params.get("verify"));
            return new BackendStandIn.Reply(BackendStore.NOTE_PASSWORD_CHANGED, new JSONArray());
        });
        server.serveEncrypted("v1/site/checkuserconnectrsa", params ->
                BackendStandIn.Reply.of(store.thirdPartyLogin(params.get("openid"), params.get("nickname"),
                        params.get("headimg"))));
        server.serveEncrypted("v1/site/connectloginrsa", params -> {
            checkOpenidSign(params.get("i"), params.get("s"));
            return BackendStandIn.Reply.of(store.linkThirdParty(params.get("mobile"), params.get("verify"),
                    params.get("i")));
        });
        server.serve("v1/site/logout", params -> {
            store.logout(params.get("token"));
            return new BackendStandIn.Reply(BackendStore.NOTE_LOGGED_OUT, new JSONArray());
        });
        server.serve("v1/user/bindclientid", params -> {
            store.bindClientId(params.get("uid"), params.get("token"), params.get("clientId"));
            return BackendStandIn.Reply.of(params.get("clientId"));
        });
    }

    /** "s" must be the MD5 of the WeChat or QQ app id followed by the openid, or of the openid alone. */
    static void checkOpenidSign(String openid, String sign) {
        BackendStore.require("i", openid);
        BackendStore.require("s", sign);
        for (String appId : new String[]{WEIXIN_APP_ID, QQ_APP_ID, ""}) {
            if (BackendStandIn.md5Hex(appId + openid).equals(sign)) {
                return;
            }
        }
        throw new BackendStore.Refusal(BackendStore.CODE_BAD_SIGN, BackendStore.NOTE_BAD_SIGN);
    }
}
