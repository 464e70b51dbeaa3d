// Stand-in for the app's backend (not reachable from here): the studio video area (video home,
// video classes, short-video recommendations, play counts, comments, trailers, hot films and
// "want to see"), seeded from seed-fantasy.json; also serves the videos' files and pages.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * v1/video/videoindex: one element {film: {title, list: first 3 trailers}, videoClassOne and
 * videoClassTwo: {title, classId, list: first 4 videos}, videoClassThree: {title, classId, list:
 * first 6 videos}}; v1/video/videoclassindex ("page", "count", "classId"): a page of the class's
 * videos (video_id, title, img, video, url, plays, loves, comments, shares, date);
 * v1/video/videorecommend: the 4 most played videos as {title, img, url, plays};
 * v1/video/videoplay ("video_id"): counts a play, data is the new count; v1/video/commentadd
 * ("uid", "token", "video_id", "content", "to_uid"): a logged-in user's comment, shown on the
 * video's page; v1/film/gettrailerlist ("page", "count": ten when left out): a page of trailers
 * (title, img, url, addTime, filmUrl, director, performer, showTitle, labels); v1/film/gethotfilms ("uid", "token", "count"):
 * the first hot films (id, name, img, text, des, url, isLove for that user, labels);
 * v1/film/wanttosee ("uid", "token", "filmId"): the user wants to see the film (counted once).
 * Files: media/fantasy/VIDEO_ID.mp4 (the video's bytes; missing for a video seeded with "file":
 * false), page/fantasy/video-VIDEO_ID.html (the video and its comments).
 */
public final class FantasyEndpoints {

    public static final String NOTE_NO_CLASS = "该分类不存在";
    public static final String NOTE_NO_VIDEO = "该视频不存在";
    public static final String NOTE_NO_FILM = "该影片不存在";
    public static final String NOTE_EMPTY_COMMENT = "评论内容不能为空";

    private static final Map<BackendStandIn, FantasyEndpoints> INSTANCES =
            Collections.synchronizedMap(new IdentityHashMap<BackendStandIn, FantasyEndpoints>());

    private final BackendStandIn server;
    private final BackendStore store;
    private final String noticeTitle;
    /** classId -> {classId, title, videos}. */
    private final Map<Integer, JSONObject> classes = new LinkedHashMap<>();
    private final Map<String, JSONObject> videos = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> comments = new LinkedHashMap<>();
    private final List<JSONObject> trailers = new ArrayList<>();
    private final Map<String, JSONObject> hotFilms = new LinkedHashMap<>();
    /** film id -> uids that want to see it. */
    private final Map<String, Set<String>> wants = new LinkedHashMap<>();
    private String trailersRefused;

    private FantasyEndpoints(BackendStandIn server, BackendStore store, JSONObject seed) {
        this.server = server;
        this.store = store;
        noticeTitle = seed.getString("noticeTitle");
        JSONArray c = seed.getJSONArray("classes");
        for (int i = 0; i < c.size(); i++) {
            JSONObject videoClass = c.getJSONObject(i);
            classes.put(videoClass.getInteger("classId"), videoClass);
            JSONArray list = videoClass.getJSONArray("videos");
            for (int j = 0; j < list.size(); j++) {
                videos.put(list.getJSONObject(j).getString("video_id"), list.getJSONObject(j));
                comments.put(list.getJSONObject(j).getString("video_id"), new ArrayList<JSONObject>());
            }
        }
        JSONArray t = seed.getJSONArray("trailers");
        for (int i = 0; i < t.size(); i++) {
            trailers.add(t.getJSONObject(i));
        }
        JSONArray h = seed.getJSONArray("hotFilms");
        for (int i = 0; i < h.size(); i++) {
            hotFilms.put(h.getJSONObject(i).getString("id"), h.getJSONObject(i));
            wants.put(h.getJSONObject(i).getString("id"), new HashSet<String>());
        }
    }

    /** The area's state behind this server. */
    public static FantasyEndpoints of(BackendStandIn server) {
        return INSTANCES.get(server);
    }

