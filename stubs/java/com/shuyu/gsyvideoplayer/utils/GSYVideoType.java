// Stand-in for GSYVideoPlayer (not served by any registry): the global display settings
// com.shuyu.gsyvideoplayer.utils.GSYVideoType.
package com.shuyu.gsyvideoplayer.utils;

/**
 * Process-wide display type of the players (0 default, 4 fill the whole view ...). The stand-in
 * has no render surface to scale, so the type is only recorded.
 */
public class GSYVideoType {

    private static int sShowType = 0;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}
