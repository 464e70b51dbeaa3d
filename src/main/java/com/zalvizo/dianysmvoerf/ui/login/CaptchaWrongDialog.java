/*
 * Shows a modal dialog built from the dialog_captcha_wrong layout and keeps at most one instance
 * in a static field. The static show first dismisses any earlier instance and then builds a new
 * one. The constructor inflates the layout, binds the OK view and its click handler, and shows the
 * dialog. Clicking OK hides the dialog but leaves the static reference set until the next show or
 * dismiss.
 */
package com.zalvizo.dianysmvoerf.ui.login;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

public class CaptchaWrongDialog {
    /**
     * The dialog opened by the last show call; the static dismiss hides it and sets this to null.
     */
    private static CaptchaWrongDialog instance;
    private Dialog dialog;

    public static void show(BaseActivity activity) {
        dismiss();
        instance =new CaptchaWrongDialog(activity);
        instance.showDialog();
    }

    public static void dismiss() {
        if (instance!=null) {
            instance.hideDialog();
        }
        instance =null;
    }

    @BindView(R.id.dialog_captcha_wrong_tv_ok)
    TextView dialogCaptchaWrongTvOk;

    /**
     * The dialog is already shown here, before show calls showDialog. Its window is then made full
     * width (-1 is MATCH_PARENT) with a content-wrapping height (-2), and centred.
     */
    public CaptchaWrongDialog(BaseActivity mActivity) {
        LinearLayout linearLayout= (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.dialog_captcha_wrong,null);
        ButterKnife.bind(this, linearLayout);

        dialog = new Dialog(mActivity, R.style.myDialogTheme);
        dialog.setContentView(linearLayout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void hideDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }

    @OnClick(R.id.dialog_captcha_wrong_tv_ok)
    public void onViewClicked() {
        hideDialog();
    }
}
