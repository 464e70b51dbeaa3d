// Stand-in for the app's backend (not reachable from here): the endpoints the start-up reads
// (SplashActivity's flags and splash image, MainActivity's tab bar and log-in video, setting texts).
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * index/modelstatus (HideBean flags), v1/setting/getinfo (one setting by its title, read as
 * GetInfoBean / UserSettingInfo "content"), v1/common/navigation (MainActiveData: top and
 * bottom tab list) and v1/common/getloginbgvideoinfo (LoginVideo: url and md5 of the stand-in's
 * own small video, served at media/login_bg.mp4). Each reply's data is a one-element list, as the
 * callers take data.get(0).
 */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(BackendStandIn server, BackendStore store) {
        server.serve("index/modelstatus", params -> BackendStandIn.Reply.of(store.modelStatus()));
        server.serve("v1/setting/getinfo", params -> {
            String title = params.get("title");
            JSONObject setting = new JSONObject(true);
            setting.put("title", title);
            setting.put("content", store.setting(title));
            return BackendStandIn.Reply.of(setting);
        });
        server.serve("v1/common/navigation", params -> BackendStandIn.Reply.of(store.navigation()));
        String video = loginVideo();
        server.serveRaw("media/login_bg.mp4", "video/mp4", () -> video.getBytes(StandardCharsets.UTF_8));
        server.serve("v1/common/getloginbgvideoinfo", params -> {
            JSONObject info = new JSONObject(true);
            info.put("url", server.baseUrl() + "media/login_bg.mp4");
            info.put("md5", BackendStandIn.md5Hex(video));
            return BackendStandIn.Reply.of(info);
        });
    }

    /** The log-in background video: an MP4 file type box and a 4 KB free box, nothing to decode. */
    private static String loginVideo() {
        StringBuilder video = new StringBuilder("\0\0\0\u001cftypisom\0\0\u0002\0isomiso2mp41\0\0\u0010\bfree");
        while (video.length() < 28 + 4104) {
            video.append("login background video of the stand-in; ");
        }
        return video.substring(0, 28 + 4104);
    }
}
