/*
 * Binds FilmOffReloadDialog's four image views from a source hierarchy and routes clicks on close,
 * change and sure to the single onViewClicked(View), which tells them apart by view id. Each
 * clickable view is kept in its own field, so unbind can detach exactly the listeners it set.
 * unbind clears all four target fields and the three listeners. A second call throws because
 * target is already null.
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
 * FilmOffReloadDialog 的视图绑定
 */
public class FilmOffReloadDialog_ViewBinding implements Unbinder {

    /**
     * Null only after unbind, which checks it to reject repeated calls.
     */
    private FilmOffReloadDialog target;

    /**
     * One stored view per listener set in the constructor, so each listener can be detached again.
     */
    private View closeView;
    private View changeView;
    private View sureView;

    @UiThread
    public FilmOffReloadDialog_ViewBinding(final FilmOffReloadDialog target, View source) {
        this.target = target;

        // The local variable is reused for each clickable lookup, and each result is copied into
        // its own field before the next lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.dialog_film_off_reload_iv_close, "field 'dialogFilmOffReloadIvClose' and method 'onViewClicked'");
        target.dialogFilmOffReloadIvClose = Utils.castView(view, R.id.dialog_film_off_reload_iv_close, "field 'dialogFilmOffReloadIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v on lets onViewClicked switch on v.getId(); the change and sure
                // listeners below do the same.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_film_off_reload_iv_change, "field 'dialogFilmOffReloadIvChange' and method 'onViewClicked'");
        target.dialogFilmOffReloadIvChange = Utils.castView(view, R.id.dialog_film_off_reload_iv_change, "field 'dialogFilmOffReloadIvChange'", ImageView.class);
        changeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_film_off_reload_iv_sure, "field 'dialogFilmOffReloadIvSure' and method 'onViewClicked'");
        target.dialogFilmOffReloadIvSure = Utils.castView(view, R.id.dialog_film_off_reload_iv_sure, "field 'dialogFilmOffReloadIvSure'", ImageView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The picture view gets no listener, so it has no stored view and nothing to detach in
        // unbind.
        target.dialogFilmOffReloadIvPic = Utils.findRequiredViewAsType(source, R.id.dialog_film_off_reload_iv_pic, "field 'dialogFilmOffReloadIvPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilmOffReloadDialog target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogFilmOffReloadIvClose = null;
        target.dialogFilmOffReloadIvChange = null;
        target.dialogFilmOffReloadIvSure = null;
        target.dialogFilmOffReloadIvPic = null;

        // Each stored view drops its listener, which held the captured target.
        closeView.setOnClickListener(null);
        closeView = null;
        changeView.setOnClickListener(null);
        changeView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
