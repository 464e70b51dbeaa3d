/*
 * Shows a dialog asking before the chat history is cleared. Only the positive button reports back,
 * passing the listener a bundle with type "clear" through restoreState; the negative button just
 * closes the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

/**
 * Asks before the team chat history is cleared; on "sure" the listener gets type "clear".
 */
public class ClearAllMsgDialog {

    public static void show(BaseActivity activity, StateRestorable listener) {
        new AlertDialog.Builder(activity)
                .setTitle("清空聊天记录")
                .setMessage("确定要清空本群的聊天记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    // The listener tells this result apart from other bundles by the type key.
                    bundle.putString("type", "clear");
                    listener.restoreState(bundle);
                })
                .show();
    }
}
