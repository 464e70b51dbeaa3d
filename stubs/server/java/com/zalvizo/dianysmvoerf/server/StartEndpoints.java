// Stand-in for the app's backend (not reachable from here): the endpoints the start-up reads
// (SplashActivity's flags and splash image, MainActivity's tab bar, setting texts).
package com.zalvizo.dianysmvoerf.server;

import com.alibaba.fastjson.JSONObject;

/**
 * index/modelstatus (HideBean flags), v1/setting/getinfo (one setting by its title, read as
 * GetInfoBean / UserSettingInfo "content") and v1/common/navigation (MainActiveData: top and
 * bottom tab list). Each reply's data is a one-element list, as the callers take data.get(0).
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
    }
}
