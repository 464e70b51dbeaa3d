// Stand-in for the Umeng Share SDK (not served by any registry): the click callback of the share
// board (ShareAction.open's list dialog).
package com.umeng.socialize.utils;

import unnamed.ShareBoard;
import unnamed.ShareMedia;

/**
 * Told which platform the user picked on the share board.
 */
public interface ShareBoardlistener {

    void onclick(ShareBoard shareBoard, ShareMedia media);
}
