// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): the online-state text of an
// account. The stand-in IM knows no other client's state: only the account logged in here is
// online.
package com.netease.nim.demo.event;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * "在线" (online) for the logged-in account, "离线" (offline) for the others.
 */
public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        return account != null && account.equals(NimUIKit.getAccount()) ? "在线" : "离线";
    }
}
