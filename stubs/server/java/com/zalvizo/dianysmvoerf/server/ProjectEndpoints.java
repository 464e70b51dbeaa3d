// Stand-in for the app's backend (not reachable from here): the film-project area (categories,
// projects, search, the user's investments), over the data of seed-project.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * v1/film/getcategory: the project categories [{id, name}]; v1/film/getproject ("category",
 * "page", "count"): one page of that category's projects; v1/film/getfilmbytype2 ("status",
 * "page", "count"): one page of the film projects at that stage; v1/film/gethotproject: the hot search
 * words; v1/film/searchproject ("keyword"): [{project_data, new_list, bbs_list}], the projects,
 * news and community posts whose name or title holds the keyword; v1/film/searchprojectdetail
 * ("keyword"): [{film_detail, new_list, bbs_list, news_data, hot_film}], the projects, project
 * news, posts and film news so named (no free-ticket film);
 * v1/user/myinvestment ("uid", "token", "page", "count", "isRecommend"): one page of the user's
 * investments, or with isRecommend 1 of the recommended projects; v1/user/filmreport: one page of
 * the user's finished films with their reports; v1/common/getredpoints: {isShow} 1 while the
 * user has a mark; page/project-ID.html: a project's page.
 */
public final class ProjectEndpoints {

    public static final String CATEGORIES = "categories";
    public static final String PROJECTS = "projects";
    public static final String INVESTMENTS = "investments";
    public static final String REPORTS = "reports";

    private static final Map<BackendStore, ProjectEndpoints> BY_STORE = new IdentityHashMap<>();

    private final BackendStore store;
    private final BackendStandIn server;
    private final JSONObject data;
    private String failing;

    private ProjectEndpoints(BackendStandIn server, BackendStore store, JSONObject data) {
        this.server = server;
        this.store = store;
        this.data = data;
    }

    public static synchronized ProjectEndpoints of(BackendStore store) {
        return BY_STORE.get(store);
    }

