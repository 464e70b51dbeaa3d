// Stand-in for the Umeng Share SDK (not served by any registry): the platforms' own share APIs are
// not rebuilt; the board is a plain list dialog, and share() hands the page's title, text and
// link on to Android's share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Arrays;
import java.util.List;

import unnamed.ShareBoard;
import unnamed.ShareContent;
import unnamed.ShareMedia;

/**
 * Shares a web page to a platform, or opens the board to pick one.
 */
public class ShareAction {

    private final Activity activity;
    private List<ShareMedia> displayList;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;
    private ShareContent content;
    private ShareMedia platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The platforms the share board offers. */
    public ShareAction setDisplayList(ShareMedia... platforms) {
        this.displayList = Arrays.asList(platforms);
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Called with the platform the user picks on the board. */
    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public ShareAction withMedia(ShareContent content) {
        this.content = content;
        return this;
    }

    public ShareAction setPlatform(ShareMedia platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Offers the content's title and "description\nurl" to Android's share sheet; the listener
     * gets onStart, then onResult (onError when there is no content).
     */
    public void share() {
        if (content == null) {
            if (listener != null) {
                listener.onStart(platform);
                listener.onError(platform, new IllegalStateException("nothing to share"));
            }
            return;
        }
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, content.getTitle())
                .putExtra(Intent.EXTRA_TEXT, (content.getDescription() != null ? content.getDescription() + "\n" : "")
                        + content.getUrl());
        // The platform from setPlatform is not used: every share opens Android's chooser, where
        // the library shares straight to that platform.
        activity.startActivity(Intent.createChooser(send, content.getTitle()));
        if (listener != null) {
            // onResult follows as soon as the chooser opens, whether or not the user shares
            // anything.
            listener.onResult(platform);
        }
    }

    /**
     * Shows the board: a list of the display list's platforms; a pick goes to the board click
     * callback. Without one the listener gets onError.
     */
    public void open() {
        if (boardListener != null && displayList != null) {
            String[] names = new String[displayList.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = displayList.get(i).getName();
            }
            new AlertDialog.Builder(activity)
                    .setItems(names, (dialog, which) -> boardListener.onclick(new ShareBoard(), displayList.get(which)))
                    .show();
        } else if (listener != null) {
            // Without a board callback this only reports an error; the library's own board shares
            // to the picked platform.
            listener.onError(ShareMedia.MORE, new UnsupportedOperationException(
                    "the share board " + displayList + " is not available here"));
        }
    }
}
