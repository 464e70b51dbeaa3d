/*
 * Wraps an inflated dialog_del_all layout in a Dialog and passes its two buttons on to a
 * StateRestorable. The constructor binds the views and builds and shows the dialog at once.
 * showDialog first tears down any dialog it created earlier, so a second call replaces the first
 * instead of stacking on it. The listener hears from this class only when the sure button is
 * clicked.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

/**
 * Confirmation dialog for deleting records. At most one instance is tracked in currentInstance;
 * the sure button reports to the listener as a Bundle with type "delAll".
 */
public class DelAllDialog {
    @BindView(R.id.dialog_delall_tv_cancel)
    TextView dialogDelallTvCancel;
    @BindView(R.id.dialog_delall_tv_sure)
    TextView dialogDelallTvSure;

    private StateRestorable listener;
    private Dialog dialog;

    private static DelAllDialog currentInstance;

    /**
     * Dismisses the tracked dialog first, then builds the new one (the constructor already shows
     * it) and calls show on it.
     */
    public static void showDialog(BaseActivity activity, StateRestorable listener) {
        dismissCurrent();
        currentInstance = new DelAllDialog(activity, listener);
        currentInstance.show();
    }

    /**
     * With no tracked dialog this only leaves currentInstance null; otherwise it dismisses that
     * dialog and drops the reference.
     */
    public static void dismissCurrent() {
        if (currentInstance != null) {
            currentInstance.dismiss();
        }
        currentInstance = null;
    }

    public DelAllDialog(BaseActivity activity, StateRestorable listener) {
        //引用xml布局
        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_del_all, null);

        // ButterKnife.bind finds DelAllDialog_ViewBinding and fills the two TextView fields, so
        // clicks reach onViewClicked only after this step.
        ButterKnife.bind(this, layout);

        this.listener = listener;

        //自定义dialog内容区域主题
        dialog = new Dialog(activity, R.style.CustomDialogTheme);
        dialog.setContentView(layout);
        // Outside touches do not close the dialog, so it closes through the buttons, the back key
        // or dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //定位dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    @OnClick({R.id.dialog_delall_tv_cancel, R.id.dialog_delall_tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_delall_tv_cancel:
                dismiss();
                break;
            // Sends type "delAll", which asks the listener to delete the records it has selected.
            case R.id.dialog_delall_tv_sure:
                Bundle bundle = new Bundle();
                bundle.putString("type", "delAll");
                // The listener is called before dismiss, so if it throws, the dialog stays open.
                listener.restoreState(bundle);
                dismiss();
                break;
        }
    }
}
