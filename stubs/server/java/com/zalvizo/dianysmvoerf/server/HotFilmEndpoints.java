// Stand-in for the app's backend (not reachable from here): hot films and free tickets (the hot-film
// home, film list, detail, want-to-see, comments and their likes, search, cities, free-ticket
// applications), over data seeded from seed-hotfilm.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * v1/hotfilm/index: without "uid" (FilmService) the hot-film tab's HotFilmHome (hot_keyword one
 * text), with it (ApiService) the free-ticket home (hot_keyword a list); v1/hotfilm/filmlist: with
 * "uid" one FreeTivHotFilmFa page, else a HotFilmScreen page ("page", "count");
 * v1/hotfilm/filmpre and filmclose: the open and the closed discount films ("page", "count");
 * v1/hotfilm/FilmDetail ("film_id"; is_click for the session user); v1/hotfilm/setlove
 * ("video_id") toggles the user's want-to-see; v1/hotfilm/filmcomment ("film_id", "page",
 * "count"); v1/hotfilm/commentlove ("comment_id") toggles the user's like of a comment;
 * v1/hotfilm/commentadd ("film_id", "content", "img[]"); v1/hotfilm/searchfilm ("keyword" in
 * title, performer or category); v1/hotfilm/GetCity and GetCityKeyword; v1/hotfilm/
 * getfreeticketnumbers; v1/hotfilm/apply ("film_id", "city", "cinema", "look_time") uses up one
 * free-ticket chance of the user and records the application (status 0, under review; 2 judged,
 * 100 used); v1/hotfilm/ApplyList ("status", "page", "count") pages the user's applications at a
 * status, newest first. Calls of a user need a live session.
 */
public final class HotFilmEndpoints {

    public static final String NOTE_NO_FILM = "影片不存在";
    public static final String NOTE_NO_TICKET = "您暂时没有申请电影票的机会哦！";
    public static final String NOTE_LOVED = "已添加到想看";
    public static final String NOTE_UNLOVED = "已取消想看";
    public static final String NOTE_EMPTY_COMMENT = "评论内容不能为空";
    public static final String CODE_NO_TICKET = "2001";

    private static final Map<BackendStore, HotFilmEndpoints> BY_STORE = new WeakHashMap<>();

    private final BackendStandIn server;
    private final BackendStore store;
    private final JSONObject seed;
    private final Map<Integer, JSONObject> films = new LinkedHashMap<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final List<JSONObject> applications = new ArrayList<>();
    private final Map<String, Integer> freeTickets = new LinkedHashMap<>();
    private int nextCommentId = 1;

    private HotFilmEndpoints(BackendStandIn server, BackendStore store, JSONObject seed) {
        this.server = server;
        this.store = store;
        this.seed = seed;
        JSONArray f = seed.getJSONArray("films");
        for (int i = 0; i < f.size(); i++) {
            films.put(f.getJSONObject(i).getIntValue("film_id"), f.getJSONObject(i));
        }
        JSONArray c = seed.getJSONArray("comments");
        for (int i = 0; i < c.size(); i++) {
            comments.add(c.getJSONObject(i));
            nextCommentId = Math.max(nextCommentId, c.getJSONObject(i).getIntValue("comment_id") + 1);
        }
        for (Object a : seed.getJSONArray("applications")) {
            applications.add((JSONObject) a);
        }
        JSONObject t = seed.getJSONObject("freeTickets");
        for (String uid : t.keySet()) {
            freeTickets.put(uid, t.getIntValue(uid));
        }
    }

