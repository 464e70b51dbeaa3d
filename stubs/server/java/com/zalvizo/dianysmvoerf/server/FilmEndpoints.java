// Stand-in for the app's backend (not reachable from here): film and TV (movie and series homes,
// the library, topics, detail with play sources, watch history, search, short videos, live rooms).
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The vods of seed-film.json (type 1 movie, 2 series; "info" holds the play sources, each a list
 * of episode urls) and what the homes pick of them. Every reply is the {code, note, data} envelope
 * with data as the app's beans read it: v1/vod/indexnewfilm and v1/vod/indexnewtv one home
 * object; v1/vod/voddetail ("type", "id") the vod with its sources; v1/vod/getvodlist ("type",
 * "vod_type" series class or 0, "tag" name or "all", "area" id or 0, "year" or 0, "page") pages
 * of 12, as do v1/vod/vodtjlist and v1/vod/vodlookrecordlist ("uid", "page", newest first);
 * v1/vod/vodlookrecord ("uid", "vod_id", "vod_js" episode) records a viewing, one record per vod
 * and user; v1/vod/vodlookrecorddel ("look_id[]", repeated) deletes records; v1/vod/voderror
 * keeps the report; v1/vod/VodRealSearch and v1/vod/vodsearch ("keyword") match vod names;
 * short videos page by 20 and live rooms by 10.
 */
public final class FilmEndpoints {

    public static final String CODE_OK = "200";
    public static final String CODE_NO_VOD = "3001";
    public static final String NOTE_NO_VOD = "影片不存在";
    public static final String CODE_NO_ROOM = "3002";
    public static final String NOTE_NO_ROOM = "直播间不存在";
    public static final String NOTE_REPORTED = "反馈成功";
    public static final String NOTE_DELETED = "删除成功";
    public static final String CODE_DOWN = "503";

    private static final Map<BackendStandIn, FilmEndpoints> BY_SERVER = new WeakHashMap<>();

    private final JSONObject seed;
    private final Map<String, JSONObject> vods = new LinkedHashMap<>();
    /** Watch records, newest first. */
    private final List<JSONObject> records = new ArrayList<>();
    private final List<JSONObject> errorReports = new ArrayList<>();
    private int nextLookId = 1;
    private String failing;

    private FilmEndpoints(JSONObject seed) {
        this.seed = seed;
        JSONArray all = seed.getJSONArray("vods");
        for (int i = 0; i < all.size(); i++) {
            vods.put(all.getJSONObject(i).getString("id"), all.getJSONObject(i));
        }
    }

    /** The film part of that server's store. */
    public static synchronized FilmEndpoints of(BackendStandIn server) {
        return BY_SERVER.get(server);
    }

