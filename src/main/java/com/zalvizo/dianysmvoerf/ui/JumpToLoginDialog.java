/*
 * Builds a ConfirmDialog with a login prompt. The confirm action opens the login screen for a
 * result, and the cancel action does nothing.
 */
package com.zalvizo.dianysmvoerf.ui;

import android.app.Activity;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;

/** Asks a user who is not logged in whether to go to the login screen, and opens it on yes. */
public class JumpToLoginDialog {

    public static void show(final Activity activity) {
        // Skips the dialog when there is no activity or it is finishing, since a dialog cannot be
        // attached to a dying window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new ConfirmDialog(activity, "您还没有登录，是否前往登录？", 0.8f, "去登录", "取消",
                new ConfirmDialog.ConfirmAction() {
                    @Override
                    public void perform() {
                        ActivityNavigator.openLoginForResult(activity);
                    }
                }, new ConfirmDialog.ConfirmAction() {
                    // The cancel action is empty, so declining leaves the user where they are.
                    @Override
                    public void perform() {
                    }
                });
    }
}
