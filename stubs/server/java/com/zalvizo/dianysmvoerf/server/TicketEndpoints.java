// Stand-in for the app's backend (not reachable from here): film orders and their uploads (the
// partner page's purchase screenshot, the ticket stub) and the collect-words card game, over data
// seeded from seed-ticket.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

/**
 * v1/hotfilm/uploadphoneimg (multipart "uid", "token", "film_id", "film_title", "film_type",
 * file "pic") records an order at status 1 (screenshot taken) of group film_type (1 off-platform
 * purchase, 2 platform); v1/hotfilm/uploadticketimg ("uid", "token", "order_id", file "pic") puts
 * the ticket stub on an order of the user still waiting for one (1) or under review or refused (2,
 * 20) and sets it to 2; v1/hotfilm/OrderList ("film_type", "order_status"; 3 asks for the reviewed
 * ones, 10 passed and 20 refused; "page", "count"); v1/hotfilm/orderthrough: the user's passed
 * platform orders in cards of ten by ticket type; v1/hotfilm/CardList: the user's flip chances
 * ("daifan") and the five words collected; v1/hotfilm/putcard uses up one chance and adds one of the
 * five words. Calls of a user need a live session; an uploaded picture is served back at
 * upload/ticket/N-NAME; page/ticket.html is the partner's ticket page.
 */
public final class TicketEndpoints {

    public static final String NOTE_NO_ORDER = "订单不存在";
    public static final String NOTE_NO_STUB_NEEDED = "该订单无需上传票根";
    public static final String NOTE_NO_PICTURE = "请选择图片";
    public static final String NOTE_NO_CHANCE = "您暂时没有翻卡机会哦！";
    public static final String CODE_NO_CHANCE = "2002";
    /** The words of the game, in the order of their prize ids 1 to 5. */
    static final String[] WORDS = {"yi", "qi", "ying", "shi", "quan"};

    private static final Map<BackendStore, TicketEndpoints> BY_STORE = new WeakHashMap<>();

    private final BackendStandIn server;
    private final BackendStore store;
    private final JSONObject seed;
    private final List<JSONObject> orders = new ArrayList<>();
    private final Map<String, JSONObject> cards = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextOrderId = 1;
    private int nextUpload = 1;

    private TicketEndpoints(BackendStandIn server, BackendStore store, JSONObject seed) {
        this.server = server;
        this.store = store;
        this.seed = seed;
        for (Object o : seed.getJSONArray("orders")) {
            orders.add((JSONObject) o);
            nextOrderId = Math.max(nextOrderId, ((JSONObject) o).getIntValue("order_id") + 1);
        }
        JSONObject c = seed.getJSONObject("cards");
        for (String uid : c.keySet()) {
            cards.put(uid, c.getJSONObject(uid));
        }
    }

    static void register(BackendStandIn server, BackendStore store) {
        TicketEndpoints t = new TicketEndpoints(server, store, BackendStore.readSeed("seed-ticket.json"));
        synchronized (BY_STORE) {
            BY_STORE.put(store, t);
        }
        server.serve("v1/hotfilm/uploadphoneimg", p -> t.uploadScreenshot(t.sessionUid(p), p));
        server.serve("v1/hotfilm/uploadticketimg", p -> t.uploadStub(t.sessionUid(p), p));
        server.serve("v1/hotfilm/OrderList", p -> new BackendStandIn.Reply(BackendStore.NOTE_OK, t.orderList(t.sessionUid(p), p)));
        server.serve("v1/hotfilm/orderthrough", p -> new BackendStandIn.Reply(BackendStore.NOTE_OK, t.platformCards(t.sessionUid(p), p)));
        server.serve("v1/hotfilm/CardList", p -> BackendStandIn.Reply.of(t.cardList(t.sessionUid(p))));
        server.serve("v1/hotfilm/putcard", p -> BackendStandIn.Reply.of(t.putCard(t.sessionUid(p))));
        server.serveRaw("page/ticket.html", "text/html; charset=utf-8",
                () -> t.seed.getString("ticketPage").getBytes(StandardCharsets.UTF_8));
    }

