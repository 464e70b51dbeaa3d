// Stand-in for the app's backend (not reachable from here): the contract area (coupons, e-sign
// contracts and their paper mail, contract transfers and their bills, signed film reports), over
// the data of seed-contract.json. The e-sign H5 pages it serves are a plain stand-in for the
// outside e-sign service: they only lead back to the app's js:// callback.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every endpoint takes the session ("uid", "token") unless said otherwise.
 * v1/user/mycoupontype: [{title, number, status}]; v1/user/mycouponlist ("status", "page",
 * "count"); v1/sign/getauthurl: [{url}] of the real-name H5; v1/sign/setuserauthresult: records
 * the real-name auth, [{redirect_url}] (url-encoded) of the signing H5;
 * v1/sign/getusersigncontracttype; v1/sign/usersigncontractlist ("status" 1, 30 or 20, "page",
 * "page_size"); v1/sign/applymail ("id"): a signed contract, or one whose mail was refused, waits
 * for its paper copy (status 40); v1/sign/closerejectwarn ("id"): closes a mail refusal;
 * v1/user/contractcity, v1/user/getfilmcode ("code": codes containing it),
 * v1/user/setcontractnumber ("city", "filmCode"): a new contract number; v1/user/contracttransfer
 * ("amount"): the user's unused coupons, usable when the amount reaches their limit;
 * v1/user/contracttransferpayorder ("couponUserId", "from", "amount", "number"): an unpaid
 * transfer order [{flow_id}]; v1/payment/getformatargsrsa ("flowId", "s": the pay way; no
 * session, encrypted): the order's pay arguments, refused once it is paid;
 * v1/user/contracttransferinfo ("flowId"); v1/user/ContractList ("status" 0 all, 1 processing,
 * 2 done; "months" yyyyMM or empty: that month and before; "page", "count"): the transfers by
 * month; v1/user/checkneteasecode ("neteaseInviteCode"): the servicer who holds the contract
 * review; v1/user/getreportunsign: the reports still to sign; v1/user/uploadfilmreport
 * (multipart "reportId", the images "copyImg" and "signImg", signed):
 * the report is signed.
 */
public final class ContractEndpoints {

    public static final String CODE_REFUSED = "1201";

    private static final Map<BackendStore, ContractEndpoints> BY_STORE = new IdentityHashMap<>();

    private final BackendStore store;
    private final BackendStandIn server;
    private final JSONObject data;
    private int serial = 1;

    private ContractEndpoints(BackendStandIn server, BackendStore store, JSONObject data) {
        this.server = server;
        this.store = store;
        this.data = data;
    }

    public static synchronized ContractEndpoints of(BackendStore store) {
        return BY_STORE.get(store);
    }

    static void register(BackendStandIn server, BackendStore store) {
        ContractEndpoints c = new ContractEndpoints(server, store, BackendStore.readSeed("seed-contract.json"));
        synchronized (ContractEndpoints.class) {
            BY_STORE.put(store, c);
        }
        JSONObject settings = c.data.getJSONObject("settings");
        for (String title : settings.keySet()) {
            store.putSetting(title, settings.getString(title));
        }
        server.serve("v1/user/mycoupontype", p -> c.reply(c.couponTypes(c.user(p))));
        server.serve("v1/user/mycouponlist", p -> c.reply(BackendStore.page(
                c.with(c.user(p).getJSONArray("coupons"), "status", p.get("status")), BackendStore.number(p.get("page")), BackendStore.number(p.get("count")))));
        server.serve("v1/sign/getauthurl", p -> {
            c.user(p);
            return c.reply(one("url", server.baseUrl() + "esign/auth?uid=" + p.get("uid")));
        });
        server.serve("v1/sign/setuserauthresult", p -> {
            c.user(p).put("realName", true);
            return c.reply(one("redirect_url", encode(server.baseUrl() + "esign/sign")));
        });
        server.serve("v1/sign/getusersigncontracttype", p -> {
            c.user(p);
            return c.reply(c.data.getJSONArray("contractTypes"));
        });
        server.serve("v1/sign/usersigncontractlist", p -> c.reply(BackendStore.page(
                c.contracts(c.user(p), BackendStore.number(p.get("status"))), BackendStore.number(p.get("page")), BackendStore.number(p.get("page_size")))));
        server.serve("v1/sign/applymail", p -> c.reply(c.applyMail(c.user(p), p.get("id"))));
        server.serve("v1/sign/closerejectwarn", p -> c.reply(c.closeMail(c.user(p), p.get("id"))));
        server.serve("v1/user/contractcity", p -> {
            c.user(p);
            return c.reply(c.data.getJSONArray("cities"));
        });
        server.serve("v1/user/getfilmcode", p -> {
            c.user(p);
            return c.reply(c.with(c.data.getJSONArray("filmCodes"), "code", p.get("code")));
        });
        server.serve("v1/user/setcontractnumber", p -> c.reply(c.newNumber(c.user(p), p.get("city"), p.get("filmCode"))));
        server.serve("v1/user/contracttransfer", p -> c.reply(c.transferCoupons(c.user(p), p.get("amount"))));
        server.serve("v1/user/contracttransferpayorder", p -> c.reply(c.order(c.user(p), p)));
        server.serveEncrypted("v1/payment/getformatargsrsa", p -> c.reply(c.payArgs(p.get("flowId"), p.get("s"))));
        server.serve("v1/user/contracttransferinfo", p -> c.reply(c.transferInfo(c.user(p), p.get("flowId"))));
        server.serve("v1/user/ContractList", p -> c.reply(BackendStore.page(
                c.bills(c.user(p), BackendStore.number(p.get("status")), p.get("months")), BackendStore.number(p.get("page")), BackendStore.number(p.get("count")))));
        server.serve("v1/user/checkneteasecode", p -> c.reply(c.reviewer(
                store.sessionUser(p.get("uid"), p.get("token")), p.get("neteaseInviteCode"))));
        server.serve("v1/user/getreportunsign", p -> c.reply(c.with(c.user(p).getJSONArray("reports"), "isConfirm", "0")));
        server.serve("v1/user/uploadfilmreport", p -> c.reply(c.signReport(c.user(p), p.get("reportId"), p)));
        server.serveRaw("esign/auth", "text/html; charset=utf-8", () -> page("实名认证",
                "<a id='ok' href='js://tsignRealBack?status=true'>认证完成</a> <a id='no' href='js://tsignRealBack?status=false'>取消</a>"));
        server.serveRaw("esign/sign", "text/html; charset=utf-8", () -> page("签署合同", "<p>请阅读并签署合同</p>"));
        server.serveRaw("esign/contract", "text/html; charset=utf-8", () -> page("合同", "<p>合同正文</p>"));
    }

