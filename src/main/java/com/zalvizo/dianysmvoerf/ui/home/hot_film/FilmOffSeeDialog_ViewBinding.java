/*
 * Finds FilmOffSeeDialog's close and picture image views in a source hierarchy, stores them in the
 * dialog's fields, and sends close clicks to onViewClicked. unbind clears both fields and the
 * close listener. It throws if called a second time, because the first call sets target to null.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * FilmOffSeeDialog 的视图绑定
 */
public class FilmOffSeeDialog_ViewBinding implements Unbinder {

    private FilmOffSeeDialog target;

    /**
     * Only the close view gets a listener, so it is the only view kept for unbind.
     */
    private View closeView;

    @UiThread
    public FilmOffSeeDialog_ViewBinding(final FilmOffSeeDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_film_off_see_iv_close, "field 'dialogFilmOffSeeIvClose' and method 'onViewClicked'");
        target.dialogFilmOffSeeIvClose = Utils.castView(view, R.id.dialog_film_off_see_iv_close, "field 'dialogFilmOffSeeIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Throws if the picture view is missing or is not an ImageView.
        target.dialogFilmOffSeeIvPic = Utils.findRequiredViewAsType(source, R.id.dialog_film_off_see_iv_pic, "field 'dialogFilmOffSeeIvPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilmOffSeeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogFilmOffSeeIvClose = null;
        target.dialogFilmOffSeeIvPic = null;

        // Removing the listener drops the captured reference to the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