    static void register(BackendStandIn server, BackendStore store) {
        FantasyEndpoints area = new FantasyEndpoints(server, store, BackendStore.readSeed("seed-fantasy.json"));
        INSTANCES.put(server, area);
        server.serve("v1/video/videoindex", params -> BackendStandIn.Reply.of(area.home()));
        server.serve("v1/video/videoclassindex", params -> new BackendStandIn.Reply(BackendStore.NOTE_OK,
                area.classPage(BackendStore.number(params, "classId"), BackendStore.number(params, "page"), BackendStore.number(params, "count"))));
        server.serve("v1/video/videorecommend", params -> new BackendStandIn.Reply(BackendStore.NOTE_OK,
                area.recommended()));
        server.serve("v1/video/videoplay", params -> BackendStandIn.Reply.of(area.play(params.get("video_id"))));
        server.serve("v1/video/commentadd", params -> BackendStandIn.Reply.of(area.comment(params.get("uid"),
                params.get("token"), params.get("video_id"), params.get("content"), params.get("to_uid"))));
        server.serve("v1/film/gettrailerlist", params -> new BackendStandIn.Reply(BackendStore.NOTE_OK,
                area.trailerList(BackendStore.number(params, "page"), params.get("count") == null ? 10 : BackendStore.number(params, "count"))));
        server.serve("v1/film/gethotfilms", params -> new BackendStandIn.Reply(BackendStore.NOTE_OK,
                area.hotFilms(params.get("uid"), params.get("token"), BackendStore.number(params, "count"))));
        server.serve("v1/film/wanttosee", params -> BackendStandIn.Reply.of(area.wantToSee(params.get("uid"),
                params.get("token"), params.get("filmId"))));
        for (String id : area.videos.keySet()) {
            if (!Boolean.FALSE.equals(area.videos.get(id).getBoolean("file"))) {
                server.serveRaw("media/fantasy/" + id + ".mp4", "video/mp4", () -> area.videoBytes(id));
            }
            server.serveRaw("page/fantasy/video-" + id + ".html", "text/html; charset=utf-8",
                    () -> area.videoPage(id).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- videos ----

    private synchronized JSONObject home() {
        JSONObject home = new JSONObject(true);
        JSONObject film = new JSONObject(true);
        film.put("title", noticeTitle);
        film.put("list", trailerPage(1, 3));
        home.put("film", film);
        String[] names = {"videoClassOne", "videoClassTwo", "videoClassThree"};
        int[] sizes = {4, 4, 6};
        List<JSONObject> list = new ArrayList<>(classes.values());
        for (int i = 0; i < names.length && i < list.size(); i++) {
            JSONObject section = new JSONObject(true);
            section.put("title", list.get(i).getString("title"));
            section.put("classId", list.get(i).getInteger("classId"));
            section.put("list", classPage(list.get(i).getInteger("classId"), 1, sizes[i]));
            home.put(names[i], section);
        }
        return home;
    }

    private synchronized JSONArray classPage(int classId, int page, int count) {
        JSONObject videoClass = classes.get(classId);
        if (videoClass == null) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_NO_CLASS);
        }
        JSONArray out = new JSONArray();
        List<Object> all = videoClass.getJSONArray("videos");
        for (Object video : BackendStore.page(all, page, count)) {
            out.add(videoView((JSONObject) video));
        }
        return out;
    }

    private synchronized JSONArray recommended() {
        List<JSONObject> all = new ArrayList<>(videos.values());
        all.sort((a, b) -> Integer.compare(b.getIntValue("plays"), a.getIntValue("plays")));
        JSONArray out = new JSONArray();
        for (JSONObject video : all.subList(0, Math.min(4, all.size()))) {
            JSONObject view = new JSONObject(true);
            view.put("title", video.getString("title"));
            view.put("img", "");
            view.put("url", server.baseUrl() + "page/fantasy/video-" + video.getString("video_id") + ".html");
            view.put("plays", video.getString("plays"));
            out.add(view);
        }
        return out;
    }

    private synchronized String play(String videoId) {
        JSONObject video = video(videoId);
        video.put("plays", String.valueOf(video.getIntValue("plays") + 1));
        return video.getString("plays");
    }

    private synchronized String comment(String uid, String token, String videoId, String content, String toUid) {
        store.sessionUser(uid, token);
        video(videoId);
        if (content == null || content.trim().isEmpty()) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_EMPTY_COMMENT);
        }
        List<JSONObject> list = comments.get(videoId);
        JSONObject comment = new JSONObject(true);
        comment.put("id", videoId + "-" + (list.size() + 1));
        comment.put("uid", uid);
        comment.put("content", content.trim());
        comment.put("to_uid", toUid == null ? "" : toUid);
        list.add(comment);
        return comment.getString("id");
    }

    private JSONObject video(String videoId) {
        BackendStore.require("video_id", videoId);
        JSONObject video = videos.get(videoId);
        if (video == null) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_NO_VIDEO);
        }
        return video;
    }

    private JSONObject videoView(JSONObject video) {
        String id = video.getString("video_id");
        JSONObject view = new JSONObject(true);
        view.put("video_id", id);
        view.put("title", video.getString("title"));
        view.put("img", "");
        view.put("video", server.baseUrl() + "media/fantasy/" + id + ".mp4");
        view.put("url", server.baseUrl() + "page/fantasy/video-" + id + ".html");
        for (String key : new String[]{"plays", "loves", "shares", "date"}) {
            view.put(key, video.getString(key));
        }
        view.put("comments", String.valueOf(comments.get(id).size()));
        return view;
    }

    /** The video file: its id's bytes repeated to its size (16000 bytes unless seeded). */
    private synchronized byte[] videoBytes(String videoId) {
        JSONObject video = videos.get(videoId);
        int size = video.containsKey("size") ? video.getIntValue("size") : 16000;
        byte[] name = ("fantasy-video-" + videoId + ";").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = name[i % name.length];
        }
        return bytes;
    }

    private synchronized String videoPage(String videoId) {
        StringBuilder html = new StringBuilder("<html><body><h1>")
                .append(videos.get(videoId).getString("title")).append("</h1><ul>");
        for (JSONObject comment : comments.get(videoId)) {
            html.append("<li>").append(comment.getString("content")).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    // ---- trailers and hot films ----

    /** Makes v1/film/gettrailerlist refuse with this note (null: answer again). */
    public synchronized void refuseTrailers(String note) {
        trailersRefused = note;
    }

    private synchronized JSONArray trailerList(int page, int count) {
        if (trailersRefused != null) {
            throw new BackendStore.Refusal(HomeEndpoints.CODE_DOWN, trailersRefused);
        }
        return trailerPage(page, count);
    }

    private synchronized JSONArray trailerPage(int page, int count) {
        JSONArray out = new JSONArray();
        int index = (page - 1) * Math.max(count, 0);
        for (JSONObject trailer : BackendStore.page(trailers, page, count)) {
            index++;
            JSONObject view = new JSONObject(true);
            view.put("title", trailer.getString("title"));
            view.put("img", "");
            view.put("url", server.baseUrl() + "page/fantasy/trailer-" + index + ".html");
            view.put("addTime", trailer.getString("addTime"));
            String film = trailer.getString("film");
            view.put("filmUrl", film == null ? "" : server.baseUrl() + "page/fantasy/film-" + film + ".html");
            for (String key : new String[]{"director", "performer", "showTitle"}) {
                view.put(key, trailer.getString(key));
            }
            view.put("labels", trailer.getJSONArray("labels"));
            out.add(view);
        }
        return out;
    }

    /** Hot films in order; isLove is 1 for those the user (when logged in) wants to see. */
    private synchronized JSONArray hotFilms(String uid, String token, int count) {
        boolean loggedIn = uid != null && !uid.isEmpty();
        if (loggedIn) {
            store.sessionUser(uid, token);
        }
        JSONArray out = new JSONArray();
        for (JSONObject film : BackendStore.page(new ArrayList<>(hotFilms.values()), 1, count)) {
            String id = film.getString("id");
            JSONObject view = new JSONObject(true);
            view.put("id", id);
            view.put("name", film.getString("name"));
            view.put("img", "");
            view.put("text", film.getString("text"));
            view.put("des", "想看 " + wantCount(id));
            view.put("url", server.baseUrl() + "page/fantasy/film-" + id + ".html");
            view.put("isLove", loggedIn && wants.get(id).contains(uid) ? 1 : 0);
            view.put("labels", film.getJSONArray("labels"));
            out.add(view);
        }
        return out;
    }

    private synchronized String wantToSee(String uid, String token, String filmId) {
        store.sessionUser(uid, token);
        BackendStore.require("filmId", filmId);
        if (!hotFilms.containsKey(filmId)) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_NO_FILM);
        }
        wants.get(filmId).add(uid);
        return String.valueOf(wantCount(filmId));
    }

    // ---- what tests read ----

    /** The play count of a video. */
    public synchronized int plays(String videoId) {
        return videos.get(videoId).getIntValue("plays");
    }

    /** The comments of a video, oldest first (uid, content, to_uid). */
    public synchronized List<JSONObject> comments(String videoId) {
        return new ArrayList<>(comments.get(videoId));
    }

    /** How many want to see the hot film: the seeded count plus the users who marked it. */
    public synchronized int wantCount(String filmId) {
        return hotFilms.get(filmId).getIntValue("wants") + wants.get(filmId).size();
    }

    public synchronized boolean wantsToSee(String uid, String filmId) {
        return wants.get(filmId).contains(uid);
    }
}
