package unnamed;

/**
 * The share board (Umeng's ShareBoard under another name): the pop-up listing the platforms to
 * share to (a list dialog of com.umeng.socialize.ShareAction); the type is what
 * ShareBoardlistener is told the click came from.
 */
public class ShareBoard {
}
