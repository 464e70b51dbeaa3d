// Stand-in for the app's backend (not reachable from here): the wallet (balance, pay password,
// withdrawal, cash flow), the user's customers and invitations, over the data of seed-wallet.json.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Every request needs a live session ("uid", "token").
 * v1/user/getuserinforsa (encrypted reply), v1/user/getuserinfo: the user's profile, with
 * isSetPayPwd from the wallet.
 * v1/user/updateuserpaypwd ("payPwd", six digits; "isFirst" 1 sets the first one, 0 changes it and
 * needs the right "oldPayPwd"). v1/user/userwithdrawcashstart: the balance;
 * v1/user/userwithdrawcashdone ("price", "type", "realName", "account", "payPwd"): takes the amount
 * off the balance and books it as a pending flow. v1/user/Mycashflow ("page", "count", "months"
 * yyyyMM or empty): one page of months, newest first [{months, cash_list: [{price, status, note,
 * time}]}]. v1/user/mycustomer ("type" 0..2 with "page", "count", or "keyword"): [{count, isNew,
 * list}]; v1/user/updatecustomername ("customerUid", "name"). v1/user/myinvitelist ("page", "count"
 * optional, 10 a page): [{count, list}] of the people the user invited; v1/user/updateinvitename
 * ("inviteUid" uid or mobile, "inviteName"); v1/user/myinviteqrcode: the user with codeimg, the url
 * of a picture of the share link (a stand-in pattern, not a scannable code);
 * v1/user/updateusercode ("code", encrypted reply): binds the user to the inviter of that code.
 */
public final class WalletEndpoints {

    public static final String CODE_WRONG_PAY_PWD = "4001";
    public static final String CODE_NO_MONEY = "4002";
    public static final String CODE_PAY_PWD_SET = "4003";
    public static final String CODE_NO_PAY_PWD = "4004";
    public static final String CODE_BOUND = "4005";
    public static final String NOTE_WRONG_PAY_PWD = "支付密码错误";
    public static final String NOTE_NO_MONEY = "余额不足";
    public static final String NOTE_PAY_PWD_SET = "支付密码已设置";
    public static final String NOTE_NO_PAY_PWD = "请先设置支付密码";
    public static final String NOTE_BAD_PAY_PWD = "支付密码为6位数字";
    public static final String NOTE_BOUND = "已绑定邀请人";
    public static final String NOTE_OWN_CODE = "不能绑定自己的邀请码";
    public static final String NOTE_WITHDRAW = "提现申请已提交";

    private static final int INVITE_PAGE = 10;
    private static final Pattern PAY_PWD = Pattern.compile("\\d{6}");
    private static final Map<BackendStore, WalletEndpoints> BY_STORE = new IdentityHashMap<>();

    private final BackendStandIn server;
    private final BackendStore store;
    /** mobile -> {payPwd, inviter, flows, customers, invites}. */
    private final Map<String, JSONObject> wallets = new LinkedHashMap<>();

    private WalletEndpoints(BackendStandIn server, BackendStore store, JSONObject seed) {
        this.server = server;
        this.store = store;
        JSONObject w = seed.getJSONObject("wallets");
        for (String mobile : w.keySet()) {
            wallets.put(mobile, w.getJSONObject(mobile));
        }
    }

    public static synchronized WalletEndpoints of(BackendStore store) {
        return BY_STORE.get(store);
    }

