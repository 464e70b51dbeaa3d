/*
 * Shows a centered, full-width dialog with cancel and confirm buttons. A static field keeps the
 * latest dialog, so show dismisses the previous one before building a new one. Confirm sends a
 * Bundle with type "collectAll" to the StateRestorable listener and closes the dialog; cancel only
 * closes it. A touch outside the dialog does not close it.
 */
package com.zalvizo.dianysmvoerf.ui.mine.collect_word;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class CollectWordAllDialog {

    private Dialog dialog;
    private BaseActivity activity;
    private StateRestorable listener;

    /**
     * Holds the dialog built by the most recent show call so the next call can dismiss it first.
     */
    private static CollectWordAllDialog instance = null;

    public static void show(BaseActivity activity, StateRestorable listener) {
        dismissExisting();
        instance = new CollectWordAllDialog(activity, listener);
        instance.showDialog();
    }

    public static void dismissExisting() {
        if (null != instance) {
            instance.dismiss();
        } else {
            instance = null;
        }
    }

    public CollectWordAllDialog(BaseActivity activity, StateRestorable listener) {
        // The layout is inflated with no parent because the Dialog becomes its container through
        // setContentView.
        LinearLayout content = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.common_view_dialog_collect_word, null);
        ButterKnife.bind(this, content);
        this.activity = activity;
        this.listener = listener;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
        // The window size and gravity are set after show, so the dialog spans the screen width,
        // its height fits its content and it sits centered.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }

    @OnClick({R.id.collect_word_dialog_cancel, R.id.collect_word_dialog_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_word_dialog_cancel:
                dismiss();
                break;
            case R.id.collect_word_dialog_confirm:
                // The listener gets this Bundle in restoreState; in CollectWordFragment the
                // "collectAll" type opens FilmOrderManagerFragment.
                Bundle bundle = new Bundle();
                bundle.putString("type", "collectAll");
                listener.restoreState(bundle);
                dismiss();
                break;
            default:
                break;
        }
    }
}
