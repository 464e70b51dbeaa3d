// Stand-in for the app's backend (not reachable from here): login, register, SMS codes and the
// push client-id binding.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;

/**
 * v1/site/send, v1/site/sends and v1/site/sendx issue an SMS code for "mobile" (the note is what
 * the app shows); v1/site/loginxrsa ("mobile", "pwd") and v1/site/registerrsa ("mobile", "pwd",
 * "verify" = SMS code, "code" = invite code, "type") reply encrypted with the user as the only
 * data element (uid, accessToken, neteaseToken, mobile, userName, headImg, ...);
 * v1/user/bindclientid ("uid", "token", "clientId") needs a live session.
 */
final class AccountEndpoints {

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
        server.serve("v1/user/bindclientid", params -> {
            store.bindClientId(params.get("uid"), params.get("token"), params.get("clientId"));
            return BackendStandIn.Reply.of(params.get("clientId"));
        });
    }
}