    static void register(BackendStandIn server, BackendStore store) {
        FilmEndpoints film = new FilmEndpoints(BackendStore.readSeed("seed-film.json"));
        synchronized (FilmEndpoints.class) {
            BY_SERVER.put(server, film);
        }
        serve(server, "v1/vod/indexnewfilm", p -> BackendStandIn.Reply.of(film.filmHome()));
        serve(server, "v1/vod/indexnewtv", p -> BackendStandIn.Reply.of(film.seriesHome()));
        serve(server, "v1/vod/voddetail", p -> BackendStandIn.Reply.of(film.detail(p.get("id"))));
        serve(server, "v1/vod/ListType", p -> BackendStandIn.Reply.of(film.movieTypes()));
        serve(server, "v1/vod/getvodlist", p -> list(film.byType(p), p, 12));
        serve(server, "v1/vod/vodtjlist", p -> list(film.views(film.seed.getJSONObject("filmHome").getJSONArray("tuijian"),
                "id", "vod_name", "vod_pic_thumb", "vod_director", "vod_actor", "vod_score", "vod_area", "vod_year",
                "vod_remarks", "vod_total"), p, 12));
        serve(server, "v1/vod/ZtList", p -> list(film.topics(), null, 0));
        serve(server, "v1/vod/ztdetail", p -> BackendStandIn.Reply.of(film.topicDetail(p.get("id"))));
        serve(server, "v1/vod/weeklist", p -> list(film.weekList(), null, 0));
        serve(server, "v1/vod/getvodtype", p -> list(film.seed.getJSONArray("seriesTypes"), null, 0));
        serve(server, "v1/vod/IndexTvList", p -> list(film.channels(), null, 0));
        serve(server, "v1/vod/vodlookrecord", p -> {
            film.addRecord(p.get("uid"), p.get("vod_id"), p.get("vod_js"));
            return BackendStandIn.Reply.of();
        });
        serve(server, "v1/vod/vodlookrecordlist", p -> list(film.recordsOf(p.get("uid")), p, 12));
        serve(server, "v1/vod/vodlookrecorddel", p -> {
            film.deleteRecords(p.get("look_id[]"));
            return new BackendStandIn.Reply(NOTE_DELETED, new JSONArray());
        });
        serve(server, "v1/vod/voderror", p -> {
            film.report(p);
            return new BackendStandIn.Reply(NOTE_REPORTED, new JSONArray());
        });
        serve(server, "v1/vod/VodRealSearch", p -> list(film.search(p.get("keyword"), "vod_name", "type_name", "vod_year"), null, 0));
        serve(server, "v1/vod/vodsearch", p -> list(film.search(p.get("keyword"), "id", "vod_name", "vod_pic_thumb",
                "type_name", "vod_director", "vod_actor", "vod_score", "vod_area", "vod_year"), null, 0));
        serve(server, "v1/vodshort/getvodshortlist", p -> list(film.seed.getJSONArray("shortVideos"), p, 20));
        serve(server, "v1/vodlive/getvodlivelist", p -> list(film.seed.getJSONArray("lives"), p, 10));
        serve(server, "v1/vodlive/getvodlivedetial", p -> BackendStandIn.Reply.of(film.liveRoom(p.get("id"))));
    }

    /** The app reads these replies as YqFilmApiResponse, whose success code is "200". */
    private static void serve(BackendStandIn server, String path, BackendStandIn.Endpoint endpoint) {
        server.serve(path, p -> {
            of(server).checkUp();
            BackendStandIn.Reply reply = endpoint.handle(p);
            return new BackendStandIn.Reply(CODE_OK, reply.note, reply.data);
        });
    }

    /** The list, or one page of it when the request names a page. */
    private static BackendStandIn.Reply list(List<?> all, Map<String, String> params, int pageSize) {
        List<?> items = params == null ? all : BackendStore.page(all, Integer.parseInt(params.get("page")), pageSize);
        JSONArray data = new JSONArray();
        data.addAll(items);
        return new BackendStandIn.Reply(BackendStore.NOTE_OK, data);
    }

    /** Makes every film endpoint refuse with this note (null: answer again). */
    public synchronized void fail(String note) {
        failing = note;
    }

    private synchronized void checkUp() {
        if (failing != null) {
            throw new BackendStore.Refusal(CODE_DOWN, failing);
        }
    }

    // ---- queries, for the endpoints and for tests ----

    public synchronized JSONObject vod(String id) {
        JSONObject vod = vods.get(id);
        if (vod == null) {
            throw new BackendStore.Refusal(CODE_NO_VOD, NOTE_NO_VOD);
        }
        return vod;
    }