    // ---- state the tests look at and change ----

    /** A copy of one of a user's lists (coupons, contracts, transfers, reports), {base} filled in. */
    public synchronized JSONArray list(String uid, String name) {
        return (JSONArray) server.withBase(account(uid).getJSONArray(name));
    }

    /** Whether the user has passed the e-sign real-name auth. */
    public synchronized boolean realName(String uid) {
        return account(uid).getBooleanValue("realName");
    }

    /** The payment provider's notice that an order was paid: the transfer is done, its coupon used. */
    public synchronized void paid(String uid, String flowId) {
        JSONObject transfer = find(account(uid).getJSONArray("transfers"), "flow_id", flowId);
        transfer.put("status", "1");
        JSONObject coupon = find(account(uid).getJSONArray("coupons"), "id", transfer.getString("couponId"));
        if (coupon != null) {
            coupon.put("status", 2);
        }
    }

    // ---- the replies ----

    private BackendStandIn.Reply reply(List<?> items) {
        return BackendStandIn.Reply.of(items.toArray());
    }

    private synchronized JSONObject user(Map<String, String> p) {
        return account(store.sessionUser(p.get("uid"), p.get("token")).getString("uid"));
    }

    private JSONObject account(String uid) {
        JSONObject users = data.getJSONObject("users");
        if (!users.containsKey(uid)) {
            JSONObject fresh = new JSONObject(true);
            for (String name : new String[]{"coupons", "contracts", "transfers", "reports"}) {
                fresh.put(name, new JSONArray());
            }
            users.put(uid, fresh);
        }
        return users.getJSONObject(uid);
    }

    private synchronized List<Object> couponTypes(JSONObject user) {
        List<Object> types = new ArrayList<>();
        for (Object t : data.getJSONArray("couponTypes")) {
            JSONObject type = (JSONObject) ((JSONObject) t).clone();
            type.put("number", String.valueOf(with(user.getJSONArray("coupons"), "status", type.getString("status")).size()));
            types.add(type);
        }
        return types;
    }

