// Stand-in for the app's backend (not reachable from here): the community (classes, topics, posts,
// their replies and the likes of replies), over data seeded from seed-community.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * v1/bbs/BbsIndex: [{banner: {title, des, list: the recommended topics}, indexlist: the hot posts,
 * most viewed first}];
 * v1/bbs/getclasslist: the classes [{id, name}]; v1/bbs/getrecommendtopic ("classid", 0 for all):
 * the recommended topics; v1/bbs/BbsClassListHeader ("classid"): [{topic: {class_name, img},
 * card: the newest post of each topic}]; v1/bbs/bbsclassList ("classid", "page"),
 * v1/bbs/topiccardlist ("tid", "page") and v1/bbs/MyCard ("uid", "page": posts the user wrote or
 * replied to): pages of 12 posts, newest first; v1/bbs/topiclist ("classid", "page"): pages of 12
 * topics; v1/bbs/topiclistheader ("tid"); v1/bbs/carddetail ("cid") counts a view;
 * v1/bbs/carddetailcomment ("cid", "uid", "order": "hot" by likes, else newest first, "page"):
 * pages of 10 replies, isgood for uid; v1/bbs/good ("cid", "uid", "pl_id") turns the user's like
 * of that reply on or off (one like a user); v1/bbs/comment ("cid", "uid", "pr_cid": the quoted
 * reply or 0, "content", "img[]" up to 9) adds a reply; v1/bbs/uploadpic (multipart "pic[]", up to
 * 9 files): [{pic: their urls}]. Calls of a user need a known uid. The class list and recommended
 * topics answer with code "0", the rest with "200", as their callers check.
 */
public final class CommunityEndpoints {

    public static final String CODE_OK = "200";
    public static final String CODE_NOT_FOUND = "3001";
    public static final String NOTE_NO_CARD = "帖子不存在";
    public static final String NOTE_NO_REPLY = "评论不存在";
    public static final String NOTE_EMPTY_REPLY = "评论内容不能为空";
    public static final String NOTE_TOO_MANY_PICS = "最多上传9张图片";
    public static final String NOTE_NOT_LOGGED_IN = "请先登录";
    public static final int MAX_PICS = 9;

    private static final Map<BackendStore, CommunityEndpoints> BY_STORE = new WeakHashMap<>();

    private final BackendStandIn server;
    private final BackendStore store;
    private final JSONObject seed;
    private final List<JSONObject> cards = new ArrayList<>();
    private final List<JSONObject> replies = new ArrayList<>();
    private int nextReplyId = 1;
    private int nextUpload = 1;
    private String failing;

    private CommunityEndpoints(BackendStandIn server, BackendStore store, JSONObject seed) {
        this.server = server;
        this.store = store;
        this.seed = seed;
        for (Object card : seed.getJSONArray("cards")) {
            cards.add((JSONObject) card);
        }
        for (Object reply : seed.getJSONArray("replies")) {
            replies.add((JSONObject) reply);
            nextReplyId = Math.max(nextReplyId, ((JSONObject) reply).getIntValue("id") + 1);
        }
    }

