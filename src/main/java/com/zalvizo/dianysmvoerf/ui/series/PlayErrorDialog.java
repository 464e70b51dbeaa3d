/*
 * Centered dialog for reporting a playback error, with name and content fields. Only one instance
 * is tracked statically, and show replaces any open one. The name is prefilled from UserPrefs, and
 * the content is prefilled from a string resource formatted with the sid. Confirm sends a Bundle
 * of type "error" with the trimmed name and content to the StateRestorable listener. Cancel
 * dismisses the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class PlayErrorDialog {
    private Dialog dialog;

    @BindView(R.id.dialog_play_error_et_name)
    EditText dialogPlayErrorEtName;
    @BindView(R.id.dialog_play_error_et_content)
    EditText dialogPlayErrorEtContent;
    @BindView(R.id.dialog_play_error_tv_cancel)
    TextView dialogPlayErrorTvCancel;
    @BindView(R.id.dialog_play_error_tv_sure)
    TextView dialogPlayErrorTvSure;

    private static PlayErrorDialog instance;

    private StateRestorable listener;

    /**
     * sid is only used to fill the content template in the constructor.
     */
    public static void show(BaseActivity activity, StateRestorable listener, String sid) {
        dismissCurrent();
        instance = new PlayErrorDialog(activity, listener, sid);
        instance.showDialog();
    }

    public static void dismissCurrent() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    public PlayErrorDialog(BaseActivity activity, final StateRestorable listener, String sid) {
        LinearLayout contentView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_play_error, null);
        ButterKnife.bind(this, contentView);
        this.listener = listener;

        dialog = new Dialog(activity, R.style.PlayErrorDialogStyle);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

        // The stored user name is copied in only when it is non-empty, so otherwise the field
        // keeps the layout's default text.
        if (!TextUtils.isEmpty(UserPrefs.getUserName())) {
            dialogPlayErrorEtName.setText(UserPrefs.getUserName());
        }
        // String.format puts sid into the series_play_error_content template; a template with one
        // %s receives sid at that spot.
        dialogPlayErrorEtContent.setText(String.format(activity.getString(R.string.series_play_error_content), sid));
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }

    @OnClick({R.id.dialog_play_error_tv_cancel, R.id.dialog_play_error_tv_sure})
    public void onViewClicked(View view) {
        // One handler serves both buttons, so it branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.dialog_play_error_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_play_error_tv_sure:
                // An empty content stops submission; an empty name is only prompted for, and the
                // bundle is still sent with it.
                if (TextUtils.isEmpty(dialogPlayErrorEtName.getText().toString().trim())) {
                    ToastUtil.showToast("请输入姓名，可匿名");
                }
                if (TextUtils.isEmpty(dialogPlayErrorEtContent.getText().toString().trim())) {
                    ToastUtil.showToast("请输入错误信息(视频名称)");
                    // Returning here sends nothing and leaves the dialog open for editing.
                    return;
                }
                Bundle b = new Bundle();
                b.putString("type", "error");
                b.putString("name", dialogPlayErrorEtName.getText().toString().trim());
                b.putString("content", dialogPlayErrorEtContent.getText().toString().trim());
                // The dialog is not dismissed in this branch; it stays open after the bundle is
                // sent.
                listener.restoreState(b);
                break;
        }
    }
}
