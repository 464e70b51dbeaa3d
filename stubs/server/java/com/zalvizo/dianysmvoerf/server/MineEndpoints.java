// Stand-in for the app's backend (not reachable from here): the mine tab (user centre, the user's
// profile) and profile editing (avatar, nickname, bound phone, third-party links), over the mine
// page of seed-mine.json and the users of BackendStore.
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Base64;
import java.util.Map;

/**
 * v1/site/getinfobyusercenter3 ("uid", "token"; a guest sends none): the mine page [{hotfilm,
 * hotfilmOther, isNew..., activity, diamondKongAd, inviteToGetTicket, aboutus}], plain;
 * (the user's profile, v1/user/getuserinforsa, is WalletEndpoints'); v1/user/updatenamersa
 * ("uid", "token", "userName"): renames, encrypted, data [the new name]; v1/user/uploadimgrsa
 * ("uid", "token", "type" = "headimg", "file" = Base64 of a PNG, JPEG or GIF image): the image
 * becomes the user's head image, served at upload/..., encrypted, data [its url];
 * v1/site/checkuserconnect ("mobile", "code" = the SMS code sent to it, "uid", "token"): the new
 * phone is verified for the user; v1/user/updateusermobile ("uid", "token", "mobile"): the user
 * moves to the verified phone; v1/user/bindconnect ("uid", "token", "i" = openid, "nickname",
 * "headimg", "s" = MD5 of the platform's app id and the openid): links the openid, encrypted.
 */
public final class MineEndpoints {

    public static final String NOTE_RENAMED = "昵称修改成功";
    public static final String NOTE_UPLOADED = "头像上传成功";
    public static final String NOTE_BAD_IMAGE = "请上传PNG、JPEG或GIF图片";
    public static final String NOTE_VERIFIED = "验证成功";
    public static final String NOTE_MOBILE_CHANGED = "手机号更换成功";
    public static final String NOTE_BOUND = "绑定成功";

    private final BackendStandIn server;
    private final JSONObject page;
    private int uploads;

    private MineEndpoints(BackendStandIn server, JSONObject page) {
        this.server = server;
        this.page = page;
    }

    static void register(BackendStandIn server, BackendStore store) {
        MineEndpoints mine = new MineEndpoints(server, BackendStore.readSeed("seed-mine.json").getJSONObject("mine"));
        server.serve("v1/site/getinfobyusercenter3", params -> {
            if (params.get("uid") != null && !params.get("uid").isEmpty()) {
                store.sessionUser(params.get("uid"), params.get("token"));
            }
            return BackendStandIn.Reply.of(server.withBase(mine.page));
        });
        server.serveEncrypted("v1/user/updatenamersa", params -> new BackendStandIn.Reply(NOTE_RENAMED,
                array(store.rename(params.get("uid"), params.get("token"), params.get("userName")))));
        server.serveEncrypted("v1/user/uploadimgrsa", params -> {
            store.sessionUser(params.get("uid"), params.get("token"));
            String url = mine.saveHeadImg(params);
            store.setHeadImg(params.get("uid"), params.get("token"), url);
            return new BackendStandIn.Reply(NOTE_UPLOADED, array(url.replace("{base}", server.baseUrl())));
        });
        server.serve("v1/site/checkuserconnect", params -> {
            store.verifyNewMobile(params.get("uid"), params.get("token"), params.get("mobile"), params.get("code"));
            return new BackendStandIn.Reply(NOTE_VERIFIED, new JSONArray());
        });
        server.serve("v1/user/updateusermobile", params -> {
            store.changeMobile(params.get("uid"), params.get("token"), params.get("mobile"));
            return new BackendStandIn.Reply(NOTE_MOBILE_CHANGED, new JSONArray());
        });
        server.serveEncrypted("v1/user/bindconnect", params -> {
            AccountEndpoints.checkOpenidSign(params.get("i"), params.get("s"));
            store.bindThirdParty(params.get("uid"), params.get("token"), params.get("i"));
            return new BackendStandIn.Reply(NOTE_BOUND, new JSONArray());
        });
    }

    /** Stores the uploaded image under upload/ and returns its url, {base} standing for the server. */
    private synchronized String saveHeadImg(Map<String, String> params) {
        if (!"headimg".equals(params.get("type"))) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, "参数错误: type");
        }
        byte[] image;
        try {
            image = Base64.getDecoder().decode(params.get("file") == null ? "" : params.get("file"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        String ext = image.length > 3 && (image[0] & 0xff) == 0x89 && image[1] == 'P' ? "png"
                : image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8 ? "jpg"
                : image.length > 3 && image[0] == 'G' && image[1] == 'I' && image[2] == 'F' ? "gif" : null;
        if (ext == null) {
            throw new BackendStore.Refusal(BackendStore.CODE_BAD_PARAM, NOTE_BAD_IMAGE);
        }
        String path = "upload/avatar-" + params.get("uid") + "-" + (++uploads) + "." + ext;
        byte[] stored = image;
        server.serveRaw(path, "image/" + (ext.equals("jpg") ? "jpeg" : ext), () -> stored);
        return "{base}" + path;
    }

    private static JSONArray array(Object item) {
        JSONArray data = new JSONArray();
        data.add(item);
        return data;
    }
}