    static void register(BackendStandIn server, BackendStore store) {
        CommunityEndpoints c = new CommunityEndpoints(server, store, BackendStore.readSeed("seed-community.json"));
        synchronized (BY_STORE) {
            BY_STORE.put(store, c);
        }
        server.serve("v1/bbs/BbsIndex", p -> c.ok(c.home()));
        server.serve("v1/bbs/getclasslist", p -> c.reply(BackendStore.CODE_OK, c.seed.getJSONArray("classes")));
        server.serve("v1/bbs/getrecommendtopic", p -> c.reply(BackendStore.CODE_OK, c.topics(BackendStore.number(p, "classid"), true)));
        server.serve("v1/bbs/BbsClassListHeader", p -> c.ok(c.classHead(BackendStore.number(p, "classid"))));
        server.serve("v1/bbs/bbsclassList", p -> c.reply(CODE_OK, page(c.cardsWhere("class_id", BackendStore.number(p, "classid")), p, 12)));
        server.serve("v1/bbs/topiclist", p -> c.reply(CODE_OK, page(c.topics(BackendStore.number(p, "classid"), false), p, 12)));
        server.serve("v1/bbs/topiclistheader", p -> c.ok(c.topic(BackendStore.number(p, "tid"))));
        server.serve("v1/bbs/topiccardlist", p -> c.reply(CODE_OK, page(c.cardsWhere("tid", BackendStore.number(p, "tid")), p, 12)));
        server.serve("v1/bbs/carddetail", p -> c.ok(c.view(BackendStore.number(p, "cid"))));
        server.serve("v1/bbs/carddetailcomment", p -> c.reply(CODE_OK, page(c.repliesOf(BackendStore.number(p, "cid"), p.get("uid"), p.get("order")), p, 10)));
        server.serve("v1/bbs/good", p -> c.like(BackendStore.number(p, "cid"), c.user(p.get("uid")), BackendStore.number(p, "pl_id")));
        server.serve("v1/bbs/comment", p -> c.addReply(p));
        server.serve("v1/bbs/uploadpic", p -> c.upload(p.get("pic[]")));
        server.serve("v1/bbs/MyCard", p -> c.reply(CODE_OK, page(c.cardsOf(c.user(p.get("uid"))), p, 12)));
    }

    /** The community data of the server using this store. */
    public static CommunityEndpoints of(BackendStore store) {
        synchronized (BY_STORE) {
            return BY_STORE.get(store);
        }
    }

    // ---- state the tests look at ----

