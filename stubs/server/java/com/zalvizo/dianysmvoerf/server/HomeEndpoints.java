// Stand-in for the app's backend (not reachable from here): the home tab (home page, pop-up,
// message badge, notices, company news, activities), over the data of seed-home.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * v1/index/home2 ("uid", "token"): one HomeInfo built from the lists (the newest notice as
 * gonggao, the newest company news as companyNews.info, the first three film news, the newest
 * activity, the reports, banner, menu, films, success cases); v1/index/changefilmnews: the next
 * three film news of the list after those shown last, round and round; v1/common/getnewmessagecount ("uid", "token"):
 * [{num}] the user's unread messages ("0" for a guest, a refusal for a dead session);
 * v1/common/gethomepop ("uid", "token"): [{notice, activity}], the notice only for a live
 * session; v1/news/getnotice2, v1/common/activity and v1/news/getnewslist2 (type "7": company
 * news) ("page", "count"): one page of the list, newest first. While the server is down for
 * maintenance every one of them answers a refusal.
 */
public final class HomeEndpoints {

    public static final String NOTICES = "notices";
    public static final String COMPANY_NEWS = "companyNews";
    public static final String ACTIVITIES = "activities";
    public static final String FILM_NEWS = "filmNews";
    public static final String CODE_DOWN = "503";
    public static final String COMPANY_NEWS_TYPE = "7";

    private static final Map<BackendStore, HomeEndpoints> BY_STORE = new IdentityHashMap<>();

    private final BackendStore store;
    private final BackendStandIn server;
    private final JSONObject data;
    private int filmNewsTurn;
    private String downNote;

    private HomeEndpoints(BackendStandIn server, BackendStore store, JSONObject data) {
        this.server = server;
        this.store = store;
        this.data = data;
    }

    /** The home data of this store's server. */
    public static synchronized HomeEndpoints of(BackendStore store) {
        return BY_STORE.get(store);
    }

    static void register(BackendStandIn server, BackendStore store) {
        HomeEndpoints home = new HomeEndpoints(server, store, BackendStore.readSeed("seed-home.json"));
        synchronized (HomeEndpoints.class) {
            BY_STORE.put(store, home);
        }
        server.serve("v1/index/home2", params -> BackendStandIn.Reply.of(home.homeInfo()));
        server.serve("v1/index/changefilmnews", params -> home.reply(home.nextFilmNews()));
        server.serve("v1/common/getnewmessagecount", params ->
                BackendStandIn.Reply.of(home.messageCount(params.get("uid"), params.get("token"))));
        server.serve("v1/common/gethomepop", params ->
                BackendStandIn.Reply.of(home.popup(params.get("uid"), params.get("token"))));
        server.serve("v1/news/getnotice2", params -> home.reply(home.page(NOTICES, params)));
        server.serve("v1/common/activity", params -> home.reply(home.page(ACTIVITIES, params)));
        server.serve("v1/news/getnewslist2", params -> {
            BackendStore.require("type", params.get("type"));
            if (!COMPANY_NEWS_TYPE.equals(params.get("type"))) {
                return home.reply(new ArrayList<>());
            }
            return home.reply(home.page(COMPANY_NEWS, params));
        });
        registerNews(server, home);
    }

    // ---- state the tests (and an operator) look at and change ----

    /** A copy of one list (NOTICES, COMPANY_NEWS, ACTIVITIES, FILM_NEWS), {base} filled in. */
    public synchronized JSONArray list(String name) {
        return (JSONArray) server.withBase(data.getJSONArray(name));
    }

    /** Publishes an item at the head of a list (the newest). */
    public synchronized void publish(String name, JSONObject item) {
        data.getJSONArray(name).add(0, item);
    }

    /** Takes the server down for maintenance (every home endpoint refuses with this note), or up with null. */
    public synchronized void setDown(String note) {
        downNote = note;
    }

    public synchronized void setUnread(String uid, int count) {
        data.getJSONObject("unreadMessages").put(uid, count);
    }

    /** The pop-up's notice and ad as stored. */
    public synchronized JSONObject popup() {
        return (JSONObject) server.withBase(data.getJSONObject("popup"));
    }

    // ---- the replies ----

