// Stand-in for the app's backend (not reachable from here): the message centre's lists (project
// notices, official notices, community comments and likes, unsigned reports), over the data of
// seed-message.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * v1/common/projectnotice, v1/common/officialnotice ("uid", "token" when logged in, "page",
 * "count"): one page of the notices, newest first; v1/user/communitycommentlist and
 * v1/user/communitygoodslist ("uid", "token", "page"): one page of the comments on, or likes of,
 * the user's posts, ten a page (the unsigned reports, v1/user/getreportunsign, are
 * ContractEndpoints'). The user's lists need a session.
 */
public final class MessageEndpoints {

    public static final String PROJECT_NOTICES = "projectNotices";
    public static final String OFFICIAL_NOTICES = "officialNotices";
    public static final String COMMENTS = "comments";
    public static final String LIKES = "likes";
    static final int COMMUNITY_PAGE = 10;

    private static final Map<BackendStore, MessageEndpoints> BY_STORE = new IdentityHashMap<>();

    private final BackendStore store;
    private final BackendStandIn server;
    private final JSONObject data;

    private MessageEndpoints(BackendStandIn server, BackendStore store, JSONObject data) {
        this.server = server;
        this.store = store;
        this.data = data;
    }

    public static synchronized MessageEndpoints of(BackendStore store) {
        return BY_STORE.get(store);
    }

    static void register(BackendStandIn server, BackendStore store) {
        MessageEndpoints messages = new MessageEndpoints(server, store, BackendStore.readSeed("seed-message.json"));
        synchronized (MessageEndpoints.class) {
            BY_STORE.put(store, messages);
        }
        server.serve("v1/common/projectnotice", params -> messages.notices(PROJECT_NOTICES, params));
        server.serve("v1/common/officialnotice", params -> messages.notices(OFFICIAL_NOTICES, params));
        server.serve("v1/user/communitycommentlist", params -> BackendStandIn.Reply.of(BackendStore.page(
                messages.ofUser(COMMENTS, params), BackendStore.number(params.get("page")), COMMUNITY_PAGE).toArray()));
        server.serve("v1/user/communitygoodslist", params -> BackendStandIn.Reply.of(BackendStore.page(
                messages.ofUser(LIKES, params), BackendStore.number(params.get("page")), COMMUNITY_PAGE).toArray()));
    }

    /** A copy of a notice list, {base} filled in. */
    public synchronized JSONArray list(String name) {
        return (JSONArray) server.withBase(data.getJSONArray(name));
    }

    /** A copy of one user's list (by mobile), {base} filled in. */
    public synchronized JSONArray list(String name, String mobile) {
        JSONArray items = data.getJSONObject(name).getJSONArray(mobile);
        return items == null ? new JSONArray() : (JSONArray) server.withBase(items);
    }

    private BackendStandIn.Reply notices(String name, Map<String, String> params) {
        if (params.get("uid") != null && !params.get("uid").isEmpty()) {
            store.sessionUser(params.get("uid"), params.get("token"));
        }
        return BackendStandIn.Reply.of(BackendStore.page(list(name), BackendStore.number(params.get("page")),
                BackendStore.number(params.get("count"))).toArray());
    }

    private List<Object> ofUser(String name, Map<String, String> params) {
        return list(name, store.sessionUser(params.get("uid"), params.get("token")).getString("mobile"));
    }
}
