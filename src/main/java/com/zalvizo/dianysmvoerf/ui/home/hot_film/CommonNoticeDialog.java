/*
 * Shows a notice dialog with a title, a message and one confirm button that closes it. The static
 * show method first dismisses the instance it last stored, then builds, stores and shows a new
 * one, so only the most recent dialog is tracked. The constructor inflates and binds the layout,
 * shows the dialog, sets its window to full width, content height and centred, and then fills in
 * the two texts.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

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

public class CommonNoticeDialog {
    private BaseActivity activity;
    private Dialog dialog;

    @BindView(R.id.dialog_common_notice_tv_title)
    TextView dialogCommonNoticeTvTitle;
    @BindView(R.id.dialog_common_notice_tv_content)
    TextView dialogCommonNoticeTvContent;
    @BindView(R.id.dialog_common_notice_tv_sure)
    TextView dialogCommonNoticeTvSure;

    /**
     * Holds the dialog most recently created by show; dismissing it does not clear this field.
     */
    private static CommonNoticeDialog instance;

    public static void show(BaseActivity activity, String message, String content) {
        dismissInstance();
        instance = new CommonNoticeDialog(activity, message, content);
        instance.showDialog();
    }

    public static void dismissInstance() {
        if (instance != null) {
            instance.dismiss();
        } else {
            instance = null;
        }
    }

    public CommonNoticeDialog(BaseActivity activity, String message, String content) {
        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(2130968725, null);
        // Binding must happen before the setText calls below, or the TextView fields would still
        // be null.
        ButterKnife.bind(this, layout);
        this.activity = activity;
        dialog = new Dialog(activity, 2131427573);
        dialog.setContentView(layout);
        // Only taps outside the dialog are blocked; the back key can still cancel it because
        // setCancelable is left at its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, applied after show()
        // has created the window.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.CENTER);
        dialogCommonNoticeTvTitle.setText(message);
        dialogCommonNoticeTvContent.setText(content);

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }

    @OnClick(R.id.dialog_common_notice_tv_sure)
    public void onViewClicked() {
        dismiss();
    }
}
