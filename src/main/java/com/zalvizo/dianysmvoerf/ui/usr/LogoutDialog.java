/*
 * Shows a modal logout message in a full-width, centered Dialog built from the dialog_logout
 * layout. It keeps at most one such dialog alive through the static showLogoutDialog and
 * dismissLogoutDialog pair. The constructor inflates the layout, binds its views, shows the dialog
 * and then sets the message text. The binding class routes the sure button's click to
 * onViewClicked, which dismisses the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.usr;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

/**
 * 退出登录弹窗
 */

public class LogoutDialog {
    private Dialog dialog;
    @BindView(R.id.dialog_logout_tv_content)
    TextView dialogLogoutTvContent;
    @BindView(R.id.dialog_logout_tv_sure)
    TextView dialogLogoutTvSure;


    public LogoutDialog(Activity activity, String content) {
        // 填充内容
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_logout, null);

        // Binding has to happen before the setText below, because the TextView fields stay null
        // until ButterKnife fills them from the inflated layout.
        ButterKnife.bind(this, linearLayout);

        // 加载对话框
        dialog = new Dialog(activity, R.style.dialogStyle);
        dialog.setContentView(linearLayout);
        // 设置点击dialog外部不可dismiss
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // 设置内容
        dialogLogoutTvContent.setText(content);

        // 获取该Dialog的Window对象
        Window dialogWindow = dialog.getWindow();
        // The window is sized after show so that the dialog spans the screen width and takes only
        // the height its content needs.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Holds the dialog opened by showLogoutDialog, so that the next call or dismissLogoutDialog
     * can close it first.
     */
    private static LogoutDialog instance;

    public static void showLogoutDialog(Activity activity, String content) {
        // Closing any earlier instance first keeps no more than one logout dialog on screen from
        // these calls.
        dismissLogoutDialog();
        instance = new LogoutDialog(activity, content);
        instance.showDialog();
    }

    public static void dismissLogoutDialog() {
        if (instance != null) {
            instance.dismiss();
        }
        // The reference is cleared even when it is already null, so a second call does nothing.
        instance = null;
    }

    /**
     * 隐藏弹框
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 显示Dialog
     */
    public void showDialog() {
        dialog.show();

    }

    @OnClick(R.id.dialog_logout_tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //确定，关闭弹框
            case R.id.dialog_logout_tv_sure:
                dismiss();
                break;
        }
    }
}