    /** The ticket data of the server using this store. */
    public static TicketEndpoints of(BackendStore store) {
        synchronized (BY_STORE) {
            return BY_STORE.get(store);
        }
    }

    // ---- state the tests read ----

    /** A copy of the user's orders, oldest first. */
    public synchronized List<JSONObject> ordersOf(String uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : orders) {
            if (uid.equals(o.getString("uid"))) {
                list.add((JSONObject) o.clone());
            }
        }
        return list;
    }

    /** Sets an order's status, as the review on the server's side does. */
    public synchronized void setOrderStatus(int orderId, int status) {
        for (JSONObject o : orders) {
            if (o.getIntValue("order_id") == orderId) {
                o.put("order_status", status);
            }
        }
    }

    public synchronized int chances(String uid) {
        return card(uid).getIntValue("chances");
    }

    public synchronized void setChances(String uid, int count) {
        card(uid).put("chances", count);
    }

    /** How many of the word (prize id 1 to 5) the user holds. */
    public synchronized int words(String uid, int prizeId) {
        return card(uid).getJSONObject("words").getIntValue(WORDS[prizeId - 1]);
    }

    // ---- endpoints ----

    private String sessionUid(Map<String, String> p) {
        String uid = p.get("uid");
        if (uid == null || uid.isEmpty()) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_TOKEN, BackendStore.NOTE_BAD_TOKEN);
        }
        store.sessionUser(uid, p.get("token"));
        return uid;
    }

    /** Keeps the picture of a file part and returns the address it is served at. */
    private String picture(Map<String, String> p, String field) {
        byte[] stored = BackendStandIn.upload(p, field);
        if (stored == null || stored.length == 0) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_NO_PICTURE);
        }
        String path = "upload/ticket/" + nextUpload++ + "-" + p.get(field);
        server.serveRaw(path, "application/octet-stream", () -> stored);
        return server.baseUrl() + path;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private synchronized BackendStandIn.Reply uploadScreenshot(String uid, Map<String, String> p) {
        BackendStore.require("film_id", p.get("film_id"));
        BackendStore.require("film_type", p.get("film_type"));
        JSONObject order = new JSONObject(true);
        order.put("order_id", nextOrderId++);
        order.put("uid", uid);
        order.put("film_id", Integer.parseInt(p.get("film_id")));
        order.put("film_title", p.getOrDefault("film_title", ""));
        order.put("film_type", Integer.parseInt(p.get("film_type")));
        order.put("order_status", 1);
        order.put("shot_img", picture(p, "pic"));
        order.put("ticket_img", "");
        order.put("ticket_type", "1");
        order.put("create_time", now());
        orders.add(order);
        return new BackendStandIn.Reply(BackendStore.NOTE_OK, new JSONArray());
    }

    private synchronized BackendStandIn.Reply uploadStub(String uid, Map<String, String> p) {
        BackendStore.require("order_id", p.get("order_id"));
        for (JSONObject order : orders) {
            if (uid.equals(order.getString("uid")) && order.getString("order_id").equals(p.get("order_id"))) {
                int status = order.getIntValue("order_status");
                if (status != 1 && status != 2 && status != 20) {
                    throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_NO_STUB_NEEDED);
                }
                order.put("ticket_img", picture(p, "pic"));
                order.put("order_status", 2);
                return new BackendStandIn.Reply(BackendStore.NOTE_OK, new JSONArray());
            }
        }
        throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_NO_ORDER);
    }

    /** One page of the user's orders of a group at a status, newest first. */
    private synchronized JSONArray orderList(String uid, Map<String, String> p) {
        int type = Integer.parseInt(p.getOrDefault("film_type", "1"));
        int status = Integer.parseInt(p.getOrDefault("order_status", "1"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : orders) {
            int s = o.getIntValue("order_status");
            if (uid.equals(o.getString("uid")) && o.getIntValue("film_type") == type
                    && (s == status || status == 3 && (s == 10 || s == 20))) {
                found.add(0, o);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject o : BackendStore.page(found, Integer.parseInt(p.getOrDefault("page", "1")),
                Integer.parseInt(p.getOrDefault("count", "10")))) {
            JSONObject item = new JSONObject(true);
            item.put("id", o.getIntValue("order_id"));
            item.put("order_status", o.getIntValue("order_status"));
            item.put("ticket_img", o.getString("ticket_img").replace("{base}", server.baseUrl()));
            list.add(item);
        }
        return list;
    }

    /** The user's passed platform orders, oldest first, in cards of up to ten of one ticket type. */
    private synchronized JSONArray platformCards(String uid, Map<String, String> p) {
        Map<String, JSONArray> byType = new LinkedHashMap<>();
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject o : orders) {
            if (uid.equals(o.getString("uid")) && o.getIntValue("film_type") == 2 && o.getIntValue("order_status") == 10) {
                JSONArray card = byType.get(o.getString("ticket_type"));
                if (card == null || card.size() == 10) {
                    card = new JSONArray();
                    byType.put(o.getString("ticket_type"), card);
                    JSONObject plat = new JSONObject(true);
                    plat.put("ticket_type", o.getString("ticket_type"));
                    plat.put("order_list", card);
                    all.add(plat);
                }
                JSONObject child = new JSONObject(true);
                child.put("film_title", o.getString("film_title"));
                child.put("create_time", o.getString("create_time"));
                card.add(child);
            }
        }
        return new JSONArray(new ArrayList<>(BackendStore.page(all, Integer.parseInt(p.getOrDefault("page", "1")),
                Integer.parseInt(p.getOrDefault("count", "10")))));
    }

    private JSONObject card(String uid) {
        JSONObject card = cards.get(uid);
        if (card == null) {
            card = new JSONObject(true);
            card.put("chances", 0);
            card.put("words", new JSONObject());
            cards.put(uid, card);
        }
        return card;
    }

    /** One word of the user's card (YiqiCardWord); prize id 0 is the card still to flip. */
    private JSONObject word(String uid, int prizeId) {
        JSONObject card = card(uid);
        JSONObject w = new JSONObject(true);
        w.put("prize_id", prizeId);
        int count = prizeId == 0 ? card.getIntValue("chances") : words(uid, prizeId);
        w.put("prize_name", prizeId == 0 ? "daifan" : WORDS[prizeId - 1]);
        w.put("count", count);
        w.put("is_check", prizeId == 0 ? allCollected(uid) : count > 0);
        JSONObject detail = new JSONObject(true);
        detail.put("img", "");
        detail.put("title", seed.getJSONArray("titles").getString(prizeId));
        w.put("detail", detail);
        return w;
    }

    private boolean allCollected(String uid) {
        for (int i = 1; i <= WORDS.length; i++) {
            if (words(uid, i) == 0) {
                return false;
            }
        }
        return true;
    }

    private synchronized JSONObject cardList(String uid) {
        JSONObject list = new JSONObject(true);
        list.put("daifan", word(uid, 0));
        for (int i = 1; i <= WORDS.length; i++) {
            list.put(WORDS[i - 1], word(uid, i));
        }
        return list;
    }

    /** Flips the user's card: one chance less, one more of a word drawn at random. */
    private synchronized JSONObject putCard(String uid) {
        JSONObject card = card(uid);
        if (card.getIntValue("chances") < 1) {
            throw new BackendStore.Refusal(CODE_NO_CHANCE, NOTE_NO_CHANCE);
        }
        card.put("chances", card.getIntValue("chances") - 1);
        int prizeId = 1 + random.nextInt(WORDS.length);
        card.getJSONObject("words").put(WORDS[prizeId - 1], words(uid, prizeId) + 1);
        JSONObject rolled = word(uid, prizeId);
        rolled.put("is_check", allCollected(uid));
        return rolled;
    }
}
