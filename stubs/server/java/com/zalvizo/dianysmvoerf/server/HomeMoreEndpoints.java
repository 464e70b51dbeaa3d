// Stand-in for the app's backend (not reachable from here): more of the home area (film news by
// category, charity, customer service, message centre), over the data of seed-home-more.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * v1/news/getnewstype: the news categories [{id, title}]; v1/news/getnewslist2 ("type", "page",
 * "count"): one page of that category's news, newest first (type "7" is the company news of
 * {@link HomeEndpoints}); v1/gongyi/gethomedata ("uid", "token"): [{mine, typeList: [{list}]}],
 * the first charity projects of each type (mine: those the user loved, empty for a guest);
 * v1/gongyi/gettypelist ("type", "page"): one page of that type's projects, five a page; v1/site/qa
 * ("count", "page"): one page of the investment Q&A [{title, content}]; v1/common/mymessage
 * ("uid", "token"): the message centre's types with their newest message; v1/common/uploadfile
 * (multipart files): keeps each file, served back at the path it answers [{file, original_name,
 * size}]; v1/common/consultation ("filmId", "contact", "content", "imgs": uploaded paths, encrypted
 * reply): keeps the feedback.
 */
public final class HomeMoreEndpoints {

    public static final String NEWS_TYPES = "newsTypes";
    public static final String NEWS = "news";
    public static final String CHARITY = "charity";
    public static final String QA = "qa";
    public static final String MESSAGE_TYPES = "messageTypes";

    /** Projects of a type on the charity home; the type's "more" pages through them all. */
    static final int CHARITY_HOME_COUNT = 2;
    static final int CHARITY_PAGE = 5;

    private static final Map<BackendStore, HomeMoreEndpoints> BY_STORE = new IdentityHashMap<>();

    private final BackendStore store;
    private final BackendStandIn server;
    private final JSONObject data;
    private String failing;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final JSONArray feedback = new JSONArray();

    private HomeMoreEndpoints(BackendStandIn server, BackendStore store, JSONObject data) {
        this.server = server;
        this.store = store;
        this.data = data;
    }

    public static synchronized HomeMoreEndpoints of(BackendStore store) {
        return BY_STORE.get(store);
    }

    static void register(BackendStandIn server, BackendStore store) {
        HomeMoreEndpoints more = new HomeMoreEndpoints(server, store, BackendStore.readSeed("seed-home-more.json"));
        synchronized (HomeMoreEndpoints.class) {
            BY_STORE.put(store, more);
        }
        server.serve("v1/news/getnewstype", params -> more.reply(more.list(NEWS_TYPES)));
        server.serve("v1/news/getnewslist2", params -> {
            BackendStore.require("type", params.get("type"));
            if (HomeEndpoints.COMPANY_NEWS_TYPE.equals(params.get("type"))) {
                return more.reply(BackendStore.page(HomeEndpoints.of(store).list(HomeEndpoints.COMPANY_NEWS),
                        BackendStore.number(params.get("page")), BackendStore.number(params.get("count"))));
            }
            return more.reply(more.news(params));
        });
        server.serve("v1/site/qa", params -> more.reply(BackendStore.page(more.list(QA),
                BackendStore.number(params.get("page")), BackendStore.number(params.get("count")))));
        server.serve("v1/common/mymessage", params -> {
            if (params.get("uid") != null && !params.get("uid").isEmpty()) {
                store.sessionUser(params.get("uid"), params.get("token"));
            }
            return more.reply(more.list(MESSAGE_TYPES));
        });
        server.serve("v1/common/uploadfile", more::upload);
        server.serveEncrypted("v1/common/consultation", more::consult);
        server.serve("v1/gongyi/gettypelist", params -> more.reply(BackendStore.page(more.charityOfType(params.get("type")),
                BackendStore.number(params.get("page")), CHARITY_PAGE)));
        server.serve("v1/gongyi/gethomedata", params -> more.reply(more.charityHome(params.get("uid"), params.get("token"))));
    }

    // ---- state the tests look at and change ----