    /** The items whose field equals the value ("code": contains it), in stored order. */
    private synchronized List<Object> with(JSONArray items, String field, String value) {
        BackendStore.require(field, value);
        List<Object> found = new ArrayList<>();
        for (Object item : (JSONArray) server.withBase(items)) {
            String v = ((JSONObject) item).getString(field);
            if ("code".equals(field) ? v.contains(value) : v.equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    private synchronized List<Object> contracts(JSONObject user, int group) {
        List<Object> found = new ArrayList<>();
        for (Object item : (JSONArray) server.withBase(user.getJSONArray("contracts"))) {
            int status = ((JSONObject) item).getIntValue("status");
            int of = status == 10 ? 1 : status >= 30 ? 30 : status;
            if (of == group) {
                found.add(item);
            }
        }
        return found;
    }

    private synchronized List<Object> applyMail(JSONObject user, String id) {
        JSONObject contract = contract(user, id);
        String status = contract.getString("status");
        if (!"30".equals(status) && !"33".equals(status) && !"41".equals(status)) {
            throw new BackendStore.Refusal(CODE_REFUSED, "该合同不能申请邮寄");
        }
        contract.put("status", "40");
        contract.put("is_closed", "0");
        return new ArrayList<>();
    }

    private synchronized List<Object> closeMail(JSONObject user, String id) {
        JSONObject contract = contract(user, id);
        if (!"41".equals(contract.getString("status")) || "1".equals(contract.getString("is_closed"))) {
            throw new BackendStore.Refusal(CODE_REFUSED, "该合同没有驳回提醒");
        }
        contract.put("is_closed", "1");
        return new ArrayList<>();
    }

    private JSONObject contract(JSONObject user, String id) {
        BackendStore.require("id", id);
        JSONObject contract = find(user.getJSONArray("contracts"), "id", id);
        if (contract == null) {
            throw new BackendStore.Refusal(CODE_REFUSED, "合同不存在");
        }
        return contract;
    }

    private synchronized List<Object> newNumber(JSONObject user, String city, String filmCode) {
        if (find(data.getJSONArray("cities"), "cityCode", city) == null) {
            throw new BackendStore.Refusal(CODE_REFUSED, "请选择城市");
        }
        if (find(data.getJSONArray("filmCodes"), "code", filmCode) == null) {
            throw new BackendStore.Refusal(CODE_REFUSED, "项目编码不存在");
        }
        String number = "HT-" + filmCode + "-" + city + "-" + serial++;
        JSONArray numbers = user.getJSONArray("numbers");
        if (numbers == null) {
            user.put("numbers", numbers = new JSONArray());
        }
        numbers.add(number);
        return one("code", number);
    }

    private synchronized List<Object> transferCoupons(JSONObject user, String amount) {
        double money = money(amount);
        JSONArray coupons = new JSONArray();
        for (Object item : with(user.getJSONArray("coupons"), "status", "1")) {
            JSONObject coupon = (JSONObject) item;
            coupon.put("isUsable", money >= coupon.getDoubleValue("amountLimit") ? 1 : 0);
            coupon.put("dateLimit", coupon.getString("useTime"));
            coupons.add(coupon);
        }
        return one("coupon", coupons);
    }

    private synchronized List<Object> order(JSONObject user, Map<String, String> p) {
        double money = money(p.get("amount"));
        String number = p.get("number");
        JSONArray numbers = user.getJSONArray("numbers");
        if (numbers == null || !numbers.contains(number)) {
            throw new BackendStore.Refusal(CODE_REFUSED, "合同编号不存在");
        }
        String couponId = p.get("couponUserId");
        String discount = "0";
        if (couponId != null && !couponId.isEmpty()) {
            JSONObject coupon = find(user.getJSONArray("coupons"), "id", couponId);
            if (coupon == null || coupon.getIntValue("status") != 1 || money < coupon.getDoubleValue("amountLimit")) {
                throw new BackendStore.Refusal(CODE_REFUSED, "优惠券不可用");
            }
            discount = coupon.getString("amount");
        }
        Date now = new Date();
        String flowId = "T" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + serial++;
        JSONObject transfer = new JSONObject(true);
        transfer.put("flow_id", flowId);
        transfer.put("title", "合约转账");
        transfer.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(now));
        transfer.put("months", new SimpleDateFormat("yyyy年M月", Locale.ROOT).format(now));
        transfer.put("number", number);
        transfer.put("amount", p.get("amount"));
        transfer.put("discount", discount);
        transfer.put("status", "0");
        transfer.put("payType", "1".equals(p.get("from")) ? "支付宝" : "微信");
        transfer.put("couponId", couponId);
        user.getJSONArray("transfers").add(0, transfer);
        return one("flow_id", flowId);
    }

    private synchronized List<Object> payArgs(String flowId, String way) {
        BackendStore.require("s", way);
        for (Object u : data.getJSONObject("users").values()) {
            JSONObject transfer = find(((JSONObject) u).getJSONArray("transfers"), "flow_id", flowId);
            if (transfer != null) {
                if (!"0".equals(transfer.getString("status"))) {
                    throw new BackendStore.Refusal(CODE_REFUSED, "订单已支付");
                }
                return one("orderInfo", "way=" + way + "&out_trade_no=" + flowId + "&total_amount=" + payAmount(transfer));
            }
        }
        throw new BackendStore.Refusal(CODE_REFUSED, "订单不存在");
    }

    private synchronized List<Object> transferInfo(JSONObject user, String flowId) {
        BackendStore.require("flowId", flowId);
        JSONObject transfer = find(user.getJSONArray("transfers"), "flow_id", flowId);
        if (transfer == null) {
            throw new BackendStore.Refusal(CODE_REFUSED, "订单不存在");
        }
        JSONObject info = new JSONObject(true);
        info.put("payType", transfer.getString("payType"));
        info.put("number", transfer.getString("number"));
        info.put("flow_id", flowId);
        info.put("amount", transfer.getString("amount"));
        info.put("discount", transfer.getString("discount"));
        info.put("payAmount", payAmount(transfer));
        info.put("payStatus", new String[]{"待支付", "已完成", "支付失败", "处理中"}[transfer.getIntValue("status")]);
        JSONObject result = new JSONObject(true);
        result.put("serviceTel", data.getString("serviceTel"));
        result.put("info", info);
        List<Object> reply = new ArrayList<>();
        reply.add(result);
        return reply;
    }

    private synchronized List<Object> bills(JSONObject user, int tab, String months) {
        List<Object> bills = new ArrayList<>();
        JSONObject month = null;
        for (Object item : user.getJSONArray("transfers")) {
            JSONObject transfer = (JSONObject) item;
            String status = transfer.getString("status");
            if (tab == 1 && !"3".equals(status) || tab == 2 && !"1".equals(status)
                    || months != null && !months.isEmpty() && yyyyMM(transfer).compareTo(months) > 0) {
                continue;
            }
            if (month == null || !month.getString("months").equals(transfer.getString("months"))) {
                month = new JSONObject(true);
                month.put("months", transfer.getString("months"));
                month.put("contract_list", new JSONArray());
                bills.add(month);
            }
            JSONObject bill = new JSONObject(true);
            bill.put("flow_id", transfer.getString("flow_id"));
            bill.put("title", transfer.getString("title"));
            bill.put("time", transfer.getString("time"));
            bill.put("status", status);
            bill.put("status_name", new String[]{"待支付", "已完成", "支付失败", "处理中"}[Integer.parseInt(status)]);
            bill.put("pay_price", payAmount(transfer));
            month.getJSONArray("contract_list").add(bill);
            month.put("count", month.getJSONArray("contract_list").size());
        }
        return bills;
    }

    private synchronized List<Object> reviewer(JSONObject session, String code) {
        JSONObject servicer = data.getJSONObject("reviewCodes").getJSONObject(code);
        if (servicer == null) {
            throw new BackendStore.Refusal(CODE_REFUSED, "审核邀请码无效");
        }
        servicer = (JSONObject) servicer.clone();
        servicer.put("neteaseToken", session.getString("neteaseToken"));
        List<Object> reply = new ArrayList<>();
        reply.add(servicer);
        return reply;
    }

    private synchronized List<Object> signReport(JSONObject user, String reportId, Map<String, String> files) {
        JSONObject report = find(user.getJSONArray("reports"), "id", reportId);
        if (report == null) {
            throw new BackendStore.Refusal(CODE_REFUSED, "报告不存在");
        }
        if (report.getIntValue("isConfirm") == 1) {
            throw new BackendStore.Refusal(CODE_REFUSED, "报告已签署");
        }
        for (String part : new String[]{"copyImg", "signImg"}) {
            byte[] image = BackendStandIn.upload(files, part);
            if (image == null || image.length == 0) {
                throw new BackendStore.Refusal(CODE_REFUSED, "请上传签名图片");
            }
            report.put(part, image.length);
        }
        report.put("isConfirm", 1);
        return one("img", report.getString("img"));
    }

    // ---- helpers ----

    private static String yyyyMM(JSONObject transfer) {
        String[] ym = transfer.getString("months").replace("月", "").split("年");
        return ym[0] + (ym[1].length() == 1 ? "0" : "") + ym[1];
    }

    private static String payAmount(JSONObject transfer) {
        return String.valueOf(money(transfer.getString("amount")) - Double.parseDouble(transfer.getString("discount")));
    }

    private static JSONObject find(JSONArray items, String field, String value) {
        for (Object item : items) {
            if (value != null && value.equals(((JSONObject) item).getString(field))) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    private static List<Object> one(String field, Object value) {
        JSONObject item = new JSONObject(true);
        item.put(field, value);
        List<Object> reply = new ArrayList<>();
        reply.add(item);
        return reply;
    }

    private static double money(String amount) {
        try {
            double money = Double.parseDouble(amount);
            if (money > 0) {
                return money;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // refused below
        }
        throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "请输入正确的金额");
    }

    private static String encode(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] page(String title, String body) {
        return ("<html><head><meta charset='utf-8'><title>" + title + "</title></head><body>" + body
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
