// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the kind of a message.
package com.netease.nimlib.sdk.msg.constant;

/**
 * A text message, a file message or an app-defined (custom attachment) message, with the SDK's type values.
 */
public enum MsgTypeEnum {
    /**
     * This stub has only these three kinds, while the SDK's enum has further kinds such as image,
     * audio and video.
     */
    text(0),
    file(6),
    custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