    /** The user's watch records, newest first. */
    public synchronized List<JSONObject> recordsOf(String uid) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject record : records) {
            if (record.getString("uid").equals(uid)) {
                JSONObject view = new JSONObject(true);
                view.putAll(record);
                view.remove("uid");
                mine.add(view);
            }
        }
        return mine;
    }

    public synchronized List<JSONObject> errorReports() {
        return new ArrayList<>(errorReports);
    }

    // ---- rules ----

    private synchronized JSONObject filmHome() {
        JSONObject home = seed.getJSONObject("filmHome");
        JSONObject data = new JSONObject(true);
        data.put("banner", views(home.getJSONArray("banner"), "id"));
        data.put("tuijian", views(home.getJSONArray("tuijian"), "id", "vod_name", "vod_pic_thumb", "vod_director",
                "vod_actor", "vod_score", "vod_area", "vod_year", "vod_remarks", "vod_total"));
        List<JSONObject> topics = topics();
        data.put("zt", topics.subList(0, Math.min(4, topics.size())));
        data.put("week", weekList());
        data.put("tags", seed.getJSONArray("homeTags"));
        return data;
    }

    private synchronized JSONObject seriesHome() {
        JSONObject home = seed.getJSONObject("seriesHome");
        JSONObject data = new JSONObject(true);
        data.put("banner", views(home.getJSONArray("banner"), "id"));
        data.put("tuijian", views(home.getJSONArray("tuijian"), "id", "vod_name", "vod_pic_thumb", "vod_director",
                "vod_actor", "vod_score", "vod_area", "vod_year", "vod_remarks", "vod_total"));
        data.put("mryt", views(home.getJSONArray("mryt"), "id", "vod_name", "vod_pic_thumb"));
        return data;
    }

    private synchronized JSONObject detail(String id) {
        JSONObject vod = vod(id);
        JSONObject data = view(vod, "id", "vod_name", "vod_blurb", "vod_pic_thumb", "vod_area", "vod_year",
                "vod_version", "vod_score", "vod_director", "vod_actor", "info");
        data.put("url", "http://127.0.0.1/vod/" + id);
        return data;
    }

    private JSONObject movieTypes() {
        JSONObject types = new JSONObject(true);
        types.put("area_arr", seed.getJSONArray("areas"));
        types.put("tag_arr", seed.getJSONArray("movieTags"));
        JSONArray years = new JSONArray();
        for (Object year : seed.getJSONArray("years")) {
            years.add(new JSONObject().fluentPut("year", year));
        }
        types.put("year_arr", years);
        return types;
    }

    private synchronized List<JSONObject> byType(Map<String, String> p) {
        int type = Integer.parseInt(p.get("type"));
        int vodType = intOf(p.get("vod_type"));
        String tag = p.get("tag");
        int area = intOf(p.get("area"));
        int year = intOf(p.get("year"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject vod : vods.values()) {
            if (vod.getIntValue("type") == type
                    && (vodType == 0 || vod.getIntValue("vod_type") == vodType)
                    && (tag == null || tag.isEmpty() || "all".equals(tag) || vod.getJSONArray("tags").contains(tag))
                    && (area == 0 || vod.getIntValue("area_id") == area)
                    && (year == 0 || vod.getString("vod_year").equals(String.valueOf(year)))) {
                found.add(view(vod, "id", "vod_name", "vod_pic_thumb", "vod_score", "vod_remarks", "vod_total"));
            }
        }
        return found;
    }

    private List<JSONObject> topics() {
        List<JSONObject> topics = new ArrayList<>();
        for (Object o : seed.getJSONArray("topics")) {
            JSONObject topic = (JSONObject) o;
            topics.add(new JSONObject(true).fluentPut("id", topic.getString("id"))
                    .fluentPut("zt_name", topic.getString("zt_name"))
                    .fluentPut("vod_num", topic.getJSONArray("vods").size())
                    .fluentPut("zt_pic", topic.getString("zt_pic")));
        }
        return topics;
    }

    private synchronized JSONObject topicDetail(String id) {
        JSONArray topics = seed.getJSONArray("topics");
        for (int i = 0; i < topics.size(); i++) {
            JSONObject topic = topics.getJSONObject(i);
            if (topic.getString("id").equals(id)) {
                JSONObject next = topics.getJSONObject((i + 1) % topics.size());
                JSONObject data = new JSONObject(true);
                data.put("id", id);
                data.put("zt_name", topic.getString("zt_name"));
                data.put("zt_pic", topic.getString("zt_pic"));
                data.put("next_zt_id", next.getString("id"));
                data.put("next_zt_name", next.getString("zt_name"));
                data.put("next_zt_pic", next.getString("zt_pic"));
                List<JSONObject> info = new ArrayList<>();
                for (JSONObject vod : views(topic.getJSONArray("vods"), "id", "vod_name", "vod_pic_thumb",
                        "vod_remarks", "vod_score")) {
                    vod.put("vod_id", vod.remove("id"));
                    info.add(vod);
                }
                data.put("info", info);
                return data;
            }
        }
        throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "专题不存在");
    }

    private synchronized List<JSONObject> weekList() {
        List<JSONObject> week = new ArrayList<>();
        JSONObject periods = seed.getJSONObject("week");
        for (JSONObject vod : views(seed.getJSONObject("filmHome").getJSONArray("week"), "id", "vod_name",
                "vod_remarks", "vod_pic_slide", "type")) {
            vod.put("vod_periods", periods.getString(vod.getString("id")));
            week.add(vod);
        }
        return week;
    }

    private synchronized List<JSONObject> channels() {
        List<JSONObject> channels = new ArrayList<>();
        for (Object o : seed.getJSONArray("seriesTypes")) {
            JSONObject type = (JSONObject) o;
            List<JSONObject> info = new ArrayList<>();
            for (JSONObject vod : vods.values()) {
                if (vod.getIntValue("type") == 2 && vod.getIntValue("vod_type") == type.getIntValue("cid")) {
                    info.add(view(vod, "id", "type", "vod_total", "vod_remarks", "vod_pic_thumb", "vod_name"));
                }
            }
            channels.add(new JSONObject(true).fluentPut("classname", type.getString("classname"))
                    .fluentPut("vod_type", type.getIntValue("cid")).fluentPut("info", info));
        }
        return channels;
    }

    /** A viewing of the vod (episode "vod_js") by the user; an earlier record of that vod is replaced. */
    public synchronized void addRecord(String uid, String vodId, String episode) {
        BackendStore.require("uid", uid);
        JSONObject vod = vod(vodId);
        records.removeIf(r -> r.getString("uid").equals(uid) && r.getString("vod_id").equals(vodId));
        JSONObject record = view(vod, "vod_name", "vod_pic_thumb", "vod_score", "vod_year", "vod_area", "vod_remarks");
        record.put("look_id", String.valueOf(nextLookId++));
        record.put("uid", uid);
        record.put("vod_id", vodId);
        record.put("type", vod.getString("type"));
        record.put("type_name", typeName(vod));
        record.put("vod_js", episode);
        record.put("look_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        records.add(0, record);
    }

    private synchronized void deleteRecords(String lookIds) {
        BackendStore.require("look_id[]", lookIds);
        List<String> ids = new ArrayList<>();
        Collections.addAll(ids, lookIds.split(","));
        records.removeIf(r -> ids.contains(r.getString("look_id")));
    }

    private synchronized void report(Map<String, String> p) {
        BackendStore.require("vod_name", p.get("vod_name"));
        JSONObject report = new JSONObject(true);
        for (String key : new String[]{"type", "username", "vod_name", "vod_content"}) {
            report.put(key, p.get(key));
        }
        errorReports.add(report);
    }

    private synchronized List<JSONObject> search(String keyword, String... keys) {
        BackendStore.require("keyword", keyword);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject vod : vods.values()) {
            if (vod.getString("vod_name").contains(keyword.trim())) {
                JSONObject item = view(vod, keys);
                if (item.containsKey("type_name")) {
                    item.put("type_name", typeName(vod));
                }
                found.add(item);
            }
        }
        return found;
    }

    private synchronized JSONObject liveRoom(String id) {
        for (Object o : seed.getJSONArray("lives")) {
            JSONObject live = (JSONObject) o;
            if (live.getString("id").equals(id)) {
                return new JSONObject(true).fluentPut("id", id).fluentPut("z_url", live.getString("z_url"));
            }
        }
        throw new BackendStore.Refusal(CODE_NO_ROOM, NOTE_NO_ROOM);
    }

    // ---- helpers ----

    private static String typeName(JSONObject vod) {
        return vod.getIntValue("type") == 1 ? "电影" : "电视剧";
    }

    private List<JSONObject> views(JSONArray ids, String... keys) {
        List<JSONObject> list = new ArrayList<>();
        for (Object id : ids) {
            list.add(view(vod(String.valueOf(id)), keys));
        }
        return list;
    }

    /** A copy of the vod with only these keys (deep copy, so the app's changes stay its own). */
    private static JSONObject view(JSONObject vod, String... keys) {
        JSONObject view = new JSONObject(true);
        for (String key : keys) {
            view.put(key, JSON.parse(JSON.toJSONString(vod.get(key))));
        }
        return view;
    }

    private static int intOf(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
