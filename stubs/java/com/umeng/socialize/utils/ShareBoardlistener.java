// Stand-in for the Umeng Share SDK (not served by any registry): the click callback of the share
// board. The board is not shown here (ShareAction.open reports an error instead), so it is never
// called by the stand-in.
package com.umeng.socialize.utils;

import unnamed.ShareBoard;
import unnamed.ShareMedia;

/**
 * Told which platform the user picked on the share board.
 */
public interface ShareBoardlistener {

    void onclick(ShareBoard shareBoard, ShareMedia media);
}