    static void register(BackendStandIn server, BackendStore store) {
        WalletEndpoints wallet = new WalletEndpoints(server, store, BackendStore.readSeed("seed-wallet.json"));
        synchronized (WalletEndpoints.class) {
            BY_STORE.put(store, wallet);
        }
        server.serveEncrypted("v1/user/getuserinforsa", params -> BackendStandIn.Reply.of(wallet.userView(params)));
        server.serve("v1/user/getuserinfo", params -> BackendStandIn.Reply.of(wallet.userView(params)));
        server.serve("v1/user/updateuserpaypwd", params -> {
            wallet.setPayPassword(params);
            return BackendStandIn.Reply.of();
        });
        server.serve("v1/user/userwithdrawcashstart", params -> {
            JSONObject start = new JSONObject(true);
            start.put("cash", wallet.user(params).getString("cash"));
            return BackendStandIn.Reply.of(start);
        });
        server.serve("v1/user/userwithdrawcashdone", params -> {
            wallet.withdraw(params);
            return new BackendStandIn.Reply(NOTE_WITHDRAW, new JSONArray());
        });
        server.serve("v1/user/mycashflow", params -> BackendStandIn.Reply.of(wallet.cashFlow(params).toArray()));
        server.serve("v1/user/mycustomer", params -> BackendStandIn.Reply.of(wallet.customers(params)));
        server.serve("v1/user/updatecustomername", params -> {
            wallet.rename(params, "customers", "uid", params.get("customerUid"), "userName", params.get("name"));
            return BackendStandIn.Reply.of();
        });
        server.serve("v1/user/myinvitelist", params -> BackendStandIn.Reply.of(wallet.invites(params)));
        server.serve("v1/user/updateinvitename", params -> {
            wallet.rename(params, "invites", "inviteUid", params.get("inviteUid"), "customerName", params.get("inviteName"));
            return BackendStandIn.Reply.of();
        });
        server.serve("v1/user/myinviteqrcode", params -> {
            JSONObject card = wallet.userView(params);
            card.put("codeimg", server.baseUrl() + qrPath(card.getString("mobile")));
            return BackendStandIn.Reply.of(card);
        });
        server.serveEncrypted("v1/user/updateusercode", params -> {
            wallet.bindInviter(params);
            return BackendStandIn.Reply.of();
        });
        for (String mobile : wallet.wallets.keySet()) {
            server.serveRaw(qrPath(mobile), "image/png", () -> wallet.qrPicture(mobile));
        }
    }

    // ---- state the tests look at and change ----

    /** The user's balance as stored, for example "128.50". */
    public String cash(String mobile) {
        synchronized (store) {
            return store.user(mobile).getString("cash");
        }
    }

    public synchronized String payPassword(String mobile) {
        return wallets.get(mobile).getString("payPwd");
    }

    /** Forgets the user's pay password (as if never set). */
    public synchronized void clearPayPassword(String mobile) {
        wallets.get(mobile).put("payPwd", "");
    }

    /** A copy of one of the user's lists: "flows", "customers" or "invites". */
    public synchronized JSONArray list(String mobile, String name) {
        return (JSONArray) JSON.parse(wallets.get(mobile).getJSONArray(name).toJSONString());
    }

    /** The uid of the user this one bound as inviter, or null. */
    public synchronized String inviterOf(String mobile) {
        return wallets.get(mobile).getString("inviter");
    }

    // ---- the replies ----

    /** The session's user record (the store's own object). */
    private JSONObject user(Map<String, String> params) {
        return store.sessionUser(params.get("uid"), params.get("token"));
    }

    private synchronized JSONObject wallet(JSONObject user) {
        JSONObject wallet = wallets.get(user.getString("mobile"));
        if (wallet == null) {
            wallet = JSON.parseObject("{\"payPwd\":\"\",\"flows\":[],\"customers\":[],\"invites\":[]}");
            wallets.put(user.getString("mobile"), wallet);
        }
        return wallet;
    }

    private JSONObject userView(Map<String, String> params) {
        synchronized (store) {
            JSONObject user = user(params);
            JSONObject view = store.profile(params.get("uid"), params.get("token"));
            synchronized (this) {
                view.put("isSetPayPwd", wallet(user).getString("payPwd").isEmpty() ? "0" : "1");
            }
            return view;
        }
    }

