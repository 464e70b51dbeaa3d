/*
 * Connects ApplyHotFilmDialog to its content view: the constructor looks up each annotated view by
 * id, stores it in the dialog's fields, and routes taps on the cancel and confirm layouts to
 * onViewClicked. The two clickable views are kept in fields so unbind() can remove their
 * listeners; unbind() then clears every field and can run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * 申请热映影片弹窗
 */

public class ApplyHotFilmDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    private ApplyHotFilmDialog target;

    private View cancelView;
    private View sureView;

    @UiThread
    public ApplyHotFilmDialog_ViewBinding(final ApplyHotFilmDialog target, View source) {
        this.target = target;

        View view;
        // A lookup throws an exception naming the field when the id is missing from the layout or
        // the view has another type, so the layout and the field declarations must match.
        target.dialogApplyHotFilmIvPic = Utils.findRequiredViewAsType(source, R.id.dialog_apply_hot_film_iv_pic, "field 'dialogApplyHotFilmIvPic'", ImageView.class);
        target.dialogApplyHotFilmEtCity = Utils.findRequiredViewAsType(source, R.id.dialog_apply_hot_film_et_city, "field 'dialogApplyHotFilmEtCity'", EditText.class);
        target.dialogApplyHotFilmEtName = Utils.findRequiredViewAsType(source, R.id.dialog_apply_hot_film_et_name, "field 'dialogApplyHotFilmEtName'", EditText.class);
        target.dialogApplyHotFilmEtTime = Utils.findRequiredViewAsType(source, R.id.dialog_apply_hot_film_et_time, "field 'dialogApplyHotFilmEtTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dialog_apply_hot_film_ll_cancel, "field 'dialogApplyHotFilmLlCancel' and method 'onViewClicked'");
        target.dialogApplyHotFilmLlCancel = Utils.castView(view, R.id.dialog_apply_hot_film_ll_cancel, "field 'dialogApplyHotFilmLlCancel'", LinearLayout.class);
        cancelView = view;
        // Both layouts forward the tapped view itself, so onViewClicked tells cancel from confirm
        // by view id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_apply_hot_film_ll_sure, "field 'dialogApplyHotFilmLlSure' and method 'onViewClicked'");
        target.dialogApplyHotFilmLlSure = Utils.castView(view, R.id.dialog_apply_hot_film_ll_sure, "field 'dialogApplyHotFilmLlSure'", LinearLayout.class);
        sureView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dialogApplyHotFilmTvNotice = Utils.findRequiredViewAsType(source, R.id.dialog_apply_hot_film_tv_notice, "field 'dialogApplyHotFilmTvNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyHotFilmDialog target = this.target;
        // Throws on a repeated call because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogApplyHotFilmIvPic = null;
        target.dialogApplyHotFilmEtCity = null;
        target.dialogApplyHotFilmEtName = null;
        target.dialogApplyHotFilmEtTime = null;
        target.dialogApplyHotFilmLlCancel = null;
        target.dialogApplyHotFilmLlSure = null;
        target.dialogApplyHotFilmTvNotice = null;

        // Clearing the listeners drops the anonymous classes that hold the dialog as their target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
