/*
 * Shows a centered, wrap-content dialog whose single image button dismisses it. showDialog
 * dismisses the instance held in the static field current before building and tracking a new one.
 * The constructor inflates the layout, binds the button through butterknife and already calls
 * dialog.show before sizing the window; showDialog then calls show on it.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class ProNoContractDialog {
    @BindView(R.id.dialog_pro_no_contract_iv_sure)
    ImageView dialogProNoContractIvSure;

    private Dialog dialog;
    private StateRestorable callback;

    /**
     * Static, so it is shared by every caller of showDialog and holds the instance that showDialog
     * created last.
     */
    private static ProNoContractDialog current;

    /**
     * 展示默认对话框静态方法
     *
     * @param activity activity
     */
    public static void showDialog(BaseActivity activity) {
        dismissCurrent();
        current = new ProNoContractDialog(activity);
        current.show();
    }

    /**
     * Dismisses the tracked dialog if there is one. current keeps pointing at the dismissed
     * instance until showDialog replaces it.
     */
    public static void dismissCurrent() {
        if (current != null)
            current.dismiss();
        else
            current = null;
    }

    /**
     * 默认的对话框
     *
     * @param activity activity
     */
    public ProNoContractDialog(BaseActivity activity) {
        LinearLayout linearLayout = (LinearLayout) activity.getLayoutInflater().inflate(2130968745, null);
        ButterKnife.bind(this, linearLayout);
        this.callback = callback;
        dialog = new Dialog(activity, 2131427573);
        dialog.setContentView(linearLayout);
        // Besides the sure button, a tap outside the dialog also closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Window layout is set after show, once the window has its content, and makes it wrap
        // content and sit in the center.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Bound through ProNoContractDialog_ViewBinding. A click only dismisses and notifies no
     * callback.
     */
    @OnClick(R.id.dialog_pro_no_contract_iv_sure)
    public void onViewClicked() {
        dismiss();
    }
}
