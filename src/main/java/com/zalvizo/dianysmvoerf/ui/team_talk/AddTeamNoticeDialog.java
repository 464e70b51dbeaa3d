/*
 * Shows a dialog asking before a team notice is published. Only the positive button reports back,
 * passing the listener a bundle with type "add" through restoreState; the negative button just
 * closes the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

/**
 * Asks before a team notice is published; on "sure" the listener gets type "add".
 */
public class AddTeamNoticeDialog {

    public static void show(BaseActivity activity, StateRestorable listener) {
        new AlertDialog.Builder(activity)
                .setTitle("发布公告")
                .setMessage("确定发布这条群公告吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    // The listener tells this result apart from other bundles by the type key.
                    bundle.putString("type", "add");
                    listener.restoreState(bundle);
                })
                .show();
    }
}