    private void setPayPassword(Map<String, String> params) {
        synchronized (store) {
            JSONObject user = user(params);
            synchronized (this) {
                JSONObject wallet = wallet(user);
                String pwd = params.get("payPwd");
                if (pwd == null || !PAY_PWD.matcher(pwd).matches()) {
                    throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_BAD_PAY_PWD);
                }
                String old = wallet.getString("payPwd");
                if ("1".equals(params.get("isFirst"))) {
                    if (!old.isEmpty()) {
                        throw new BackendStore.Refusal(CODE_PAY_PWD_SET, NOTE_PAY_PWD_SET);
                    }
                } else if (old.isEmpty()) {
                    throw new BackendStore.Refusal(CODE_NO_PAY_PWD, NOTE_NO_PAY_PWD);
                } else if (!old.equals(params.get("oldPayPwd"))) {
                    throw new BackendStore.Refusal(CODE_WRONG_PAY_PWD, NOTE_WRONG_PAY_PWD);
                }
                wallet.put("payPwd", pwd);
            }
        }
    }

    private void withdraw(Map<String, String> params) {
        synchronized (store) {
            JSONObject user = user(params);
            BackendStore.require("realName", params.get("realName"));
            BackendStore.require("account", params.get("account"));
            BigDecimal price;
            try {
                price = new BigDecimal(params.get("price")).setScale(2, RoundingMode.UNNECESSARY);
            } catch (RuntimeException e) {
                throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "参数错误: price");
            }
            if (price.signum() <= 0) {
                throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "参数错误: price");
            }
            synchronized (this) {
                JSONObject wallet = wallet(user);
                if (wallet.getString("payPwd").isEmpty()) {
                    throw new BackendStore.Refusal(CODE_NO_PAY_PWD, NOTE_NO_PAY_PWD);
                }
                if (!wallet.getString("payPwd").equals(params.get("payPwd"))) {
                    throw new BackendStore.Refusal(CODE_WRONG_PAY_PWD, NOTE_WRONG_PAY_PWD);
                }
                BigDecimal cash = new BigDecimal(user.getString("cash"));
                if (price.compareTo(cash) > 0) {
                    throw new BackendStore.Refusal(CODE_NO_MONEY, NOTE_NO_MONEY);
                }
                user.put("cash", cash.subtract(price).toPlainString());
                JSONObject flow = new JSONObject(true);
                flow.put("price", "-" + price.toPlainString());
                flow.put("status", "0");
                flow.put("note", "提现到支付宝 " + params.get("account"));
                flow.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                wallet.getJSONArray("flows").add(0, flow);
            }
        }
    }

    /** The flows grouped by month ("2019年3月"), newest month first, one page of months. */
    private List<Object> cashFlow(Map<String, String> params) {
        JSONObject user = user(params);
        String months = params.get("months") == null ? "" : params.get("months");
        List<Object> groups = new ArrayList<>();
        synchronized (this) {
            JSONObject group = null;
            for (Object item : wallet(user).getJSONArray("flows")) {
                JSONObject flow = (JSONObject) item;
                String time = flow.getString("time");
                String key = time.substring(0, 4) + time.substring(5, 7);
                if (!months.isEmpty() && !months.equals(key)) {
                    continue;
                }
                String label = time.substring(0, 4) + "年" + Integer.parseInt(time.substring(5, 7)) + "月";
                if (group == null || !label.equals(group.getString("months"))) {
                    group = new JSONObject(true);
                    group.put("months", label);
                    group.put("cash_list", new JSONArray());
                    groups.add(group);
                }
                group.getJSONArray("cash_list").add(flow.clone());
            }
        }
        return BackendStore.page(groups, BackendStore.number(params.get("page")), BackendStore.number(params.get("count")));
    }

    private JSONObject customers(Map<String, String> params) {
        JSONObject user = user(params);
        synchronized (this) {
            return customers(user, params);
        }
    }

    private JSONObject customers(JSONObject user, Map<String, String> params) {
        String keyword = params.get("keyword");
        List<Object> found = new ArrayList<>();
        int isNew = 0;
        for (Object item : wallet(user).getJSONArray("customers")) {
            JSONObject customer = (JSONObject) item;
            boolean match = keyword != null
                    ? !keyword.isEmpty() && (customer.getString("userName").contains(keyword) || customer.getString("mobile").contains(keyword))
                    : String.valueOf(BackendStore.number(params.get("type"))).equals(customer.getString("type"));
            if (match) {
                found.add(customer.clone());
                isNew = Math.max(isNew, customer.getIntValue("isNew"));
            }
        }
        JSONObject group = new JSONObject(true);
        group.put("count", found.size());
        group.put("isNew", isNew);
        group.put("list", keyword != null ? found : BackendStore.page(found, BackendStore.number(params.get("page")), BackendStore.number(params.get("count"))));
        return group;
    }

    private JSONObject invites(Map<String, String> params) {
        JSONObject user = user(params);
        synchronized (this) {
            return invites(user, params);
        }
    }

    private JSONObject invites(JSONObject user, Map<String, String> params) {
        JSONArray all = wallet(user).getJSONArray("invites");
        int count = params.get("count") == null ? INVITE_PAGE : BackendStore.number(params.get("count"));
        JSONObject group = new JSONObject(true);
        group.put("count", String.valueOf(all.size()));
        group.put("list", BackendStore.page(all, BackendStore.number(params.get("page")), count));
        return group;
    }

    /** Sets field to value on the item of the user's list whose idField (or mobile) is id. */
    private void rename(Map<String, String> params, String list, String idField, String id, String field, String value) {
        JSONObject user = user(params);
        BackendStore.require(idField, id);
        synchronized (this) {
            rename(user, list, idField, id, field, value);
        }
    }

    private void rename(JSONObject user, String list, String idField, String id, String field, String value) {
        for (Object item : wallet(user).getJSONArray(list)) {
            JSONObject person = (JSONObject) item;
            if (id.equals(person.getString(idField)) || id.equals(person.getString("mobile"))) {
                person.put(field, value == null ? "" : value);
                return;
            }
        }
        throw new BackendStore.Refusal(BackendStore.CODE_NO_USER, "没有这个人: " + id);
    }

    private void bindInviter(Map<String, String> params) {
        synchronized (store) {
            JSONObject user = user(params);
            String code = params.get("code");
            BackendStore.require("code", code);
            if (code.equalsIgnoreCase(user.getString("inviteCode"))) {
                throw new BackendStore.Refusal(BackendStore.CODE_NO_INVITER, NOTE_OWN_CODE);
            }
            JSONObject inviter = store.userByInviteCode(code);
            if (inviter == null) {
                throw new BackendStore.Refusal(BackendStore.CODE_NO_INVITER, BackendStore.NOTE_NO_INVITER);
            }
            synchronized (this) {
                JSONObject wallet = wallet(user);
                if (wallet.getString("inviter") != null) {
                    throw new BackendStore.Refusal(CODE_BOUND, NOTE_BOUND);
                }
                wallet.put("inviter", inviter.getString("uid"));
                JSONObject invited = new JSONObject(true);
                invited.put("inviteUid", user.getString("uid"));
                invited.put("userName", user.getString("userName"));
                invited.put("customerName", "");
                invited.put("headImg", user.getString("headImg"));
                invited.put("mobile", user.getString("mobile"));
                invited.put("addTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                invited.put("lastLoginTime", "");
                wallet(inviter).getJSONArray("invites").add(0, invited);
            }
        }
    }

    private static String qrPath(String mobile) {
        return "media/wallet/qr-" + mobile + ".png";
    }

    /** A 21x21 pattern of the share link's digest, 8 pixels a cell, black on white. */
    private byte[] qrPicture(String mobile) {
        String link;
        synchronized (store) {
            link = store.user(mobile).getString("share_url").replace("{base}", server.baseUrl());
        }
        try {
            byte[] bits = MessageDigest.getInstance("SHA-512").digest(link.getBytes(StandardCharsets.UTF_8));
            BufferedImage picture = new BufferedImage(168, 168, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 168; y++) {
                for (int x = 0; x < 168; x++) {
                    int cell = (y / 8) * 21 + x / 8;
                    boolean dark = (bits[(cell / 8) % bits.length] >> (cell % 8) & 1) == 1;
                    picture.setRGB(x, y, dark ? Color.BLACK.getRGB() : Color.WHITE.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", out);
            return out.toByteArray();
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
