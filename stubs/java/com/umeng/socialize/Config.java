// Stand-in for the Umeng Share SDK (not served by any registry): the SDK's global switches.
package com.umeng.socialize;

/**
 * Global share/auth switches of the SDK.
 */
public class Config {

    /**
     * Whether getting a user's profile must go through authorization first.
     */
    public static boolean isNeedAuth = false;
}
