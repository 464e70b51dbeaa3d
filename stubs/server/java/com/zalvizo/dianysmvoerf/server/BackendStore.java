// Stand-in for the app's backend (not reachable from here): the in-memory store behind
// BackendStandIn, seeded from seed.json on the class path.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Users, sessions, SMS codes, third-party (WeChat/QQ openid) links, settings, feature flags and
 * the tab bar, with the rules the
 * endpoints apply to them. A broken rule throws {@link Refusal}, which the server turns into an
 * envelope with that code and note.
 */
public class BackendStore {

    public static final String CODE_OK = "0";
    public static final String CODE_BAD_PARAM = "1001";
    public static final String CODE_NO_USER = "1002";
    public static final String CODE_WRONG_PASSWORD = "1003";
    public static final String CODE_WRONG_SMS = "1004";
    public static final String CODE_PHONE_TAKEN = "1005";
    public static final String CODE_NO_INVITER = "1006";
    public static final String CODE_BAD_TOKEN = "1007";
    public static final String CODE_NO_SETTING = "1008";
    public static final String CODE_BAD_SIGN = "1009";
    public static final String CODE_OPENID_TAKEN = "1010";
    public static final String CODE_NOT_VERIFIED = "1011";

    public static final String NOTE_OK = "操作成功";
    public static final String NOTE_SMS_SENT = "验证码已发送";
    public static final String NOTE_BAD_PHONE = "请输入正确的手机号";
    public static final String NOTE_BAD_PASSWORD = "密码长度为6-20位";
    public static final String NOTE_NO_USER = "该手机号未注册";
    public static final String NOTE_WRONG_PASSWORD = "密码错误";
    public static final String NOTE_WRONG_SMS = "验证码错误";
    public static final String NOTE_PHONE_TAKEN = "该手机号已注册";
    public static final String NOTE_NO_INVITER = "邀请码不存在";
    public static final String NOTE_BAD_TOKEN = "登录已失效，请重新登录";
    public static final String NOTE_NO_SETTING = "未找到该设置";
    public static final String NOTE_BAD_SIGN = "签名错误";
    public static final String NOTE_PASSWORD_CHANGED = "密码修改成功";
    public static final String NOTE_LOGGED_OUT = "退出登录成功";
    public static final String NOTE_OPENID_TAKEN = "该第三方账号已绑定其他手机号";
    public static final String NOTE_LINKED = "已绑定到该手机号的账号";
    public static final String NOTE_LINKED_NEW = "已用该手机号创建账号并绑定";
    public static final String NOTE_BAD_NAME = "昵称长度为1-12个字";
    public static final String NOTE_NOT_VERIFIED = "请先验证新手机号";

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    /** A rule the request broke; code and note go into the reply envelope. */
    public static class Refusal extends RuntimeException {
        public final String code;

        public Refusal(String code, String note) {
            super(note);
            this.code = code;
        }
    }

    private final Map<String, JSONObject> usersByMobile = new LinkedHashMap<>();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> clientIds = new HashMap<>();
    /** Live session tokens and their users; each log-in adds one, on as many devices as it takes. */
    private final Map<String, JSONObject> sessions = new HashMap<>();
    /** openid -> mobile of the user it is linked to. */
    private final Map<String, String> connections = new HashMap<>();
    /** openid -> the profile (nickname, headimg) sent when it was checked and found unlinked. */
    private final Map<String, JSONObject> unlinkedProfiles = new HashMap<>();
    /** uid -> the new phone whose SMS code that user has shown (the next phone change may use it). */
    private final Map<String, String> verifiedMobiles = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JSONObject modelStatus;
    private JSONObject navigation;
    private String lastSmsMobile;
    private String lastSmsCode;
    private int nextUid = 10001;
    private String baseUrl = "";

    /** Reads seed.json from beside this class on the class path. */
    public static BackendStore fromSeed() {
        return new BackendStore(readSeed("seed.json"));
    }

