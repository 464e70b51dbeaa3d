// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): registers the demo's global
// IM observers. The stand-in SDK sends no broadcasts or events, so only whether the demo is
// registered is kept.
package com.netease.nim.demo;

/**
 * Registration of the demo's global IM observers.
 */
public class NIMInitManager {

    private static final NIMInitManager INSTANCE = new NIMInitManager();

    private boolean registered;

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    public void init(boolean register) {
        registered = register;
    }
}
