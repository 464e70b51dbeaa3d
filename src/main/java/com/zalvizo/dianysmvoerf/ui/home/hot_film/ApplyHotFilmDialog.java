/*
 * Shows a centered, full-width dialog for applying for a hot film, with a picture loaded from a
 * URL, a notice text, and fields for a city, a name and a time. Callers use the static open(),
 * which keeps one current dialog in a static field and clears that field from the dismiss
 * listener. The constructor inflates and binds the views and shows the dialog. A confirm tap with
 * all three fields filled passes the trimmed values to the StateRestorable listener in a Bundle,
 * then closes the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.Topic;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.SpanHighlighter;
import unnamed.StateRestorable;

/**
 * 申请热映影片弹窗
 */

public class ApplyHotFilmDialog {
    /**
     * The dialog most recently shown through open(), until it is dismissed. open() dismisses it before replacing it, so
     * at most one dialog opened this way is on screen at a time.
     */
    private static ApplyHotFilmDialog instance;

    @BindView(R.id.dialog_apply_hot_film_iv_pic)
    ImageView dialogApplyHotFilmIvPic;
    @BindView(R.id.dialog_apply_hot_film_et_city)
    EditText dialogApplyHotFilmEtCity;
    @BindView(R.id.dialog_apply_hot_film_et_name)
    EditText dialogApplyHotFilmEtName;
    @BindView(R.id.dialog_apply_hot_film_et_time)
    EditText dialogApplyHotFilmEtTime;
    @BindView(R.id.dialog_apply_hot_film_ll_cancel)
    LinearLayout dialogApplyHotFilmLlCancel;
    @BindView(R.id.dialog_apply_hot_film_ll_sure)
    LinearLayout dialogApplyHotFilmLlSure;
    @BindView(R.id.dialog_apply_hot_film_tv_notice)
    TextView dialogApplyHotFilmTvNotice;

    private BaseActivity activity;
    private Dialog dialog;
    private StateRestorable listener;

    /**
     * Dismisses any current dialog first, then builds and records the new one. The constructor has
     * already shown the dialog, so the final show() runs on a dialog that is already showing.
     */
    public static void open(BaseActivity activity, String imgUrl, StateRestorable listener) {
        dismissCurrent();
        final ApplyHotFilmDialog created = new ApplyHotFilmDialog(activity, imgUrl, listener);
        instance = created;
        created.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Compares against the exact dialog that registered this listener, so a late
                // dismiss of an older dialog cannot clear the field after a newer one has replaced
                // it.
                if (instance == created) {
                    instance = null;
                }
            }
        });
        instance.show();
    }

    /**
     * The onDismiss listener set in open() also clears the field when it runs; resetting it here
     * makes the field null at once, even when nothing was open.
     */
    public static void dismissCurrent() {
        if (instance != null) {
            instance.dismiss();
        }
        instance = null;
    }

    public ApplyHotFilmDialog(BaseActivity activity, String imgUrl, StateRestorable listener) {
        // ButterKnife.bind fills the @BindView fields and wires the click handler from this
        // content view, so it must run before any field is read below.
        LinearLayout contentView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_apply_hot_film, null);
        ButterKnife.bind(this, contentView);
        this.activity = activity;
        this.listener = listener;
        dialog = new Dialog(activity, R.style.customProgressDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // After showing, the window is stretched to full width while its height follows the
        // content, and it is centered.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // The third argument is 8 dp converted to pixels for the device's screen density.
        ImageLoader2.loadImage(imgUrl,
                dialogApplyHotFilmIvPic,
                DensityUtils.dp2px(activity, 8.0F));
        // Any exception while building the highlighted notice is printed and swallowed, so the
        // dialog still opens and the notice keeps the text the layout gives it.
        try {
            dialogApplyHotFilmTvNotice.setText(SpanHighlighter
                    .highlight(ContextCompat.getColor(activity, R.color.red_text),
                            activity.getString(R.string.apply_hot_film_notice), false, null,
                            new Topic(1, "请提前一天申请")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    @OnClick({R.id.dialog_apply_hot_film_ll_cancel, R.id.dialog_apply_hot_film_ll_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_apply_hot_film_ll_cancel:
                dismiss();
                break;
            case R.id.dialog_apply_hot_film_ll_sure:
                // If any field is blank, the tap does nothing: no message is shown and the dialog
                // stays open.
                if (isInputValid()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "applySuccess");
                    bundle.putString("city", dialogApplyHotFilmEtCity.getText().toString().trim());
                    bundle.putString("name", dialogApplyHotFilmEtName.getText().toString().trim());
                    bundle.putString("time", dialogApplyHotFilmEtTime.getText().toString().trim());
                    // The listener gets the Bundle before the dialog is dismissed; "type" is
                    // "applySuccess", next to "city", "name" and "time".
                    listener.restoreState(bundle);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Each field is trimmed before the empty check, so a field holding only spaces, such as "  ",
     * counts as empty and makes the result false.
     */
    private boolean isInputValid() {
        return !TextUtils.isEmpty(dialogApplyHotFilmEtCity.getText().toString().trim())
                && !TextUtils.isEmpty(dialogApplyHotFilmEtName.getText().toString().trim())
                && !TextUtils.isEmpty(dialogApplyHotFilmEtTime.getText().toString().trim());
    }
}
