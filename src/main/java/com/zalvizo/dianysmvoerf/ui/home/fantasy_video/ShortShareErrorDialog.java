/*
 * Shows a modal dialog telling the user that sharing failed, with a cancel action and a confirm
 * action. start dismisses any dialog it tracked before and shows a new one. The constructor
 * inflates the layout, binds the views and click handlers, and sizes the window to full width and
 * content height, centered. Both buttons close the dialog; the confirm button first shows a toast.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class ShortShareErrorDialog {

    @BindView(R.id.dialog_short_download_tv_progress)
    TextView dialogShortDownloadTvProgress;
    @BindView(R.id.fantasy_video_short_dialog_share_tv_cancel)
    TextView dialogFantasyVideoShortShareTvCancel;
    @BindView(R.id.fantasy_video_short_dialog_share_tv_sure)
    TextView dialogFantasyVideoShortShareTvSure;

    private Dialog dialog;
    private BaseActivity activity;
    private StateRestorable callback;

    private static ShortShareErrorDialog instance;

    public static void start(BaseActivity activity, StateRestorable stateRestorable) {
        // dismissCurrent calls dismiss on the tracked instance. Here dismiss does not reset the
        // static field, which start then overwrites with the new dialog.
        dismissCurrent();
        instance = new ShortShareErrorDialog(activity, stateRestorable);
        instance.show();
    }

    public static void dismissCurrent() {
        if (instance != null) {
            instance.dismiss();
        } else {
            instance = null;
        }
    }

    public ShortShareErrorDialog(BaseActivity activity,StateRestorable stateRestorable) {
        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(2130968732, null);
        ButterKnife.bind(this, layout);
        this.activity = activity;
        dialog = new Dialog(activity, 2131427573);
        dialog.setContentView(layout);
        // Touches outside the window are ignored, so the dialog is closed by its buttons or by the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT. The dialog therefore spans the
        // screen width but is only as tall as its content.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    @OnClick({R.id.fantasy_video_short_dialog_share_tv_cancel, R.id.fantasy_video_short_dialog_share_tv_sure})
    public void onViewClicked(View view) {
        // Dispatches by view id. The confirm branch shows a fixed message saying the sharing
        // component could not be found, then closes the dialog just as cancel does. Any other id
        // is ignored.
        switch (view.getId()) {
            case R.id.fantasy_video_short_dialog_share_tv_cancel:
                dismiss();
                break;
            case R.id.fantasy_video_short_dialog_share_tv_sure:
                ToastUtil.showToast("找不到该分享应用组件");
                dismiss();
                break;
        }
    }
}