    static void register(BackendStandIn server, BackendStore store) {
        HotFilmEndpoints h = new HotFilmEndpoints(server, store, BackendStore.readSeed("seed-hotfilm.json"));
        synchronized (BY_STORE) {
            BY_STORE.put(store, h);
        }
        server.serve("v1/hotfilm/index", p -> BackendStandIn.Reply.of(p.containsKey("uid") ? h.freeTicketHome(h.user(p)) : h.home()));
        server.serve("v1/hotfilm/filmpre", p -> BackendStandIn.Reply.of(h.discountFilms()));
        server.serve("v1/hotfilm/filmclose", p -> new BackendStandIn.Reply(BackendStore.NOTE_OK, h.closedFilms(p)));
        server.serve("v1/hotfilm/filmlist", p -> h.filmList(p));
        server.serve("v1/hotfilm/FilmDetail", p -> BackendStandIn.Reply.of(h.detail(h.film(p.get("film_id")), h.user(p))));
        server.serve("v1/hotfilm/setlove", p -> h.setLove(h.sessionUid(p), p.get("video_id")));
        server.serve("v1/hotfilm/filmcomment", p -> new BackendStandIn.Reply(BackendStore.NOTE_OK, h.comments(p)));
        server.serve("v1/hotfilm/commentlove", p -> h.likeComment(h.sessionUid(p), p.get("comment_id")));
        server.serve("v1/hotfilm/commentadd", p -> h.addComment(p));
        server.serve("v1/hotfilm/searchfilm", p -> new BackendStandIn.Reply(BackendStore.NOTE_OK, h.search(p.get("keyword"))));
        server.serve("v1/hotfilm/GetCity", p -> BackendStandIn.Reply.of(h.cities()));
        server.serve("v1/hotfilm/GetCityKeyword", p -> BackendStandIn.Reply.of(h.searchCity(p.get("keyword"))));
        server.serve("v1/hotfilm/getfreeticketnumbers", p -> BackendStandIn.Reply.of(h.freeTicketNum(h.sessionUid(p))));
        server.serve("v1/hotfilm/apply", p -> BackendStandIn.Reply.of(h.apply(h.sessionUid(p), p)));
        server.serve("v1/hotfilm/ApplyList", p -> new BackendStandIn.Reply(BackendStore.NOTE_OK, h.applyList(h.sessionUid(p), p)));
    }

    /** The hot-film data of the server using this store. */
    public static HotFilmEndpoints of(BackendStore store) {
        synchronized (BY_STORE) {
            return BY_STORE.get(store);
        }
    }

    // ---- state the tests read ----

    public synchronized int freeTickets(String uid) {
        return freeTickets.getOrDefault(uid, 0);
    }

    public synchronized void setFreeTickets(String uid, int count) {
        freeTickets.put(uid, count);
    }

    public synchronized boolean wants(String uid, int filmId) {
        return films.get(filmId).getJSONArray("wanters").contains(uid);
    }