    /** The replies of a post, oldest first (copies). */
    public synchronized List<JSONObject> repliesOf(int cid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : replies) {
            if (r.getIntValue("cid") == cid) {
                out.add((JSONObject) r.clone());
            }
        }
        return out;
    }

    /** How many users like this reply. */
    public synchronized int likesOf(int replyId) {
        return reply(replyId).getJSONArray("likes").size();
    }

    /** Makes the community home refuse with this note (null: answer again). */
    public synchronized void fail(String note) {
        failing = note;
    }

    // ---- the replies ----

    private BackendStandIn.Reply ok(Object item) {
        return reply(CODE_OK, Arrays.asList(item));
    }

    private BackendStandIn.Reply reply(String code, List<?> items) {
        return new BackendStandIn.Reply(code, BackendStore.NOTE_OK,
                (JSONArray) server.withBase(items));
    }

    private synchronized JSONObject home() {
        if (failing != null) {
            throw new BackendStore.Refusal(HomeEndpoints.CODE_DOWN, failing);
        }
        JSONObject banner = new JSONObject(true);
        banner.putAll(seed.getJSONObject("banner"));
        banner.put("list", topics(0, true));
        JSONObject home = new JSONObject(true);
        home.put("banner", banner);
        List<JSONObject> hot = cardsWhere(null, 0);
        hot.sort(Comparator.comparing((JSONObject card) -> card.getIntValue("card_hits")).reversed());
        home.put("indexlist", page(hot, null, 12));
        return home;
    }

    private synchronized List<Object> topics(int classId, boolean recommendedOnly) {
        List<Object> out = new ArrayList<>();
        for (Object each : seed.getJSONArray("topics")) {
            JSONObject t = (JSONObject) each;
            if ((classId == 0 || t.getIntValue("class_id") == classId) && (!recommendedOnly || t.getBooleanValue("recommend"))) {
                out.add(topicView(t));
            }
        }
        return out;
    }

    private synchronized JSONObject topic(int tid) {
        for (Object each : seed.getJSONArray("topics")) {
            if (((JSONObject) each).getIntValue("id") == tid) {
                return topicView((JSONObject) each);
            }
        }
        throw new BackendStore.Refusal(CODE_NOT_FOUND, "话题不存在");
    }

    private JSONObject topicView(JSONObject t) {
        int count = 0;
        int views = 0;
        for (JSONObject card : cards) {
            if (card.getIntValue("tid") == t.getIntValue("id")) {
                count++;
                views += card.getIntValue("card_hits");
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("id", t.getString("id"));
        out.put("class_id", t.getString("class_id"));
        out.put("topic_name", t.getString("topic_name"));
        out.put("topic_thumb", t.getString("topic_thumb"));
        out.put("topic_cards", String.valueOf(count));
        out.put("topic_views", String.valueOf(views));
        return out;
    }

    private synchronized JSONObject classHead(int classId) {
        JSONObject cls = classOf(classId);
        JSONObject head = new JSONObject(true);
        head.put("class_name", cls.getString("name"));
        head.put("img", cls.getString("img"));
        JSONArray newest = new JSONArray();
        for (Object each : topics(classId, false)) {
            JSONObject t = (JSONObject) each;
            List<JSONObject> ofTopic = cardsWhere("tid", t.getIntValue("id"));
            if (!ofTopic.isEmpty()) {
                JSONObject child = new JSONObject(true);
                child.put("tid", t.getString("id"));
                child.put("img", t.getString("topic_thumb"));
                child.put("topic_name", t.getString("topic_name"));
                child.put("card_title", ofTopic.get(0).getString("card_title"));
                newest.add(child);
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("topic", head);
        out.put("card", newest);
        return out;
    }

    private JSONObject classOf(int classId) {
        for (Object each : seed.getJSONArray("classes")) {
            if (((JSONObject) each).getIntValue("id") == classId) {
                return (JSONObject) each;
            }
        }
        throw new BackendStore.Refusal(CODE_NOT_FOUND, "分类不存在");
    }

    /** Posts whose field equals the value (all for a null field), newest first. */
    private synchronized List<JSONObject> cardsWhere(String field, int value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject card : cards) {
            if (field == null || card.getIntValue(field) == value) {
                out.add(cardView(card));
            }
        }
        out.sort(Comparator.comparing((JSONObject card) -> card.getString("card_addtime")).reversed());
        return out;
    }

    private synchronized List<JSONObject> cardsOf(JSONObject user) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JSONObject r : replies) {
            if (r.getString("uid").equals(user.getString("uid"))) {
                ids.add(r.getIntValue("cid"));
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject card : cardsWhere(null, 0)) {
            if (card.getString("uid").equals(user.getString("uid")) || ids.contains(card.getIntValue("id"))) {
                out.add(card);
            }
        }
        return out;
    }

    private JSONObject cardView(JSONObject card) {
        JSONObject out = (JSONObject) card.clone();
        JSONObject topic = topic(card.getIntValue("tid"));
        out.put("class_name", classOf(card.getIntValue("class_id")).getString("name"));
        out.put("topic_name", topic.getString("topic_name"));
        out.put("comment_num", String.valueOf(repliesOf(card.getIntValue("id")).size()));
        out.put("card_hits", card.getString("card_hits"));
        out.put("share_url", "{base}page/bbs/card-" + card.getString("id") + ".html");
        return out;
    }

    private JSONObject card(int cid) {
        for (JSONObject card : cards) {
            if (card.getIntValue("id") == cid) {
                return card;
            }
        }
        throw new BackendStore.Refusal(CODE_NOT_FOUND, NOTE_NO_CARD);
    }

    private synchronized JSONObject view(int cid) {
        JSONObject card = card(cid);
        card.put("card_hits", String.valueOf(card.getIntValue("card_hits") + 1));
        return cardView(card);
    }

    private JSONObject reply(int id) {
        for (JSONObject r : replies) {
            if (r.getIntValue("id") == id) {
                return r;
            }
        }
        throw new BackendStore.Refusal(CODE_NOT_FOUND, NOTE_NO_REPLY);
    }

    private synchronized List<JSONObject> repliesOf(int cid, String uid, String order) {
        card(cid);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : replies) {
            if (r.getIntValue("cid") != cid) {
                continue;
            }
            JSONObject author = store.userByUid(r.getString("uid"));
            JSONObject view = new JSONObject(true);
            view.put("id", r.getString("id"));
            view.put("cid", r.getString("cid"));
            view.put("uid", r.getString("uid"));
            view.put("username", author == null ? "" : author.getString("userName"));
            view.put("head_img", author == null ? "" : author.getString("headImg"));
            view.put("content", r.getString("content"));
            view.put("c_pic", r.getJSONArray("c_pic"));
            view.put("addtime", r.getString("addtime"));
            view.put("lou", (out.size() + 1) + "楼");
            view.put("good", String.valueOf(r.getJSONArray("likes").size()));
            view.put("isgood", r.getJSONArray("likes").contains(uid) ? 1 : 0);
            if (r.getIntValue("pr_cid") != 0) {
                JSONObject quoted = reply(r.getIntValue("pr_cid"));
                JSONObject quotedAuthor = store.userByUid(quoted.getString("uid"));
                view.put("pr_name", quotedAuthor == null ? "" : quotedAuthor.getString("userName"));
                view.put("pr_lou", floorOf(quoted) + "楼");
                view.put("pr_content", quoted.getString("content"));
                view.put("pr_pic", quoted.getJSONArray("c_pic"));
            }
            out.add(view);
        }
        if ("hot".equals(order)) {
            out.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("good")).reversed());
        } else {
            Collections.reverse(out);
        }
        return out;
    }

    private int floorOf(JSONObject reply) {
        int floor = 0;
        for (JSONObject r : replies) {
            if (r.getIntValue("cid") == reply.getIntValue("cid")) {
                floor++;
            }
            if (r == reply) {
                break;
            }
        }
        return floor;
    }

    private synchronized BackendStandIn.Reply like(int cid, JSONObject user, int replyId) {
        JSONObject r = reply(replyId);
        if (r.getIntValue("cid") != cid) {
            throw new BackendStore.Refusal(CODE_NOT_FOUND, NOTE_NO_REPLY);
        }
        JSONArray likes = r.getJSONArray("likes");
        if (!likes.remove(user.getString("uid"))) {
            likes.add(user.getString("uid"));
        }
        return new BackendStandIn.Reply(CODE_OK, BackendStore.NOTE_OK, new JSONArray());
    }

    private synchronized BackendStandIn.Reply addReply(Map<String, String> p) {
        JSONObject user = user(p.get("uid"));
        int cid = BackendStore.number(p, "cid");
        card(cid);
        String content = p.get("content") == null ? "" : p.get("content").trim();
        if (content.isEmpty()) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_EMPTY_REPLY);
        }
        JSONArray pics = new JSONArray();
        if (p.get("img[]") != null && !p.get("img[]").isEmpty()) {
            pics.addAll(Arrays.asList(p.get("img[]").split(",")));
        }
        if (pics.size() > MAX_PICS) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_TOO_MANY_PICS);
        }
        int quoted = p.get("pr_cid") == null ? 0 : BackendStore.number(p, "pr_cid");
        if (quoted != 0 && reply(quoted).getIntValue("cid") != cid) {
            throw new BackendStore.Refusal(CODE_NOT_FOUND, NOTE_NO_REPLY);
        }
        JSONObject r = new JSONObject(true);
        r.put("id", String.valueOf(nextReplyId++));
        r.put("cid", String.valueOf(cid));
        r.put("uid", user.getString("uid"));
        r.put("pr_cid", quoted);
        r.put("content", content);
        r.put("c_pic", pics);
        r.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        r.put("likes", new JSONArray());
        replies.add(r);
        return new BackendStandIn.Reply(CODE_OK, BackendStore.NOTE_OK, new JSONArray());
    }

    private synchronized BackendStandIn.Reply upload(String files) {
        if (files == null || files.isEmpty()) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "参数错误: pic[]");
        }
        String[] names = files.split(",");
        if (names.length > MAX_PICS) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_TOO_MANY_PICS);
        }
        JSONArray urls = new JSONArray();
        for (String name : names) {
            urls.add("{base}upload/bbs/" + (nextUpload++) + "-" + name);
        }
        JSONObject pic = new JSONObject(true);
        pic.put("pic", urls);
        return ok(pic);
    }

    private JSONObject user(String uid) {
        JSONObject user = uid == null || uid.isEmpty() ? null : store.userByUid(uid);
        if (user == null) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_TOKEN, NOTE_NOT_LOGGED_IN);
        }
        return user;
    }

    private static List<?> page(List<?> all, Map<String, String> p, int count) {
        return BackendStore.page(all, p == null ? 1 : BackendStore.number(p, "page"), count);
    }
}