    /** A copy of one list, {base} filled in. */
    public synchronized JSONArray list(String name) {
        return (JSONArray) server.withBase(data.getJSONArray(name));
    }

    /** Publishes an item at the head of a list (the newest). */
    public synchronized void publish(String name, JSONObject item) {
        data.getJSONArray(name).add(0, item);
    }

    /** A copy of the feedback received, oldest first. */
    public synchronized JSONArray feedback() {
        return (JSONArray) JSON.parse(feedback.toJSONString());
    }

    /** The bytes of an uploaded file, or null. */
    public synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    /** Makes the endpoint at this path refuse with this note (null: answer again). */
    public synchronized void fail(String note) {
        failing = note;
    }

    // ---- the replies ----

    private synchronized void checkUp() {
        if (failing != null) {
            throw new BackendStore.Refusal(HomeEndpoints.CODE_DOWN, failing);
        }
    }

    private BackendStandIn.Reply reply(List<?> items) {
        checkUp();
        return BackendStandIn.Reply.of(items.toArray());
    }

    private synchronized List<Object> news(Map<String, String> params) {
        int type = BackendStore.number(params.get("type"));
        List<Object> ofType = new ArrayList<>();
        for (Object item : list(NEWS)) {
            if (((JSONObject) item).getIntValue("type") == type) {
                ofType.add(item);
            }
        }
        return BackendStore.page(ofType, BackendStore.number(params.get("page")), BackendStore.number(params.get("count")));
    }

    private synchronized List<Object> charityHome(String uid, String token) {
        JSONObject home = new JSONObject(true);
        JSONArray mine = new JSONArray();
        if (uid != null && !uid.isEmpty()) {
            store.sessionUser(uid, token);
        }
        home.put("mine", mine);
        JSONArray types = list(CHARITY);
        for (Object type : types) {
            List<Object> projects = ((JSONObject) type).getJSONArray("list");
            ((JSONObject) type).put("list", BackendStore.page(projects, 1, CHARITY_HOME_COUNT));
        }
        home.put("typeList", types);
        List<Object> reply = new ArrayList<>();
        reply.add(home);
        return reply;
    }

    private synchronized BackendStandIn.Reply upload(Map<String, String> params) {
        JSONArray files = new JSONArray();
        for (Map.Entry<String, String> part : params.entrySet()) {
            if (part.getKey().startsWith("file:")) {
                String name = part.getKey().substring(5);
                byte[] bytes = part.getValue().getBytes(StandardCharsets.ISO_8859_1);
                String path = "upload/" + (uploads.size() + 1) + "-" + name;
                uploads.put(path, bytes);
                server.serveRaw(path, "application/octet-stream", () -> bytes);
                JSONObject file = new JSONObject(true);
                file.put("file", path);
                file.put("original_name", name);
                file.put("size", String.valueOf(bytes.length));
                files.add(file);
            }
        }
        if (files.isEmpty()) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "请选择要上传的文件");
        }
        return new BackendStandIn.Reply(BackendStore.NOTE_OK, files);
    }

    private synchronized BackendStandIn.Reply consult(Map<String, String> params) {
        BackendStore.require("content", params.get("content"));
        String imgs = params.get("imgs") == null ? "" : params.get("imgs");
        for (String img : imgs.split(",")) {
            if (!img.isEmpty() && !uploads.containsKey(img)) {
                throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "图片不存在: " + img);
            }
        }
        JSONObject item = new JSONObject(true);
        item.put("filmId", params.get("filmId"));
        item.put("contact", params.get("contact"));
        item.put("content", params.get("content"));
        item.put("imgs", imgs);
        feedback.add(item);
        return BackendStandIn.Reply.of();
    }

    private synchronized List<Object> charityOfType(String type) {
        BackendStore.require("type", type);
        for (Object each : list(CHARITY)) {
            if (type.equals(((JSONObject) each).getString("type"))) {
                return ((JSONObject) each).getJSONArray("list");
            }
        }
        throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "没有该公益分类: " + type);
    }
}