    /** A copy of the film's comments, oldest first. */
    public synchronized List<JSONObject> commentsOf(int filmId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : comments) {
            if (c.getIntValue("film_id") == filmId) {
                list.add((JSONObject) c.clone());
            }
        }
        return list;
    }

    public synchronized List<JSONObject> applicationsOf(String uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : applications) {
            if (uid.equals(a.getString("uid"))) {
                list.add((JSONObject) a.clone());
            }
        }
        return list;
    }

    // ---- endpoints ----

    /** The uid of the request's session, or "" for a request without a user. */
    private String user(Map<String, String> p) {
        String uid = p.get("uid");
        if (uid == null || uid.isEmpty()) {
            return "";
        }
        store.sessionUser(uid, p.get("token"));
        return uid;
    }

    private String sessionUid(Map<String, String> p) {
        String uid = user(p);
        if (uid.isEmpty()) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_TOKEN, BackendStore.NOTE_BAD_TOKEN);
        }
        return uid;
    }

    private synchronized JSONObject film(String id) {
        BackendStore.require("film_id", id);
        JSONObject film = films.get(Integer.valueOf(id));
        if (film == null) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_NO_FILM);
        }
        return film;
    }

    /** The text with {base} replaced by the server's own base url. */
    private String text(String value) {
        return value == null ? "" : value.replace("{base}", server.baseUrl());
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, from.get(k));
        }
        return o;
    }

    /** The films of a type (2 free screening, 1 discount) still open; closed ones are history. */
    private synchronized List<JSONObject> filmsOfType(int type) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject f : films.values()) {
            if (f.getIntValue("film_type") == type && !f.getBooleanValue("closed")) {
                list.add(f);
            }
        }
        return list;
    }

    private synchronized JSONObject home() {
        JSONObject home = new JSONObject(true);
        List<JSONObject> hot = filmsOfType(2);
        List<JSONObject> discount = filmsOfType(1);
        home.put("count_hot_film", hot.size());
        home.put("count_discount_film", discount.size());
        home.put("hot_film_img", seed.getString("hotFilmImg"));
        home.put("hot_keyword", seed.getJSONArray("hotKeywords").getString(0));
        JSONArray hotFilms = new JSONArray();
        JSONArray top = new JSONArray();
        for (JSONObject f : hot) {
            hotFilms.add(pick(f, "film_id", "title", "film_data_detail", "film_data_num", "film_data_unit", "img", "is_run"));
            if (f.getBooleanValue("top")) {
                JSONObject cap = pick(f, "film_id", "title", "img", "performer");
                cap.put("tag_type", 1);
                top.add(cap);
            }
        }
        JSONArray big = new JSONArray();
        for (JSONObject f : discount) {
            big.add(pick(f, "film_id", "title", "film_data_detail", "film_data_num", "film_data_unit", "img", "is_run", "money"));
        }
        JSONArray news = new JSONArray();
        for (Object n : seed.getJSONArray("news")) {
            JSONObject item = (JSONObject) ((JSONObject) n).clone();
            item.put("url", text(item.getString("url")));
            news.add(item);
        }
        home.put("hot_film", hotFilms);
        home.put("top_film", top);
        home.put("discount_film", big);
        home.put("news_film", news);
        return home;
    }

    /**
     * The free-ticket home (FreeTicketHome): the same films with the user's want-to-see marks, the
     * keywords as a list, the two top cards, the news, the latest review and the topic lists.
     */
    private synchronized JSONObject freeTicketHome(String uid) {
        JSONObject home = new JSONObject(true);
        home.put("advert_str", seed.getString("advert"));
        home.put("count_hot_film", String.valueOf(filmsOfType(2).size()));
        home.put("count_discount_film", String.valueOf(filmsOfType(1).size()));
        home.put("hot_film_img", seed.getString("hotFilmImg"));
        home.put("hot_keyword", seed.getJSONArray("hotKeywords"));
        JSONArray hot = new JSONArray();
        JSONArray top = new JSONArray();
        for (JSONObject f : filmsOfType(2)) {
            hot.add(loved(pick(f, "film_id", "title", "ver", "film_data_num", "film_data_detail", "film_data_unit",
                    "img", "is_run"), f, uid));
            if (f.getBooleanValue("top")) {
                top.add(loved(pick(f, "film_id", "title", "money", "img", "performer", "ver", "film_data_num",
                        "film_data_detail", "film_data_unit"), f, uid));
            }
        }
        JSONArray discount = new JSONArray();
        for (JSONObject f : filmsOfType(1)) {
            JSONObject item = loved(pick(f, "film_id", "title", "ver", "film_data_num", "film_data_detail",
                    "film_data_unit", "img", "is_run", "money", "ticket_sum_num"), f, uid);
            item.put("preferential", 1);
            discount.add(item);
        }
        home.put("hot_film", hot);
        home.put("top_film", top);
        home.put("discount_film", discount);
        home.put("menu", seed.getJSONArray("menu"));
        JSONObject news = (JSONObject) seed.getJSONArray("news").getJSONObject(0).clone();
        news.put("url", text(news.getString("url")));
        news.put("clicks", "128");
        home.put("news_recommend_film", news);
        if (!comments.isEmpty()) {
            JSONObject latest = comments.get(comments.size() - 1);
            JSONObject wonderful = new JSONObject(true);
            wonderful.put("user_name", latest.getString("name"));
            wonderful.put("head_img", "");
            wonderful.put("title", films.get(latest.getIntValue("film_id")).getString("title"));
            wonderful.put("content", latest.getString("content"));
            wonderful.put("tag", "影评");
            wonderful.put("time", latest.getString("comment_time"));
            home.put("data_wonderful", wonderful);
        }
        JSONArray special = JSON.parseArray(seed.getJSONArray("special").toJSONString());
        for (Object o : special) {
            for (Object t : ((JSONObject) o).getJSONArray("special_list")) {
                ((JSONObject) t).put("url", text(((JSONObject) t).getString("url")));
            }
        }
        home.put("special_list", special);
        return home;
    }

    /**
     * v1/hotfilm/filmpre (CountFilmHead): the open discount films, those on sale (is_run 1) in
     * discountFilmOk, the coming ones in discountFilm.
     */
    private synchronized JSONObject discountFilms() {
        JSONArray today = new JSONArray();
        JSONArray coming = new JSONArray();
        for (JSONObject f : filmsOfType(1)) {
            JSONObject item = pick(f, "title", "ver", "film_data_num", "film_data_detail", "film_data_unit", "img",
                    "ticket_sum_num");
            item.put("film_id", String.valueOf(f.getIntValue("film_id")));
            item.put("is_run", String.valueOf(f.getIntValue("is_run")));
            item.put("money", String.valueOf(f.getIntValue("money")));
            item.put("ticket_str", "剩余" + f.getString("ticket_sum_num") + "张");
            item.put("ticket_status", f.getIntValue("is_run"));
            item.put("preferential", 1);
            (f.getIntValue("is_run") == 1 ? today : coming).add(item);
        }
        JSONObject head = new JSONObject(true);
        head.put("discountFilm", coming);
        head.put("discountFilmOk", today);
        JSONObject top = new JSONObject(true);
        top.put("img", seed.getString("hotFilmImg"));
        head.put("hot_film_tehui", top);
        return head;
    }

    /** v1/hotfilm/filmclose (CountFilmHis): one page of the closed discount films. */
    private synchronized JSONArray closedFilms(Map<String, String> p) {
        List<JSONObject> closed = new ArrayList<>();
        for (JSONObject f : films.values()) {
            if (f.getBooleanValue("closed")) {
                closed.add(f);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject f : BackendStore.page(closed, Integer.parseInt(p.getOrDefault("page", "1")),
                Integer.parseInt(p.getOrDefault("count", "10")))) {
            JSONObject item = pick(f, "title", "ver", "film_data_num", "film_data_detail", "film_data_unit", "img",
                    "ticket_sum_num");
            item.put("film_id", String.valueOf(f.getIntValue("film_id")));
            item.put("is_run", String.valueOf(f.getIntValue("is_run")));
            item.put("money", String.valueOf(f.getIntValue("money")));
            item.put("ticket_status", 2);
            list.add(item);
        }
        return list;
    }

    /** The item with the film's want-to-see count and whether this user wants to see it. */
    private static JSONObject loved(JSONObject item, JSONObject film, String uid) {
        item.put("film_id", String.valueOf(film.getIntValue("film_id")));
        item.put("love_count", String.valueOf(film.getJSONArray("wanters").size()));
        item.put("is_love", !uid.isEmpty() && film.getJSONArray("wanters").contains(uid));
        return item;
    }

    private synchronized BackendStandIn.Reply filmList(Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int count = Integer.parseInt(p.getOrDefault("count", "10"));
        String uid = user(p);
        List<JSONObject> all = new ArrayList<>(filmsOfType(2));
        all.addAll(filmsOfType(1));
        JSONArray list = new JSONArray();
        for (JSONObject f : BackendStore.page(all, page, count)) {
            JSONObject item = pick(f, "film_id", "title", "img", "performer", "start_time", "film_data_num",
                    "film_data_detail", "film_data_unit", "is_run", "category");
            if (p.containsKey("uid")) {
                item.put("love_count", String.valueOf(f.getJSONArray("wanters").size()));
                item.put("is_love", f.getJSONArray("wanters").contains(uid));
                item.put("preferential", f.getIntValue("film_type") == 1 ? 1 : 0);
            }
            list.add(item);
        }
        if (!p.containsKey("uid")) {
            return new BackendStandIn.Reply(BackendStore.NOTE_OK, list);
        }
        JSONObject fa = new JSONObject(true);
        JSONObject common = new JSONObject(true);
        common.put("img", seed.getString("hotFilmImg"));
        fa.put("hot_film_common", common);
        fa.put("list", list);
        return BackendStandIn.Reply.of(fa);
    }

    private synchronized JSONObject detail(JSONObject film, String uid) {
        JSONObject d = pick(film, "film_id", "is_self", "title", "short_name", "start_time", "img", "film_bg_img",
                "type_str", "open_address", "over_time_str", "film_data_detail", "film_data_num", "film_data_unit",
                "film_type", "film_money", "introduce", "is_run", "performer_list");
        JSONArray wanters = film.getJSONArray("wanters");
        d.put("is_click", wanters.contains(uid));
        d.put("click_num", wanters.size());
        d.put("invented", 0);
        d.put("film_url", text(film.getString("film_url")));
        d.put("film_data_logo", "");
        if (film.getJSONObject("company") != null) {
            JSONObject company = (JSONObject) film.getJSONObject("company").clone();
            company.put("url", text(company.getString("url")));
            d.put("company", company);
        }
        JSONArray heads = new JSONArray();
        for (int i = 0; i < wanters.size(); i++) {
            heads.add("");
        }
        d.put("comment_img_list", heads);
        return d;
    }

    private synchronized BackendStandIn.Reply setLove(String uid, String filmId) {
        JSONArray wanters = film(filmId).getJSONArray("wanters");
        boolean loved = !wanters.contains(uid);
        if (loved) {
            wanters.add(uid);
        } else {
            wanters.remove(uid);
        }
        return new BackendStandIn.Reply(loved ? NOTE_LOVED : NOTE_UNLOVED, new JSONArray());
    }

    private synchronized JSONArray comments(Map<String, String> p) {
        int filmId = film(p.get("film_id")).getIntValue("film_id");
        String uid = user(p);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject c : comments) {
            if (c.getIntValue("film_id") == filmId) {
                all.add(c);
            }
        }
        JSONArray list = new JSONArray();
        int floor = all.size();
        Collections.reverse(all);
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int count = Integer.parseInt(p.getOrDefault("count", "10"));
        List<JSONObject> newestFirst = new ArrayList<>(all);
        for (JSONObject c : BackendStore.page(newestFirst, page, count)) {
            JSONObject chat = new JSONObject(true);
            chat.put("comment_id", c.getString("comment_id"));
            chat.put("name", c.getString("name"));
            chat.put("head_img", "");
            chat.put("floor", String.valueOf(floor - newestFirst.indexOf(c)));
            chat.put("content", c.getString("content"));
            chat.put("comment_time", c.getString("comment_time"));
            chat.put("click", String.valueOf(c.getJSONArray("likers").size()));
            chat.put("is_click", c.getJSONArray("likers").contains(uid));
            chat.put("img", c.getJSONArray("img"));
            list.add(chat);
        }
        return list;
    }

    private synchronized BackendStandIn.Reply likeComment(String uid, String commentId) {
        BackendStore.require("comment_id", commentId);
        for (JSONObject c : comments) {
            if (c.getString("comment_id").equals(commentId)) {
                JSONArray likers = c.getJSONArray("likers");
                if (!likers.remove(uid)) {
                    likers.add(uid);
                }
                return new BackendStandIn.Reply(BackendStore.NOTE_OK, new JSONArray());
            }
        }
        throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "参数错误: comment_id");
    }

    private synchronized BackendStandIn.Reply addComment(Map<String, String> p) {
        String uid = sessionUid(p);
        JSONObject film = film(p.get("film_id"));
        String content = p.get("content");
        if (content == null || content.trim().isEmpty()) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_EMPTY_COMMENT);
        }
        JSONObject c = new JSONObject(true);
        c.put("comment_id", nextCommentId++);
        c.put("film_id", film.getIntValue("film_id"));
        c.put("uid", uid);
        c.put("name", store.sessionUser(uid, p.get("token")).getString("userName"));
        c.put("content", content.trim());
        c.put("comment_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        JSONArray imgs = new JSONArray();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getKey().startsWith("img[") && !e.getValue().isEmpty()) {
                imgs.addAll(Arrays.asList(e.getValue().split(",")));
            }
        }
        c.put("img", imgs);
        c.put("likers", new JSONArray());
        comments.add(c);
        return new BackendStandIn.Reply(BackendStore.NOTE_OK, new JSONArray());
    }

    private synchronized JSONArray search(String keyword) {
        BackendStore.require("keyword", keyword);
        JSONArray list = new JSONArray();
        for (JSONObject f : films.values()) {
            if ((f.getString("title") + " " + f.getString("performer") + " " + f.getString("category")).contains(keyword)) {
                JSONObject item = pick(f, "film_id", "title", "film_data_detail", "film_data_num", "film_data_unit",
                        "performer", "is_run", "start_time", "img", "category");
                item.put("preferential", f.getIntValue("film_type") == 1 ? 1 : 0);
                item.put("vod_type", f.getIntValue("film_type"));
                item.put("vod_money", String.valueOf(f.getIntValue("money")));
                list.add(item);
            }
        }
        return list;
    }

    private synchronized JSONObject cities() {
        Map<String, JSONArray> byInitial = new java.util.TreeMap<>();
        JSONArray hot = new JSONArray();
        for (Object o : seed.getJSONArray("cities")) {
            JSONObject city = (JSONObject) o;
            byInitial.computeIfAbsent(city.getString("initial"), k -> new JSONArray()).add(city);
            if ("1".equals(city.getString("is_hot"))) {
                hot.add(city);
            }
        }
        JSONObject all = new JSONObject(true);
        all.put("city_all", new JSONArray(new ArrayList<>(byInitial.values())));
        all.put("city_hot", hot);
        return all;
    }

    private synchronized JSONObject searchCity(String keyword) {
        BackendStore.require("keyword", keyword);
        JSONArray found = new JSONArray();
        for (Object o : seed.getJSONArray("cities")) {
            JSONObject city = (JSONObject) o;
            if (city.getString("name").contains(keyword) || city.getString("initial").equalsIgnoreCase(keyword)) {
                found.add(city);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("city", found);
        return result;
    }

    private synchronized JSONObject freeTicketNum(String uid) {
        JSONObject num = new JSONObject(true);
        num.put("FreeTicketNumbers", String.valueOf(freeTickets(uid)));
        num.put("tag_name", new JSONArray());
        return num;
    }

    private synchronized JSONObject apply(String uid, Map<String, String> p) {
        JSONObject film = film(p.get("film_id"));
        BackendStore.require("city", p.get("city"));
        BackendStore.require("cinema", p.get("cinema"));
        BackendStore.require("look_time", p.get("look_time"));
        if (freeTickets(uid) < 1) {
            throw new BackendStore.Refusal(CODE_NO_TICKET, NOTE_NO_TICKET);
        }
        freeTickets.put(uid, freeTickets(uid) - 1);
        JSONObject a = new JSONObject(true);
        a.put("uid", uid);
        a.put("film_id", film.getIntValue("film_id"));
        a.put("title", film.getString("title"));
        a.put("img", film.getString("img"));
        a.put("city", p.get("city"));
        a.put("cinema", p.get("cinema"));
        a.put("look_time", p.get("look_time"));
        a.put("apply_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        JSONArray tags = new JSONArray();
        tags.add("审核中");
        a.put("remark_tag", tags);
        a.put("status", 0);
        applications.add(a);
        JSONObject reply = (JSONObject) a.clone();
        reply.remove("uid");
        reply.remove("film_id");
        return reply;
    }

    /** One page of the user's applications at a status (FilmApply), newest first. */
    private synchronized JSONArray applyList(String uid, Map<String, String> p) {
        BackendStore.require("status", p.get("status"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : applications) {
            if (uid.equals(a.getString("uid")) && p.get("status").equals(a.getString("status"))) {
                found.add(0, a);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject a : BackendStore.page(found, Integer.parseInt(p.getOrDefault("page", "1")),
                Integer.parseInt(p.getOrDefault("count", "10")))) {
            JSONObject item = new JSONObject(true);
            item.put("vod_name", a.getString("title"));
            item.put("vod_pic_thumb", a.getString("img"));
            item.put("cinema", a.getString("cinema"));
            item.put("look_time", a.getString("look_time"));
            item.put("qrcode", a.getString("qrcode"));
            item.put("remark", a.getJSONArray("remark_tag").getString(0));
            list.add(item);
        }
        return list;
    }
}
