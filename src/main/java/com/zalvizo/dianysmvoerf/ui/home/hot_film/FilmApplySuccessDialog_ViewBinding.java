/*
 * Wires FilmApplySuccessDialog's view fields to views found in a source hierarchy, hooks its close
 * image to onViewClicked, and undoes all of this in unbind. The constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, which throw if a view is missing or has the
 * wrong type and name the field in the message. unbind nulls the target's fields and detaches the
 * click listener. It may run only once, because a second call finds target null and throws.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * FilmApplySuccessDialog 的视图绑定
 */
public class FilmApplySuccessDialog_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private FilmApplySuccessDialog target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View closeView;

    @UiThread
    public FilmApplySuccessDialog_ViewBinding(final FilmApplySuccessDialog target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error raised when the view cannot be found.
        view = Utils.findRequiredView(source, R.id.dialog_film_apply_detail_success_iv_close, "field 'dialogFilmApplyDetailSuccessIvClose' and method 'onViewClicked'");
        target.dialogFilmApplyDetailSuccessIvClose = Utils.castView(view, R.id.dialog_film_apply_detail_success_iv_close, "field 'dialogFilmApplyDetailSuccessIvClose'", ImageView.class);
        closeView = view;
        // The anonymous listener captures the final constructor parameter rather than the field,
        // so clearing this.target does not cut it off; unbind has to remove the listener itself.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The remaining views get no listener, so they need no stored reference for unbind.
        target.dialogFilmApplyDetailSuccessIvPic = Utils.findRequiredViewAsType(source, R.id.dialog_film_apply_detail_success_iv_pic, "field 'dialogFilmApplyDetailSuccessIvPic'", ImageView.class);
        target.dialogFilmApplyDetailSuccessTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_film_apply_detail_success_tv_title, "field 'dialogFilmApplyDetailSuccessTvTitle'", TextView.class);
        target.dialogFilmApplyDetailSuccessTvArea = Utils.findRequiredViewAsType(source, R.id.dialog_film_apply_detail_success_tv_area, "field 'dialogFilmApplyDetailSuccessTvArea'", TextView.class);
        target.dialogFilmApplyDetailSuccessTvTime = Utils.findRequiredViewAsType(source, R.id.dialog_film_apply_detail_success_tv_time, "field 'dialogFilmApplyDetailSuccessTvTime'", TextView.class);
        target.dialogFilmApplyDetailSuccessIvQrCode = Utils.findRequiredViewAsType(source, R.id.dialog_film_apply_detail_success_iv_qr_code, "field 'dialogFilmApplyDetailSuccessIvQrCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilmApplySuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogFilmApplyDetailSuccessIvClose = null;
        target.dialogFilmApplyDetailSuccessIvPic = null;
        target.dialogFilmApplyDetailSuccessTvTitle = null;
        target.dialogFilmApplyDetailSuccessTvArea = null;
        target.dialogFilmApplyDetailSuccessTvTime = null;
        target.dialogFilmApplyDetailSuccessIvQrCode = null;

        // Detaching the listener drops the view's reference to the target that the listener
        // captured.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
