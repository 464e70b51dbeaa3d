// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the kinds of team.
package com.netease.nimlib.sdk.team.constant;

/**
 * Normal (discussion group) or Advanced team.
 */
public enum TeamTypeEnum {
    Normal,
    Advanced
}