    private synchronized void checkUp() {
        if (downNote != null) {
            throw new BackendStore.Refusal(CODE_DOWN, downNote);
        }
    }

    private BackendStandIn.Reply reply(List<?> items) {
        return BackendStandIn.Reply.of(items.toArray());
    }

    private synchronized JSONObject homeInfo() {
        checkUp();
        JSONObject sections = data.getJSONObject("sections");
        JSONObject info = new JSONObject(true);
        info.put("banner", data.getJSONArray("banner"));
        info.put("menu", data.getJSONArray("menu"));
        JSONArray notices = data.getJSONArray(NOTICES);
        if (!notices.isEmpty()) {
            JSONObject newest = notices.getJSONObject(0);
            JSONObject gonggao = new JSONObject(true);
            gonggao.put("title", newest.getString("title"));
            gonggao.put("date", newest.getString("date"));
            gonggao.put("url", newest.getString("url"));
            gonggao.put("type", newest.getIntValue("type"));
            gonggao.put("noticeImgForAndroid", "");
            info.put("gonggao", gonggao);
        }
        JSONObject film = section(sections.getJSONObject("film"));
        film.put("list", data.getJSONArray("films"));
        info.put("film", film);
        JSONObject newsFilm = section(sections.getJSONObject("newsFilm"));
        JSONArray filmNews = data.getJSONArray(FILM_NEWS);
        newsFilm.put("list", new JSONArray(new ArrayList<>(filmNews.subList(0, Math.min(3, filmNews.size())))));
        info.put("newsFilm", newsFilm);
        info.put("successFilm", data.getJSONArray("successFilms"));
        JSONArray activities = data.getJSONArray(ACTIVITIES);
        if (!activities.isEmpty()) {
            JSONObject newest = activities.getJSONObject(0);
            JSONObject activity = new JSONObject(true);
            activity.put("img", newest.getString("img"));
            activity.put("url", newest.getString("url"));
            info.put("activity", new JSONArray(java.util.Collections.singletonList(activity)));
        }
        JSONObject companyNews = section(sections.getJSONObject("companyNews"));
        JSONArray news = data.getJSONArray(COMPANY_NEWS);
        if (!news.isEmpty()) {
            companyNews.put("info", news.getJSONObject(0));
        }
        info.put("companyNews", companyNews);
        info.put("professionalReport", data.getJSONArray("reports"));
        return (JSONObject) server.withBase(info);
    }

    private static JSONObject section(JSONObject seed) {
        JSONObject section = new JSONObject(true);
        section.put("title", seed.getString("title"));
        section.put("subTitle", seed.getString("subTitle"));
        section.put("imgForAndroid", "");
        return section;
    }

