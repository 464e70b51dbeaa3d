// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the kind of conversation a
// message belongs to.
package com.netease.nimlib.sdk.msg.constant;

/**
 * One-to-one or team conversation, with the value sent in push payloads.
 */
public enum SessionTypeEnum {
    /**
     * This stub has only these two kinds, while the SDK's enum has further kinds such as ChatRoom.
     */
    P2P(0),
    Team(1);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
