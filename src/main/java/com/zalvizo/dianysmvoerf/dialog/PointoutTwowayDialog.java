/*
 * Shows a centered confirmation dialog with a message and cancel and confirm buttons, and on
 * confirm reports the dialog's type to a StateRestorable callback. The message and type live in
 * static fields that show sets before the constructor runs, because the constructor reads message
 * to fill contentTv and the click handler reads type later. Only the types LoginOut and
 * DeleteCache produce a callback; any other type, or a null type, just closes the dialog.
 */
package com.zalvizo.dianysmvoerf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import unnamed.StateRestorable;

public class PointoutTwowayDialog {
    /**
     * Static, so there is one value for all instances, and every show call replaces it.
     */
    private static String type;
    private static String message;
    private Dialog dialog;
    private Activity activity;
    private StateRestorable callback;

    //实例化全局的dilaog对象进行存储
    private static PointoutTwowayDialog mCurrentDialog;

    /**
     * 显示dialog弹窗
     */
    public static void show(Activity activity, String message_, String type_, final StateRestorable callback) {
        //先关闭一下当前可能打开的dialog对象

        message = message_;
        type = type_;

        dismissCurrent();

        mCurrentDialog = new PointoutTwowayDialog(activity, callback);
        mCurrentDialog.showDialog();
    }

    /**
     * 关闭dialog弹窗
     */
    public static void dismissCurrent() {
        if (mCurrentDialog != null)
            mCurrentDialog.dismiss();

        mCurrentDialog = null;
    }

    @BindView(R.id.content_tv)
    TextView contentTv;

    public PointoutTwowayDialog(Activity activity, StateRestorable callback) {
        LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_pointout_twoway, null);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.callback = callback;
        // A null message leaves the text view empty, because TextView treats null text as empty.
        contentTv.setText(message);
        dialog = new Dialog(activity, R.style.dialogTheme);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }


    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // The Bundle carries only the type key; for example, show(activity, msg,
                // "LoginOut", cb) followed by confirm gives cb a Bundle with type=LoginOut.
                if (type != null && type.equals("LoginOut")) {
                    bundle = new Bundle();
                    bundle.putString("type", type);
                    callback.restoreState(bundle);
                }
                if (type != null && type.equals("DeleteCache")) {
                    bundle = new Bundle();
                    bundle.putString("type", type);
                    callback.restoreState(bundle);
                }
                // Reached for every type, so confirm always closes the dialog, after any callback
                // has run.
                dismiss();
                break;
        }
    }
}
