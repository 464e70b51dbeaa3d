/*
 * Shows a full-width dialog at the bottom of the screen with two play-source choices and a cancel
 * entry, and reports the choice to a StateRestorable callback. A static instance field keeps at
 * most one dialog alive through showFor, which dismisses any earlier dialog before building the
 * next. The constructor inflates the layout, binds the three TextViews and the click handler
 * through ButterKnife, and shows the dialog. Picking a or b passes a Bundle to the callback and
 * then dismisses the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.app.Dialog;
import android.os.Bundle;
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

public class PlaySourceDialog {
    /**
     * Receives the selection Bundle. It must be non-null whenever option a or b is tapped, because
     * onViewClicked calls it without a check.
     */
    private StateRestorable callback;
    @BindView(R.id.play_source_tv_a)
    TextView playSourceTvA;
    @BindView(R.id.play_source_tv_b)
    TextView playSourceTvB;
    @BindView(R.id.play_source_tv_cancel)
    TextView playSourceTvCancel;
    private Dialog dialog;

    public static void showFor(BaseActivity activity, StateRestorable callback) {
        dismissInstance();
        instance = new PlaySourceDialog(activity,callback);
        instance.showDialog();
    }
    private static PlaySourceDialog instance;

    /**
     * The static slot is cleared even when it was already null, so the next showFor always starts
     * from an empty slot.
     */
    public static void dismissInstance() {
        if (instance!=null) {
            instance.dismissDialog();
        }
        instance = null;
    }


    public PlaySourceDialog(BaseActivity activity, StateRestorable callback) {
        LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.play_source_dialog, null);
        ButterKnife.bind(this,view);
        this.callback = callback;
        dialog = new Dialog(activity,R.style.CustomDialog);
        dialog.setContentView(view);
        dialog.show();
        Window win = dialog.getWindow();
        // Width matches the parent, height wraps the content, and gravity pins the window to the
        // bottom edge.
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
    }
    public void dismissDialog(){
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }

    @OnClick({R.id.play_source_tv_a, R.id.play_source_tv_b, R.id.play_source_tv_cancel})
    public void onViewClicked(View view) {
        // Both choices send type "source" with value "a" or "b". Cancel only dismisses and never
        // calls the callback.
        Bundle bundle = new Bundle();
        bundle.putString("type", "source");
        switch (view.getId()) {
            case R.id.play_source_tv_a:
                bundle.putString("value","a");
                callback.restoreState(bundle);
                dismissDialog();
                break;
            case R.id.play_source_tv_b:
                bundle.putString("value","b");
                callback.restoreState(bundle);
                dismissDialog();
                break;
            case R.id.play_source_tv_cancel:
                dismissDialog();
                break;
        }
    }
}
