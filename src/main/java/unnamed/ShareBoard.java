package unnamed;

/**
 * The share board (Umeng's ShareBoard under another name): the pop-up listing the platforms to
 * share to. Sharing is not rebuilt (see com.umeng.socialize.ShareAction), so no board is shown;
 * the type is what ShareBoardlistener is told the click came from.
 */
public class ShareBoard {
}