    /** The next three film news after those shown last (the home page shows the first three), going round. */
    private synchronized List<Object> nextFilmNews() {
        checkUp();
        JSONArray all = (JSONArray) server.withBase(data.getJSONArray(FILM_NEWS));
        filmNewsTurn = all.isEmpty() ? 0 : (filmNewsTurn + 3) % all.size();
        List<Object> batch = new ArrayList<>();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            batch.add(all.get((filmNewsTurn + i) % all.size()));
        }
        return batch;
    }

    private synchronized JSONObject messageCount(String uid, String token) {
        checkUp();
        JSONObject count = new JSONObject(true);
        if (uid == null || uid.isEmpty()) {
            count.put("num", "0");
        } else {
            store.sessionUser(uid, token);
            Integer unread = data.getJSONObject("unreadMessages").getInteger(uid);
            count.put("num", String.valueOf(unread == null ? 0 : unread));
        }
        return count;
    }

    private synchronized JSONObject popup(String uid, String token) {
        checkUp();
        JSONObject stored = popup();
        JSONObject pop = new JSONObject(true);
        JSONArray notice = new JSONArray();
        if (uid != null && !uid.isEmpty()) {
            store.sessionUser(uid, token);
            notice.add(stored.getJSONObject("notice"));
        }
        pop.put("notice", notice);
        JSONArray activity = new JSONArray();
        activity.add(stored.getJSONObject("ad"));
        pop.put("activity", activity);
        return pop;
    }

    private synchronized List<Object> page(String name, Map<String, String> params) {
        checkUp();
        return BackendStore.page(list(name), parse(params.get("page")), parse(params.get("count")));
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "参数错误: page/count");
        }
    }

    // ---- project news, WeChat articles, film data, reports (seed-home-news.json) ----

    public static final String PROJECT_NEWS = "projectNews";
    public static final String WX_GROUPS = "wxGroups";
    public static final String FILM_DATA = "filmData";
    /** Project news on a page when the app sends no count; WeChat article groups on a page. */
    static final int NEWS_PAGE = 5;
    static final int WX_PAGE = 2;

    private static final Map<String, String> REPORT_LISTS = new java.util.HashMap<>();

    static {
        REPORT_LISTS.put("1", "monthNews");
        REPORT_LISTS.put("2", "weekNews");
        REPORT_LISTS.put("3", "reportNews");
    }

    private JSONObject news;

    /**
     * v1/news/getprojectnewslist ("uid", "token", "type", "page", "count", "fid" or "sign"):
     * [{isUnRead, recommend, list}] one page of the project news (of one film with "fid"), five
     * when no count; v1/news/GetWxNews ("page"): two groups of articles a page; v1/common/filmdata:
     * the film data pages; v1/news/getprofessionalreporthome: [{title, monthNews, weekNews,
     * reportNews}] the reports page; v1/news/getprofessionalreporttitle: the history tabs
     * [{name, type, isShowDian}]; v1/news/getprofessionalreportlist ("type" 1 month, 2 week,
     * 3 pro; "page", "count"): one page of those reports.
     */
    private static void registerNews(BackendStandIn server, HomeEndpoints home) {
        home.news = BackendStore.readSeed("seed-home-news.json");
        server.serve("v1/news/getprojectnewslist", params -> BackendStandIn.Reply.of(home.projectNews(params)));
        server.serve("v1/news/GetWxNews", params -> home.reply(home.newsPage(WX_GROUPS, params.get("page"), String.valueOf(WX_PAGE))));
        server.serve("v1/common/filmdata", params -> home.reply(home.newsList(FILM_DATA)));
        server.serve("v1/news/getprofessionalreporthome", params -> BackendStandIn.Reply.of(home.reportHome()));
        server.serve("v1/news/getprofessionalreporttitle", params -> home.reply(home.newsList("reportTitles")));
        server.serve("v1/news/getprofessionalreportlist", params -> home.reply(BackendStore.page(
                home.reportHome().getJSONArray(REPORT_LISTS.get(params.get("type"))),
                parse(params.get("page")), parse(params.get("count")))));
    }

    /** A copy of one list of seed-home-news.json (PROJECT_NEWS, WX_GROUPS, FILM_DATA), {base} filled in. */
    public synchronized JSONArray newsList(String name) {
        checkUp();
        return (JSONArray) server.withBase(news.getJSONArray(name));
    }

    /** The reports page (four section titles, month, week and pro reports), {base} filled in. */
    public synchronized JSONObject reportHome() {
        checkUp();
        return (JSONObject) server.withBase(news.getJSONObject("reportHome"));
    }

    /** Publishes an item at the head of a list of seed-home-news.json. */
    public synchronized void publishNews(String name, Object item) {
        news.getJSONArray(name).add(0, item);
    }

    private synchronized List<Object> newsPage(String name, String page, String count) {
        return BackendStore.page(newsList(name), parse(page), parse(count));
    }

    private synchronized JSONObject projectNews(Map<String, String> params) {
        String fid = params.get("fid");
        JSONArray all = newsList(PROJECT_NEWS);
        JSONArray shown = new JSONArray();
        for (Object item : all) {
            if (fid == null || fid.isEmpty() || fid.equals(((JSONObject) item).getString("fid"))) {
                shown.add(item);
            }
        }
        String count = params.get("count");
        JSONObject reply = new JSONObject(true);
        reply.put("isUnRead", "0");
        reply.put("recommend", (JSONArray) server.withBase(news.getJSONArray("recommend")));
        reply.put("list", BackendStore.page(shown, parse(params.get("page")),
                count == null || count.isEmpty() ? NEWS_PAGE : parse(count)));
        return reply;
    }
}
