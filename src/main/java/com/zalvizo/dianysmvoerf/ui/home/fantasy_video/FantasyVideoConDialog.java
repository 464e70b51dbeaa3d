/*
 * Shows a centered dialog inflated from a layout, keeping the latest one in a static field. show
 * dismisses any dialog that field still holds, then builds a new one. The constructor binds the
 * close and submit views through ButterKnife and displays the dialog. Clicks from both views reach
 * onViewClicked, where only the close view has a branch, and that branch dismisses the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

/**
 * 奇幻影视Dialog
 * 单例模式
 */

public class FantasyVideoConDialog {
    @BindView(R.id.dialog_fantasy_video_con_tv_close)
    TextView dialogFantasyVideoConTvClose;
    @BindView(R.id.dialog_fantasy_video_con_tv_submit)
    TextView dialogFantasyVideoConTvSubmit;
    private Dialog dialog;
    /**
     * Holds the dialog built by the last show call; dismiss reads it so that a second show closes
     * the first dialog before replacing it.
     */
    private static FantasyVideoConDialog instance;
    private StateRestorable callback;

    public static void show(BaseActivity activity, StateRestorable callback) {
        // Dismissing first keeps two of these dialogs from stacking when show is called while one
        // is still open.
        dismiss();
        instance = new FantasyVideoConDialog(activity, callback);
        instance.showDialog();
    }

    public static void dismiss() {
        if (instance != null) {
            instance.dismissDialog();
        } else {
            instance = null;
        }
    }

    /**
     * The layout is inflated before ButterKnife.bind because binding looks up the close and submit
     * views inside it and stores them in the fields.
     */
    public FantasyVideoConDialog(BaseActivity activity, StateRestorable callback) {
        LinearLayout dialogLayout = (LinearLayout) activity.getLayoutInflater().inflate(2130968731, null);
        ButterKnife.bind(this, dialogLayout);
        this.callback = callback;
        dialog = new Dialog(activity, 2131427573);
        dialog.setContentView(dialogLayout);
        // Touches outside the dialog do not close it, so it closes only through the close view or
        // a dismiss call.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Window size and gravity are set once the dialog is showing, so it wraps its content and
        // sits in the center of the screen.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }

    @OnClick({R.id.dialog_fantasy_video_con_tv_close, R.id.dialog_fantasy_video_con_tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The submit view's id matches no case, so tapping it does nothing here.
            case R.id.dialog_fantasy_video_con_tv_close:
                dismissDialog();
                break;
        }
    }
}