    static void register(BackendStandIn server, BackendStore store) {
        ProjectEndpoints p = new ProjectEndpoints(server, store, BackendStore.readSeed("seed-project.json"));
        synchronized (ProjectEndpoints.class) {
            BY_STORE.put(store, p);
        }
        server.serve("v1/film/getcategory", params -> p.reply(p.list(CATEGORIES)));
        server.serve("v1/film/getproject", params -> p.reply(BackendStore.page(
                p.ofCategory(BackendStore.number(params.get("category"))), BackendStore.number(params.get("page")), BackendStore.number(params.get("count")))));
        for (Object item : p.data.getJSONArray(PROJECTS)) {
            JSONObject project = (JSONObject) item;
            server.serveRaw("page/project-" + project.getString("id") + ".html", "text/html; charset=utf-8",
                    () -> ("<html><body><h1>" + project.getString("name") + "</h1><p>"
                            + project.getString("description") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        server.serve("v1/film/getfilmbytype2", params -> p.reply(BackendStore.page(
                p.withStatus(BackendStore.number(params.get("status"))), BackendStore.number(params.get("page")), BackendStore.number(params.get("count")))));
        server.serve("v1/film/gethotproject", params -> p.reply(p.list("hotKeywords")));
        server.serve("v1/film/searchproject", params -> p.reply(p.search(params.get("keyword"))));
        server.serve("v1/film/searchprojectdetail", params -> p.reply(p.searchDetail(params.get("keyword"))));
        server.serve("v1/user/myinvestment", params -> {
            String uid = p.sessionUid(params);
            List<Object> all = "1".equals(params.get("isRecommend")) ? p.list("recommended") : p.ofUser(INVESTMENTS, uid);
            return p.reply(BackendStore.page(all, BackendStore.number(params.get("page")), BackendStore.number(params.get("count"))));
        });
        server.serve("v1/user/filmreport", params -> p.reply(BackendStore.page(
                p.ofUser(REPORTS, p.sessionUid(params)), BackendStore.number(params.get("page")), BackendStore.number(params.get("count")))));
        server.serve("v1/common/getredpoints", params -> {
            JSONObject spot = new JSONObject(true);
            spot.put("isShow", p.data.getJSONObject("redPoints").getIntValue(p.sessionUid(params)));
            return BackendStandIn.Reply.of(spot);
        });
    }

    // ---- state the tests look at and change ----

    /** A copy of one list, {base} filled in. */
    public synchronized JSONArray list(String name) {
        return (JSONArray) server.withBase(data.getJSONArray(name));
    }

    /** A copy of one user's investments or film reports. */
    public synchronized List<Object> ofUser(String name, String uid) {
        JSONArray items = data.getJSONObject(name).getJSONArray(uid);
        return items == null ? new ArrayList<>() : (JSONArray) server.withBase(items);
    }

    /** Replaces one user's investments or film reports. */
    public synchronized void putOfUser(String name, String uid, JSONArray items) {
        data.getJSONObject(name).put(uid, items);
    }

    /** Makes the endpoints refuse with this note (null: answer again). */
    public synchronized void fail(String note) {
        failing = note;
    }

    // ---- the replies ----

    private BackendStandIn.Reply reply(List<?> items) {
        synchronized (this) {
            if (failing != null) {
                throw new BackendStore.Refusal(HomeEndpoints.CODE_DOWN, failing);
            }
        }
        return BackendStandIn.Reply.of(items.toArray());
    }

    private String sessionUid(Map<String, String> params) {
        return store.sessionUser(params.get("uid"), params.get("token")).getString("uid");
    }

    private synchronized List<Object> ofCategory(int category) {
        List<Object> found = new ArrayList<>();
        for (Object project : list(PROJECTS)) {
            if (((JSONObject) project).getIntValue("category") == category) {
                found.add(project);
            }
        }
        return found;
    }

    /** The film projects at this stage: 1 ongoing, 2 coming, 3 succeeded. */
    private synchronized List<Object> withStatus(int status) {
        List<Object> found = new ArrayList<>();
        for (Object project : list("filmProjects")) {
            if (((JSONObject) project).getIntValue("status") == status) {
                found.add(project);
            }
        }
        return found;
    }

    /** The items of a list whose field holds the keyword. */
    private List<JSONObject> matching(String name, String field, String keyword) {
        List<JSONObject> found = new ArrayList<>();
        for (Object item : list(name)) {
            if (((JSONObject) item).getString(field).contains(keyword)) {
                found.add((JSONObject) item);
            }
        }
        return found;
    }

    private synchronized List<Object> search(String keyword) {
        BackendStore.require("keyword", keyword);
        JSONObject all = new JSONObject(true);
        JSONArray projects = new JSONArray();
        for (JSONObject project : matching(PROJECTS, "name", keyword)) {
            JSONObject found = new JSONObject(true);
            found.put("name", "《" + project.getString("name") + "》");
            found.put("tag", project.getJSONArray("labels").getString(0));
            found.put("count_num", String.valueOf(ofUserCount(project.getString("name"))));
            projects.add(found);
        }
        all.put("project_data", projects);
        all.put("new_list", matching("news", "title", keyword));
        all.put("bbs_list", matching("posts", "card_title", keyword));
        List<Object> reply = new ArrayList<>();
        reply.add(all);
        return reply;
    }

    /** How many users invest in the project of this name. */
    private int ofUserCount(String name) {
        int count = 0;
        JSONObject byUser = data.getJSONObject(INVESTMENTS);
        for (String uid : byUser.keySet()) {
            for (Object item : byUser.getJSONArray(uid)) {
                if (name.equals(((JSONObject) item).getString("name"))) {
                    count++;
                }
            }
        }
        return count;
    }

    private synchronized List<Object> searchDetail(String keyword) {
        BackendStore.require("keyword", keyword);
        JSONObject detail = new JSONObject(true);
        detail.put("film_detail", matching(PROJECTS, "name", keyword));
        detail.put("new_list", matching("news", "title", keyword));
        detail.put("hot_film", new JSONArray());
        detail.put("bbs_list", matching("posts", "card_title", keyword));
        detail.put("news_data", matching("filmNews", "title", keyword));
        List<Object> reply = new ArrayList<>();
        reply.add(detail);
        return reply;
    }
}
