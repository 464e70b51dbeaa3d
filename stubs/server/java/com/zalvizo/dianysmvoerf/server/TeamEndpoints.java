// Stand-in for the app's backend (not reachable from here): the notice boards of the IM teams and
// the common file upload, over the data of seed-team.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every v1/im call takes "uid", "token" (a live session) and "tid" (a known team).
 * v1/im/getnoticelist ("page", "page_size"): one page of the team's notices, newest first
 * [{id, tid, title, content, time, imgs, files}]; v1/im/getnoticeinfo ("id"): that notice;
 * v1/im/getnoticeandactivity: [{tip, list}], the newest notice pinned (type 102) and the next
 * ones as recent notices (type 103, with the first picture as img); v1/im/setteamnotice ("title",
 * "content", "imgs", "files": JSON lists of uploaded files, or empty): publishes a notice at the
 * head (the files go up through v1/common/uploadfile, HomeMoreEndpoints').
 */
public final class TeamEndpoints {

    public static final String CODE_NO_TEAM = "3001";
    public static final String CODE_NO_NOTICE = "3002";
    public static final String NOTE_NO_TEAM = "群组不存在";
    public static final String NOTE_NO_NOTICE = "公告不存在";
    public static final String NOTE_PUBLISHED = "公告发布成功";
    private static final int RECENT = 3;

    private static final Map<BackendStore, TeamEndpoints> BY_STORE = new IdentityHashMap<>();

    private final BackendStandIn server;
    private final BackendStore store;
    private final JSONArray teams;
    private int nextId = 2000;

    private TeamEndpoints(BackendStandIn server, BackendStore store, JSONArray teams) {
        this.server = server;
        this.store = store;
        this.teams = teams;
        for (int i = 0; i < teams.size(); i++) {
            for (Object notice : teams.getJSONObject(i).getJSONArray("notices")) {
                ((JSONObject) notice).put("tid", teams.getJSONObject(i).getString("tid"));
            }
        }
    }

    public static synchronized TeamEndpoints of(BackendStore store) {
        return BY_STORE.get(store);
    }

    static void register(BackendStandIn server, BackendStore store) {
        TeamEndpoints team = new TeamEndpoints(server, store, readSeed().getJSONArray("teams"));
        synchronized (TeamEndpoints.class) {
            BY_STORE.put(store, team);
        }
        server.serve("v1/im/getnoticelist", params -> reply(BackendStore.page(team.notices(params),
                BackendStore.number(params.get("page")), BackendStore.number(params.get("page_size")))));
        server.serve("v1/im/getnoticeinfo", params -> reply(team.notice(params)));
        server.serve("v1/im/getnoticeandactivity", params -> reply(team.history(params)));
        server.serve("v1/im/setteamnotice", params -> {
            team.publish(params);
            return new BackendStandIn.Reply(NOTE_PUBLISHED, new JSONArray());
        });
    }

    private static JSONObject readSeed() {
        try (InputStream in = TeamEndpoints.class.getResourceAsStream("seed-team.json")) {
            if (in == null) {
                throw new IllegalStateException("seed-team.json is not on the class path");
            }
            return JSON.parseObject(BackendStore.readAll(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- state the tests look at ----

    /** A copy of the team's notices, newest first, {base} filled in. */
    public synchronized JSONArray noticesOf(String tid) {
        return (JSONArray) server.withBase(team(tid).getJSONArray("notices"));
    }

    // ---- the replies ----

    private synchronized List<Object> notices(Map<String, String> params) {
        return noticesOf(member(params).getString("tid"));
    }

    private synchronized List<Object> notice(Map<String, String> params) {
        BackendStore.require("id", params.get("id"));
        for (Object notice : notices(params)) {
            if (params.get("id").equals(((JSONObject) notice).getString("id"))) {
                List<Object> reply = new ArrayList<>();
                reply.add(notice);
                return reply;
            }
        }
        throw new BackendStore.Refusal(CODE_NO_NOTICE, NOTE_NO_NOTICE);
    }

    private synchronized List<Object> history(Map<String, String> params) {
        JSONObject team = member(params);
        JSONArray list = new JSONArray();
        JSONArray notices = noticesOf(team.getString("tid"));
        for (int i = 0; i < notices.size() && i <= RECENT; i++) {
            JSONObject notice = notices.getJSONObject(i);
            JSONObject child = new JSONObject(true);
            child.put("id", notice.getString("id"));
            child.put("tid", notice.getString("tid"));
            child.put("type", i == 0 ? 102 : 103);
            child.put("title", notice.getString("title"));
            child.put("content", notice.getString("content"));
            JSONArray imgs = notice.getJSONArray("imgs");
            child.put("img", imgs.isEmpty() ? "" : imgs.getJSONObject(0).getString("file"));
            child.put("imgs", imgs);
            child.put("files", notice.getJSONArray("files"));
            list.add(child);
        }
        JSONObject history = new JSONObject(true);
        history.put("tip", team.getJSONArray("tip"));
        history.put("list", list);
        List<Object> reply = new ArrayList<>();
        reply.add(history);
        return reply;
    }

    private synchronized void publish(Map<String, String> params) {
        JSONObject team = member(params);
        BackendStore.require("title", params.get("title"));
        JSONObject notice = new JSONObject(true);
        notice.put("id", String.valueOf(nextId++));
        notice.put("tid", team.getString("tid"));
        notice.put("title", params.get("title"));
        notice.put("content", params.get("content") == null ? "" : params.get("content"));
        notice.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        notice.put("imgs", files(params.get("imgs")));
        notice.put("files", files(params.get("files")));
        team.getJSONArray("notices").add(0, notice);
    }

    /** The team of a request from a live session. */
    private JSONObject member(Map<String, String> params) {
        store.sessionUser(params.get("uid"), params.get("token"));
        BackendStore.require("tid", params.get("tid"));
        return team(params.get("tid"));
    }

    private JSONObject team(String tid) {
        for (int i = 0; i < teams.size(); i++) {
            if (teams.getJSONObject(i).getString("tid").equals(tid)) {
                return teams.getJSONObject(i);
            }
        }
        throw new BackendStore.Refusal(CODE_NO_TEAM, NOTE_NO_TEAM);
    }

    /** A JSON list of uploaded files as the app sends it; empty text is no files. */
    private static JSONArray files(String json) {
        if (json == null || json.isEmpty()) {
            return new JSONArray();
        }
        try {
            return JSON.parseArray(json);
        } catch (RuntimeException e) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "参数错误: " + json);
        }
    }

    private static BackendStandIn.Reply reply(List<Object> items) {
        return BackendStandIn.Reply.of(items.toArray());
    }
}
