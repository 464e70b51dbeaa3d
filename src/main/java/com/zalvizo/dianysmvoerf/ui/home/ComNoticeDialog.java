/*
 * Shows a notice from a HomeNoticeBean in a modal dialog that the user cannot cancel by touching
 * outside it or pressing back. A static instance lets show replace the current notice: it first
 * dismisses the previous one, then builds a new ComNoticeDialog. The constructor inflates and
 * binds the layout, creates and shows the Dialog, and fills it with either an image or a title and
 * text. The confirm button does not close the dialog; it reports a Bundle with type "usrConfirm"
 * to the StateRestorable passed in, and closing is left to dismiss or dismissCurrent.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.HomeNoticeBean;

import unnamed.ImageLoader;
import unnamed.RequestOptions;
import unnamed.StateRestorable;

public class ComNoticeDialog {

    @BindView(R.id.dialog_com_notice_tv_title)
    TextView dialogComNoticeTvTitle;
    @BindView(R.id.dialog_com_notice_tv_content)
    TextView dialogComNoticeTvContent;
    @BindView(R.id.dialog_com_notice_tv_sure)
    TextView dialogComNoticeTvSure;
    @BindView(R.id.dialog_com_notice_iv_notice)
    ImageView dialogComNoticeIvNotice;
    @BindView(R.id.dialog_com_notice_rel_notice)
    RelativeLayout dialogComNoticeRelNotice;
    @BindView(R.id.dialog_com_notice_nsl_notice)
    NestedScrollView dialogComNoticeNslNotice;
    @BindView(R.id.dialog_com_notice_rel_all)
    RelativeLayout dialogComNoticeRelAll;

    /**
     * Last dialog created through show; the field keeps pointing to it after it is dismissed.
     */
    private static ComNoticeDialog instance;
    private StateRestorable listener;

    /**
     * The old dialog is dismissed before the field is overwritten; otherwise it would stay on
     * screen with nothing referring to it.
     */
    public static void show(Activity activity, HomeNoticeBean bean, StateRestorable listener) {
        dismissCurrent();
        instance = new ComNoticeDialog(activity, bean, listener);
        instance.show();
    }

    public static void dismissCurrent() {
        // This only dismisses, and the field keeps the closed dialog, so a later call dismisses
        // that same dialog again.
        if (instance != null) {
            instance.dismiss();
        } else {
            instance = null;
        }
    }

    private Dialog dialog;

    public ComNoticeDialog(Activity activity, HomeNoticeBean bean, StateRestorable listener) {
        // The layout root must be a CardView or the cast throws ClassCastException; it is inflated
        // without a parent, and ButterKnife fills the fields from it.
        CardView root = (CardView) activity.getLayoutInflater().inflate(2130968724, null);
        ButterKnife.bind(this, root);
        this.listener = listener;
        dialog = new Dialog(activity, 2131427573);
        dialog.setContentView(root);
        // With both outside touches and back disabled, the dialog closes only through dismiss or
        // dismissCurrent.
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown here already, so constructing a ComNoticeDialog is enough to put it
        // on screen.
        dialog.show();
        dialog.setCancelable(false);

        // The window is sized to its content and centred after show.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

        // The image wins whenever it is set: with img "a.png" and description "text", only the
        // image area shows. If both are empty, neither branch runs and both areas keep their
        // visibility from the layout.
        if (!TextUtils.isEmpty(bean.getImg())) {
            dialogComNoticeNslNotice.setVisibility(View.VISIBLE);
            dialogComNoticeRelNotice.setVisibility(View.GONE);
            // The same drawable id serves as the placeholder while loading and as the error image.
            ImageLoader.with(activity)
                    .load(bean.getImg())
                    .apply(new RequestOptions().placeholder(2130903441).error(2130903441))
                    .into(dialogComNoticeIvNotice);
        } else if (!TextUtils.isEmpty(bean.getDescription())) {
            dialogComNoticeNslNotice.setVisibility(View.GONE);
            dialogComNoticeRelNotice.setVisibility(View.VISIBLE);
            dialogComNoticeTvTitle.setText(bean.getTitle());
            dialogComNoticeTvContent.setText(bean.getDescription());
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    @OnClick(R.id.dialog_com_notice_tv_sure)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "usrConfirm");
        listener.restoreState(bundle);
    }
}