    /** A whole number sent by the app, or a refusal naming what was sent. */
    static int number(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            throw new Refusal(CODE_BAD_PARAM, "参数错误: " + number);
        }
    }

    /** The whole number sent under this name, or a refusal naming the field. */
    static int number(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw new Refusal(CODE_BAD_PARAM, "参数错误: " + name);
        }
    }

    /** Reads a seed file (JSON) from beside this class on the class path. */
    static JSONObject readSeed(String name) {
        try (InputStream in = BackendStore.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException(name + " is not on the class path");
            }
            return JSON.parseObject(readAll(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public BackendStore(JSONObject seed) {
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; i < users.size(); i++) {
            JSONObject user = users.getJSONObject(i);
            usersByMobile.put(user.getString("mobile"), user);
            nextUid = Math.max(nextUid, Integer.parseInt(user.getString("uid")) + 1);
        }
        JSONObject s = seed.getJSONObject("settings");
        for (String title : s.keySet()) {
            settings.put(title, s.getString(title));
        }
        JSONObject p = seed.getJSONObject("pages");
        for (String name : p.keySet()) {
            pages.put(name, p.getString(name));
        }
        JSONObject c = seed.getJSONObject("connections");
        if (c != null) {
            for (String openid : c.keySet()) {
                connections.put(openid, c.getString(openid));
            }
        }
        modelStatus = seed.getJSONObject("modelStatus");
        navigation = seed.getJSONObject("navigation");
    }

    /** The server's own base url, put in place of {base} in the texts it hands out. */
    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---- SMS codes ----

    /** Issues a fresh six-digit code for the phone; an earlier code for it stops working. */
    public synchronized String issueSmsCode(String mobile) {
        checkPhone(mobile);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        lastSmsMobile = mobile;
        lastSmsCode = code;
        return code;
    }

    /** The code most recently sent to this phone, or null when none is pending. */
    public synchronized String smsCodeFor(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The code most recently sent to any phone (what the user would read on the SMS). */
    public synchronized String lastSmsCode() {
        return lastSmsCode;
    }

    public synchronized String lastSmsMobile() {
        return lastSmsMobile;
    }

    // ---- users and sessions ----

    /** Checks phone and password; on success starts a new session and returns the user view. */
    public synchronized JSONObject login(String mobile, String password) {
        require("mobile", mobile);
        require("pwd", password);
        JSONObject user = usersByMobile.get(mobile);
        if (user == null) {
            throw new Refusal(CODE_NO_USER, NOTE_NO_USER);
        }
        if (!password.equals(user.getString("password"))) {
            throw new Refusal(CODE_WRONG_PASSWORD, NOTE_WRONG_PASSWORD);
        }
        return startSession(user);
    }

    /**
     * Adds a user. The SMS code must be the one last issued for this phone (it is used up), the
     * phone must be new, and a non-empty invite code must belong to an existing user.
     */
    public synchronized JSONObject register(String mobile, String password, String smsCode, String inviteCode) {
        checkPhone(mobile);
        checkPassword(password);
        if (usersByMobile.containsKey(mobile)) {
            throw new Refusal(CODE_PHONE_TAKEN, NOTE_PHONE_TAKEN);
        }
        String issued = smsCodes.get(mobile);
        if (issued == null || !issued.equals(smsCode)) {
            throw new Refusal(CODE_WRONG_SMS, NOTE_WRONG_SMS);
        }
        JSONObject inviter = null;
        if (inviteCode != null && !inviteCode.isEmpty()) {
            inviter = userByInviteCode(inviteCode);
            if (inviter == null) {
                throw new Refusal(CODE_NO_INVITER, NOTE_NO_INVITER);
            }
        }
        smsCodes.remove(mobile);
        JSONObject user = addUser(mobile, password, null, "", inviter == null ? "" : inviter.getString("uid"));
        return startSession(user);
    }

    /**
     * Sets a new password for a registered phone; the SMS code must be the one last issued for it
     * (it is used up). The old password stops working; sessions stay as they are.
     */
    public synchronized void resetPassword(String mobile, String password, String smsCode) {
        checkPhone(mobile);
        checkPassword(password);
        JSONObject user = usersByMobile.get(mobile);
        if (user == null) {
            throw new Refusal(CODE_NO_USER, NOTE_NO_USER);
        }
        useSmsCode(mobile, smsCode);
        user.put("password", password);
    }

    /**
     * A WeChat/QQ sign-in. A linked openid starts a session of its user: the user view with
     * isExist 1. An unlinked one gives just isExist 0 (the app then asks for a phone to bind) and
     * its nickname and head image are kept for the account a later bind may create.
     */
    public synchronized JSONObject thirdPartyLogin(String openid, String nickname, String headImg) {
        require("openid", openid);
        String mobile = connections.get(openid);
        if (mobile != null) {
            JSONObject view = startSession(usersByMobile.get(mobile));
            view.put("isExist", 1);
            return view;
        }
        JSONObject profile = new JSONObject(true);
        profile.put("nickname", nickname == null ? "" : nickname);
        profile.put("headimg", headImg == null ? "" : headImg);
        unlinkedProfiles.put(openid, profile);
        JSONObject answer = new JSONObject(true);
        answer.put("isExist", 0);
        return answer;
    }

    /**
     * Links an openid to the user of this phone and starts that user's session. The SMS code must
     * be the one last issued for the phone (it is used up); a phone with no user gets a new one
     * (no password, named after the third-party profile). An openid linked to another phone is
     * refused. The view carries connectMsg telling which of the two happened.
     */
    public synchronized JSONObject linkThirdParty(String mobile, String smsCode, String openid) {
        checkPhone(mobile);
        require("openid", openid);
        String linked = connections.get(openid);
        if (linked != null && !linked.equals(mobile)) {
            throw new Refusal(CODE_OPENID_TAKEN, NOTE_OPENID_TAKEN);
        }
        useSmsCode(mobile, smsCode);
        JSONObject user = usersByMobile.get(mobile);
        String message = NOTE_LINKED;
        if (user == null) {
            JSONObject profile = unlinkedProfiles.get(openid);
            String nickname = profile == null ? "" : profile.getString("nickname");
            user = addUser(mobile, "", nickname, profile == null ? "" : profile.getString("headimg"), "");
            message = NOTE_LINKED_NEW;
        }
        connections.put(openid, mobile);
        unlinkedProfiles.remove(openid);
        JSONObject view = startSession(user);
        view.put("connectMsg", message);
        return view;
    }

    /** The phone of the user this openid is linked to, or null. */
    public synchronized String linkedMobile(String openid) {
        return connections.get(openid);
    }

    /** Ends the session of this token (it stops working) and forgets the user's push client id. */
    public synchronized void logout(String token) {
        require("token", token);
        JSONObject user = sessions.remove(token);
        if (user == null) {
            throw new Refusal(CODE_BAD_TOKEN, NOTE_BAD_TOKEN);
        }
        if (token.equals(user.getString("accessToken"))) {
            user.remove("accessToken");
        }
        clientIds.remove(user.getString("uid"));
    }

    /** The user whose session token this is, or a refusal when uid and token do not match. */
    public synchronized JSONObject sessionUser(String uid, String token) {
        JSONObject user = token == null ? null : sessions.get(token);
        if (user == null || !user.getString("uid").equals(uid)) {
            throw new Refusal(CODE_BAD_TOKEN, NOTE_BAD_TOKEN);
        }
        return user;
    }

    /** Remembers the push client id (from the socket's SENDID message) for a logged-in user. */
    public synchronized void bindClientId(String uid, String token, String clientId) {
        require("clientId", clientId);
        sessionUser(uid, token);
        clientIds.put(uid, clientId);
    }

    /** What the app is sent about a logged-in user (its profile, no new session). */
    public synchronized JSONObject profile(String uid, String token) {
        return view(sessionUser(uid, token));
    }

    /** Renames a logged-in user; the name is trimmed and must be 1 to 12 characters. */
    public synchronized String rename(String uid, String token, String name) {
        JSONObject user = sessionUser(uid, token);
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty() || trimmed.length() > 12) {
            throw new Refusal(CODE_BAD_PARAM, NOTE_BAD_NAME);
        }
        user.put("userName", trimmed);
        return trimmed;
    }

    /** Sets a logged-in user's head image url ({base} may stand for the server's base url). */
    public synchronized void setHeadImg(String uid, String token, String url) {
        sessionUser(uid, token).put("headImg", url);
    }

    /**
     * A logged-in user shows the SMS code last issued to a new phone (it is used up); the phone
     * must not belong to another user. The user may then move to that phone.
     */
    public synchronized void verifyNewMobile(String uid, String token, String mobile, String smsCode) {
        sessionUser(uid, token);
        checkPhone(mobile);
        if (usersByMobile.containsKey(mobile)) {
            throw new Refusal(CODE_PHONE_TAKEN, NOTE_PHONE_TAKEN);
        }
        useSmsCode(mobile, smsCode);
        verifiedMobiles.put(uid, mobile);
    }

    /** Moves a logged-in user to the new phone verified last; logins then use that phone. */
    public synchronized void changeMobile(String uid, String token, String mobile) {
        JSONObject user = sessionUser(uid, token);
        if (mobile == null || !mobile.equals(verifiedMobiles.get(uid))) {
            throw new Refusal(CODE_NOT_VERIFIED, NOTE_NOT_VERIFIED);
        }
        if (usersByMobile.containsKey(mobile)) {
            throw new Refusal(CODE_PHONE_TAKEN, NOTE_PHONE_TAKEN);
        }
        verifiedMobiles.remove(uid);
        String old = user.getString("mobile");
        usersByMobile.remove(old);
        user.put("mobile", mobile);
        usersByMobile.put(mobile, user);
        for (Map.Entry<String, String> link : connections.entrySet()) {
            if (link.getValue().equals(old)) {
                link.setValue(mobile);
            }
        }
    }

    /** Links a WeChat/QQ openid to a logged-in user; one linked to another user is refused. */
    public synchronized void bindThirdParty(String uid, String token, String openid) {
        JSONObject user = sessionUser(uid, token);
        require("i", openid);
        String linked = connections.get(openid);
        if (linked != null && !linked.equals(user.getString("mobile"))) {
            throw new Refusal(CODE_OPENID_TAKEN, NOTE_OPENID_TAKEN);
        }
        connections.put(openid, user.getString("mobile"));
    }

    public synchronized String clientIdOf(String uid) {
        return clientIds.get(uid);
    }

    /** A copy of the stored user record (password included), or null. */
    public synchronized JSONObject user(String mobile) {
        JSONObject user = usersByMobile.get(mobile);
        return user == null ? null : (JSONObject) user.clone();
    }

    /** A copy of the stored record of the user with this uid, or null. */
    public synchronized JSONObject userByUid(String uid) {
        for (JSONObject user : usersByMobile.values()) {
            if (user.getString("uid").equals(uid)) {
                return (JSONObject) user.clone();
            }
        }
        return null;
    }

    public synchronized int userCount() {
        return usersByMobile.size();
    }

    // ---- settings, flags, tab bar, pages ----

    public synchronized String setting(String title) {
        require("title", title);
        String content = settings.get(title);
        if (content == null) {
            throw new Refusal(CODE_NO_SETTING, NOTE_NO_SETTING);
        }
        return content.replace("{base}", baseUrl);
    }

    public synchronized void putSetting(String title, String content) {
        settings.put(title, content);
    }

    /** Feature flags (homeAdPos, iosCheck, entertainment, pay, redPacket). */
    public synchronized JSONObject modelStatus() {
        return (JSONObject) modelStatus.clone();
    }

    public synchronized void putModelStatus(String flag, String value) {
        modelStatus.put(flag, value);
    }

    /** The main screen's layout: top status-bar images and the bottom tab list. */
    public synchronized JSONObject navigation() {
        return JSON.parseObject(navigation.toJSONString());
    }

    public synchronized String page(String name) {
        String page = pages.get(name);
        return page == null ? null : page.replace("{base}", baseUrl);
    }

    // ---- helpers ----

    /** One page of a list: page counts from 1, count is the page size; past the end is empty. */
    public static <T> List<T> page(List<T> all, int page, int count) {
        if (page < 1 || count < 1) {
            throw new Refusal(CODE_BAD_PARAM, "参数错误: page/count");
        }
        long from = (long) (page - 1) * count;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + count)));
    }

    static void require(String name, String value) {
        if (value == null || value.isEmpty()) {
            throw new Refusal(CODE_BAD_PARAM, "参数错误: " + name);
        }
    }

    private static void checkPhone(String mobile) {
        if (mobile == null || !PHONE.matcher(mobile).matches()) {
            throw new Refusal(CODE_BAD_PARAM, NOTE_BAD_PHONE);
        }
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new Refusal(CODE_BAD_PARAM, NOTE_BAD_PASSWORD);
        }
    }

    /** Checks the code against the one last issued for the phone and uses it up. */
    private void useSmsCode(String mobile, String smsCode) {
        String issued = smsCodes.get(mobile);
        if (issued == null || !issued.equals(smsCode)) {
            throw new Refusal(CODE_WRONG_SMS, NOTE_WRONG_SMS);
        }
        smsCodes.remove(mobile);
    }

    /** Stores a new user; an empty name becomes "用户" and the phone's last four digits. */
    private JSONObject addUser(String mobile, String password, String name, String headImg, String inviterUid) {
        String uid = String.valueOf(nextUid++);
        JSONObject user = new JSONObject(true);
        user.put("uid", uid);
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("userName", name == null || name.isEmpty() ? "用户" + mobile.substring(mobile.length() - 4) : name);
        user.put("headImg", headImg);
        user.put("neteaseToken", "nim-" + uid);
        user.put("inviteCode", "YQ" + uid);
        user.put("inviterUid", inviterUid);
        user.put("isSetPayPwd", "0");
        user.put("isCustomer", "0");
        user.put("cash", "0.00");
        user.put("share_url", "{base}page/invite.html?code=YQ" + uid);
        usersByMobile.put(mobile, user);
        return user;
    }

    JSONObject userByInviteCode(String inviteCode) {
        for (JSONObject user : usersByMobile.values()) {
            if (inviteCode.equalsIgnoreCase(user.getString("inviteCode"))) {
                return user;
            }
        }
        return null;
    }

    /** A new session token for the user (its other sessions go on); returns what the app is sent. */
    private JSONObject startSession(JSONObject user) {
        user.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
        sessions.put(user.getString("accessToken"), user);
        return view(user);
    }

    private JSONObject view(JSONObject user) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"uid", "accessToken", "neteaseToken", "mobile", "userName",
                "headImg", "inviteCode", "isSetPayPwd", "isCustomer", "cash", "share_url"}) {
            view.put(key, user.getString(key).replace("{base}", baseUrl));
        }
        return view;
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
