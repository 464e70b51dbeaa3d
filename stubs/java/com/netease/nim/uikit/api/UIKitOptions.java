// Stand-in for the NetEase NIM UIKit source module (not served by any registry): the options NimUIKit.init
// is given.
package com.netease.nim.uikit.api;

/**
 * Message bubble backgrounds, the @-mention switch and the kit's cache folder.
 */
public class UIKitOptions {

    public int messageLeftBackground;
    public int messageRightBackground;
    public boolean aitEnable = true;
    public String appCacheDir;
}
